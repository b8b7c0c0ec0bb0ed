/*
 * Shows each InnerChildSubscriptions as a label with an optional logo. In selectable mode it hides
 * the label, pads the row, and attaches a SelectionClickListener. That listener reads and writes
 * selectedPosition and selectedHolder here to keep a single highlighted row. context is captured
 * in onCreateViewHolder and used both here and by the listener.
 */
package app.ui.adapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ads.dpToPx
import ads.gone
import ads.loadImage
import app.databinding.ConstraintPairBinding
import com.bumptech.glide.Glide
import gr.melmerix.domain.models.menu.InnerChildSubscriptions
import app.contracts.KeywordListener
import java.util.ArrayList

class InnerSubscriptionsAdapter(
    val items: ArrayList<InnerChildSubscriptions>,
    val selectable: Boolean,
    val listener: KeywordListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This is assigned only in onCreateViewHolder. Selectable mode casts it to Activity for
     * dpToPx, so the parent's context must be an Activity.
     */
    lateinit var context: Context
    /**
     * A value of -1 means no row is selected. SelectionClickListener updates this together with
     * selectedHolder.
     */
    var selectedPosition = -1
    var selectedHolder: InnerSubscriptionViewHolder? = null
    /**
     * This makes the empty-keyword report happen once. Only the first bind of row 0 calls
     * onKeywordSelected(""), and later rebinds after scrolling do not.
     */
    var firstBind = true

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as InnerSubscriptionViewHolder
        val item = items[position]
        val binding = viewHolder.binding
        binding.textView.text = item.label

        // The logo is optional. The previous load and image are cleared, and no image is loaded
        // when it is null.
        Glide.with(binding.imageView).clear(binding.imageView)
        item.logo?.let {
            binding.imageView.loadImage(it)
        }

        if (selectable) {
            if (position == 0) {
                if (firstBind)
                    listener?.onKeywordSelected("")
                firstBind = false
            }

            binding.textView.gone()
            // 5dp horizontal and 8dp vertical padding are converted to pixels, so selectable rows
            // show a padded logo without text.
            val leftRight = dpToPx(5f, context as Activity)
            val topBottom = dpToPx(8f, context as Activity)
            binding.firstLayout.setPadding(leftRight, topBottom, leftRight, topBottom)
            // The bind-time position is captured, and the listener uses it to index items and
            // compare with selectedPosition.
            binding.root.setOnClickListener(SelectionClickListener(this, viewHolder, position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        val inflater = LayoutInflater.from(context)
        val binding = ConstraintPairBinding.inflate(inflater, parent, false)

        return InnerSubscriptionViewHolder(binding)
    }

    inner class InnerSubscriptionViewHolder(val binding: ConstraintPairBinding) : RecyclerView.ViewHolder(binding.root)

}
