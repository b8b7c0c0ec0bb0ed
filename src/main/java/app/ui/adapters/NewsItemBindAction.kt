/*
 * When run, this action binds the news author view through bindClickableItem, using the adapter's
 * onItemClicked and context. It then adds the advertorial click listener tagged "news" for the
 * holder.
 */
package app.ui.adapters

import ads.bindClickableItem
import app.databinding.ViewHomeNewsAuthorBinding
import app.ui.adapters.HomepageAdapter.ItemViewHolder
import gr.melmerix.domain.models.models_domain.Datum

internal class NewsItemBindAction(
    private val adapter: HomepageAdapter,
    private val source: ViewHomeNewsAuthorBinding,
    private val currentItem: Datum,
    private val holder: ItemViewHolder,
) : () -> Unit {
    override fun invoke() {
        adapter.bindClickableItem(source, currentItem, adapter.onItemClicked, adapter.context)
        adapter.setAdvertorialClickListener(holder, currentItem, "news")
    }
}
