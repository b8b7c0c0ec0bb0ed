/*
 * Keeps one item row's binding and Datum so that, when invoked, it passes them with the adapter's
 * itemClicked and context to bindClickableItem.
 */
package app.ui.adapters

import app.databinding.StilesViewItemBinding
import ads.bindClickableItem
import gr.melmerix.domain.models.models_domain.Datum

class ItemOpenAction( val adapter: HomeItemsAdapter, val binding: StilesViewItemBinding, val item: Datum): () -> Unit {
    override fun invoke() {
        adapter.bindClickableItem(binding , item , adapter.itemClicked , adapter.context)
    }
}
