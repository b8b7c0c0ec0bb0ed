/*
 * When invoked, this action gives the smaller group article's card view an ItemClickListener2 of
 * kind 0 for the current item. It registers the advertorial click listener under
 * "group_small_article_right" and then marks the card view clickable.
 */
package app.ui.adapters

import app.databinding.ViewDefaultGroupArticlesBinding
import app.ui.adapters.HomepageAdapter.ItemViewHolder
import gr.melmerix.domain.models.models_domain.Datum

internal class GroupSmallRightBindAction(
    private val holder: ItemViewHolder,
    private val adapter: HomepageAdapter,
    private val binding: ViewDefaultGroupArticlesBinding,
    private val currentItem: Datum,
) : () -> Unit {
    override fun invoke() {
        binding.groupSmallerArticle.cardView.setOnClickListener(ItemClickListener2(0, adapter, currentItem))
        adapter.setAdvertorialClickListener(holder, currentItem, "group_small_article_right")
        binding.groupSmallerArticle.cardView.setClickable(true)
    }
}
