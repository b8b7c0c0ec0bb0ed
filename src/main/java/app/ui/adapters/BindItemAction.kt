/*
 * Callable action that binds one ViewLongreadsBinding row through bindClickableItem, using the
 * adapter's onItemClicked listener and context.
 */
package app.ui.adapters

import ads.bindClickableItem
import app.databinding.ViewLongreadsBinding
import gr.melmerix.domain.models.models_domain.Datum

class BindItemAction(
    val adapter: ArticleAdapter,
    val binding: ViewLongreadsBinding,
    val item: Datum
) : () -> Unit {
    override fun invoke() {
        val context = adapter.context
        val listener = adapter.onItemClicked
        adapter.bindClickableItem(binding, item, listener, context)
        // This runs after bindClickableItem, so for advertorials this root listener replaces any
        // root click listener that call may have set.
        if (item.type == "advertorial")
            binding.root.setOnClickListener(ArticleClickListener(adapter, item))
    }
}
