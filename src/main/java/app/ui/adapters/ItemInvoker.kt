/*
 * A no-argument action that, when invoked, binds the author item's click handling with the owning
 * adapter's click callback and context.
 */
package app.ui.adapters

import ads.bindClickableItem
import app.databinding.ViewHomeNewsAuthorBinding
import gr.melmerix.domain.models.models_domain.Datum

class ItemInvoker (
    val owner: HomepageAdapter,
    val binding: ViewHomeNewsAuthorBinding,
    val currentItem: Datum,

    ):Function0<Unit> {
    override fun invoke() {
        with(owner) {
            bindClickableItem(binding, currentItem, onItemClicked, context)
        }
    }
}
