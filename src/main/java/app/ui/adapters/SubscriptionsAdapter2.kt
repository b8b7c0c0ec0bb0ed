/*
 * Lists ChildSubscriptions labels and keeps one selected row, position 0 at first, drawn with a
 * dirtyOrange background and a visible indicator. Other rows are restored to the background and
 * indicator visibility that each holder captured when it was created. Assigning selectedHolder
 * also updates selectedPosition from that holder's adapter position. Each row's click is delegated
 * to SubscriptionClickListener2 with this adapter, the holder and the row's data.
 */
package app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ads.visible
import gr.melmerix.R
import app.databinding.ConstraintImageTextBinding
import gr.melmerix.domain.models.menu.ChildSubscriptions
import gr.melmerix.domain.models.menu.InnerChildSubscriptions

class SubscriptionsAdapter2() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    lateinit var context: Context
    /**
     * This is reassigned on every onCreateViewHolder, so it refers only to the most recently
     * inflated row. Each holder keeps its own binding.
     */
    lateinit var binding: ConstraintImageTextBinding
    var items: List<ChildSubscriptions>? = null
    var onSelectionChanged: ((List<InnerChildSubscriptions>) -> Unit)? = null
    private var selectedPosition = 0
    /**
     * The setter moves selectedPosition to the holder's adapter position. Assigning null or a
     * holder at NO_POSITION leaves selectedPosition unchanged.
     */
    var selectedHolder: SubscriptionViewHolder? = null
        set(value) {
            field = value
            if (value != null && value.adapterPosition != RecyclerView.NO_POSITION) selectedPosition = value.adapterPosition
        }

    constructor(items: List<ChildSubscriptions>?, onSelectionChanged: (Any?) -> Any?) : this() {
        this.items = items
        // Wraps the untyped callback in a typed lambda that passes the list through and discards
        // the result.
        this.onSelectionChanged = { onSelectionChanged(it) }
    }

    /**
     * Null items yield zero rows.
     */
    override fun getItemCount(): Int = items?.size ?: 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as SubscriptionViewHolder
        val binding = viewHolder.binding

        // The selected row (row 0 at first) is shown as selected when bound: it gets the orange
        // background and the indicator, and it becomes selectedHolder. Other rows get the default
        // style.
        if (position == selectedPosition) {
            selectedHolder = viewHolder
            binding.constraintLayout.setBackgroundColor(context.resources.getColor(R.color.dirtyOrange))
            binding.imageView.visible()
        } else {
            // A recycled holder that was selected but now shows another position is released, so
            // selectedHolder does not point at the wrong row.
            if (selectedHolder === viewHolder) selectedHolder = null
            // newDrawable gives each bind a fresh copy of the inflated background, replacing the
            // orange color a previously selected holder may still carry. A null default background
            // clears it.
            binding.constraintLayout.background = viewHolder.defaultBackground?.newDrawable(context.resources)
            binding.imageView.visibility = viewHolder.defaultIndicatorVisibility
        }

        val data = items?.get(position)
        binding.label.text = data?.label
        binding.root.setOnClickListener(SubscriptionClickListener2(this, viewHolder, data))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        val inflater = LayoutInflater.from(context)
        binding = ConstraintImageTextBinding.inflate(inflater, parent, false)
        return SubscriptionViewHolder(binding)
    }

    inner class SubscriptionViewHolder(val binding: ConstraintImageTextBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * These are captured at holder creation, before any selection styling, so unselected rows
         * can be restored to their inflated look.
         */
        val defaultBackground = binding.constraintLayout.background?.constantState
        val defaultIndicatorVisibility = binding.imageView.visibility
    }

}
