/*
 * Shows InnerChildSubscriptions as cards with a label, a logo and a marker image.
 * onCreateViewHolder stores the context, which must be a CustomisationActivity because
 * updateBackground casts it to read preferencesById. onBindViewHolder sets each card's width from
 * columnWidth, toggles the marker, attaches a SubscriptionClickListener and reloads the logo
 * through Glide.
 */
package app.ui.adapters

import ads.gone
import ads.loadImage
import ads.visible
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CardImageBinding
import com.bumptech.glide.Glide
import gr.melmerix.R
import gr.melmerix.activities.CustomisationActivity
import gr.melmerix.data.datasource.remote.objects.database.models.NotificationPreferences
import gr.melmerix.domain.models.menu.InnerChildSubscriptions

class SubscriptionsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>{

    lateinit var subscriptions : List<InnerChildSubscriptions>
    lateinit var selectionFilter: (InnerChildSubscriptions) -> Boolean
    lateinit var onPreferenceClick : (NotificationPreferences) -> Unit
    lateinit var context: Context
    /**
     * Starts at 0, so columnWidth must be set before binding, or every card is laid out 0 px wide.
     */
    var columnWidth = 0

    /**
     * The filter is wrapped with a cast to Boolean, so a filter that returns anything else throws
     * ClassCastException when called.
     */
    constructor(subscriptions: List<InnerChildSubscriptions>, selectionFilter: (Any?) -> Any?, onPreferenceClick: (NotificationPreferences) -> Unit){
        this.subscriptions = subscriptions
        this.selectionFilter = { selectionFilter(it) as Boolean }
        this.onPreferenceClick = onPreferenceClick
    }

    fun updateBackground(holder: SubscriptionViewHolder, subscription: InnerChildSubscriptions){
        val activity = context as CustomisationActivity
        // The marker shows only while the activity holds a preference under this subscription's
        // uniqueId; each bind reads the map afresh.
        if(activity.preferencesById.containsKey(subscription.uniqueId)){
            holder.binding.imageExt.visible()
        } else {
            holder.binding.imageExt.gone()
        }
    }


    override fun getItemCount(): Int {
        return subscriptions.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val subscriptionHolder = holder as SubscriptionViewHolder
        val subscription = subscriptions[position]
        val binding = subscriptionHolder.binding
        val cardView = binding.root
        val params = cardView.layoutParams
        params.width = columnWidth
        cardView.layoutParams = params
        updateBackground(subscriptionHolder, subscription)
        cardView.setOnClickListener(SubscriptionClickListener(this, subscription, subscriptionHolder))
        val thumbImage = binding.image
        thumbImage.layout(0,0,0,0)
        // Cancels any earlier load on this recycled view so another row's logo cannot land here.
        // With a null logo, the image stays empty.
        Glide.with(thumbImage).clear(thumbImage)
        subscription.logo?.let { thumbImage.loadImage(it) }
        binding.label.text = subscription.label
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        val inflater = LayoutInflater.from(context)
        val binding = CardImageBinding.inflate(inflater, parent, false)
        inflater.inflate(R.layout.view_customisation_big, parent, false)
        return SubscriptionViewHolder(binding)
    }

    inner class SubscriptionViewHolder(val binding : CardImageBinding) : RecyclerView.ViewHolder(binding.root)
}
