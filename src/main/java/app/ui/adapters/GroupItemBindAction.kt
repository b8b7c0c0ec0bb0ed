/*
 * When run, this action makes the group header clickable through bindClickableItem, using the
 * adapter's onItemClicked and context. It then attaches the advertorial click listener tagged
 * "group" to the holder.
 */
package app.ui.adapters

import app.databinding.ViewDefaultGroupArticlesBinding
import app.ui.adapters.HomepageAdapter.ItemViewHolder
import gr.melmerix.domain.models.models_domain.Datum
import ads.bindClickableItem

internal class GroupItemBindAction(
    private val adapter: HomepageAdapter,
    private val binding: ViewDefaultGroupArticlesBinding,
    private val currentItem: Datum,
    private val holder: ItemViewHolder,
) : () -> Unit {
    override fun invoke() {
        adapter.bindClickableItem(this.binding.articleGroupHeader, this.currentItem, adapter.onItemClicked, adapter.context)
        adapter.setAdvertorialClickListener(holder, currentItem, "group")
    }
}
