/*
 * Highlights one subscription row per adapter. A click on a new row turns the previously selected
 * holder white and hides its image, turns the clicked row dark grey and shows its image, and
 * stores it in adapter.selectedHolder. Non-null content is passed to onSelectionChanged on every
 * click, even when the row is already selected.
 */
package app.ui.adapters

import ads.gone
import ads.visible
import android.view.View
import gr.melmerix.R
import gr.melmerix.domain.models.menu.ChildSubscriptions

class SubscriptionClickListener2(private val adapter: SubscriptionsAdapter2,
                                private val holder: SubscriptionsAdapter2.SubscriptionViewHolder,
                                private val subscription: ChildSubscriptions?) : View.OnClickListener{
    override fun onClick(v: View?) {
        if(adapter.selectedHolder != holder){
            adapter.selectedHolder?.binding?.constraintLayout?.setBackgroundColor(adapter.context.resources.getColor(R.color.white))
            adapter.selectedHolder?.binding?.imageView?.gone()
            holder.binding.constraintLayout.setBackgroundColor(adapter.context.resources.getColor(R.color.dark_grey))
            holder.binding.imageView.visible()
            adapter.selectedHolder = holder
        }
        subscription?.content?.let { adapter.onSelectionChanged?.invoke(it) }
    }
}
