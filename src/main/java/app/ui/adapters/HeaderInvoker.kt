/*
 * A no-argument action that, when invoked, runs in the owning adapter's scope to bind the header's
 * click handling and attach the advertorial listener tagged "header".
 */
package app.ui.adapters

import ads.bindClickableItem
import app.databinding.ViewHomeHeaderBinding
import gr.melmerix.domain.models.models_domain.Datum

class HeaderInvoker (
    val owner: HomepageAdapter,
    val binding: ViewHomeHeaderBinding,
    val currentItem: Datum,
    val holder: HomepageAdapter.ItemViewHolder
    ):Function0<Unit> {
    override fun invoke() {
        with(owner) {
            bindClickableItem(binding, currentItem, onItemClicked, context)
            setAdvertorialClickListener(holder, currentItem, "header")
        }
    }
}
