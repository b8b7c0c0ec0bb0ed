/*
 * Wraps a news list item as a no-argument callback that, when run, passes binding, item, click
 * handler and context to bindClickableItem.
 */
package app.ui.adapters

import ads.bindClickableItem
import app.databinding.ViewNewsBinding
import gr.melmerix.domain.models.models_domain.Datum

class AdClickAction(
    private val adapter: NewsAdapter,
    private val binding: ViewNewsBinding,
    private val currentItem: Datum
) : () -> Unit {
    override fun invoke() {
        adapter.bindClickableItem(binding,
            currentItem,
            adapter.itemClicked,
            adapter.context)
    }
}
