/*
 * Builds the click wiring for one long-read card as a no-argument function object. On invoke it
 * attaches a popup listener to the card's action button, chosen by the item's type, and then calls
 * updateShimmerVisibility with false once the listeners are in place.
 */
package app.ui.adapters

import app.analytics.utils.ViewBindingUtils
import app.databinding.ViewHomeLongreadBinding
import gr.melmerix.domain.models.models_domain.Datum

internal class CardClickAction(private val currentItem: Datum, private val binding: ViewHomeLongreadBinding, private val owner: HomepageAdapter, private val holder: HomepageAdapter.ItemViewHolder) :
    () -> Unit {

    override fun invoke() {
        currentItem.let { item ->
            val articleBinding = binding
            // Only the exact type "advertorial" takes this branch, and it also has the owner
            // adapter register advertorial handling for the holder under "longread". Any other
            // type, null included, gets the sort popup instead.
            if (item.type == "advertorial") {
                articleBinding.actionButton.setOnClickListener(
                    PopupOptionClickListener(
                        0,
                        owner,
                        item
                    )
                )
                owner.setAdvertorialClickListener(
                    holder,
                    item,
                    "longread"
                )
            } else {
                articleBinding.actionButton.setOnClickListener(PopupSortClickListener(0, owner, item))
            }
            ViewBindingUtils.updateShimmerVisibility(articleBinding, false, null)
        }
    }
}
