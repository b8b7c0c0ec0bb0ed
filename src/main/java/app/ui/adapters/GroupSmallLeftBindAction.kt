/*
 * When invoked, this action gives the smaller group article's bottom divider an
 * ActionClickListener of kind 0 for the current item and marks it clickable. It then registers the
 * holder's advertorial click listener under the tag "group_small_article_left".
 */
package app.ui.adapters

import app.databinding.ViewDefaultGroupArticlesBinding
import app.ui.adapters.HomepageAdapter.ItemViewHolder
import gr.melmerix.domain.models.models_domain.Datum

internal class GroupSmallLeftBindAction(
    private val holder: ItemViewHolder,
    private val adapter: HomepageAdapter,
    private val binding: ViewDefaultGroupArticlesBinding,
    private val currentItem: Datum,
) : () -> Unit {
    override fun invoke() {
        binding.groupSmallerArticle.dividerBottom.setOnClickListener(ActionClickListener(0, adapter, currentItem))
        binding.groupSmallerArticle.dividerBottom.setClickable(true)
        adapter.setAdvertorialClickListener(holder, currentItem, "group_small_article_left")
    }
}
