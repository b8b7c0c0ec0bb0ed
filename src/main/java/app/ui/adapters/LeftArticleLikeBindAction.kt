/*
 * When invoked, this action sets an AdapterItemClickListener for the current item, with a trailing
 * argument of 0, on the articlesRecycler root. It marks that root clickable, calls visible() on it
 * and gone() on its includeTemplate root. It then registers the advertorial click listener under
 * "group_left_article_like_news_feed".
 */
package app.ui.adapters

import app.databinding.ViewDefaultGroupArticlesBinding
import app.ui.adapters.HomepageAdapter.ItemViewHolder
import gr.melmerix.domain.models.models_domain.Datum
import ads.visible
import ads.gone

internal class LeftArticleLikeBindAction(
    private val holder: ItemViewHolder,
    private val adapter: HomepageAdapter,
    private val binding: ViewDefaultGroupArticlesBinding,
    private val currentItem: Datum,
) : () -> Unit {
    override fun invoke() {
        binding.articlesRecycler.root.setOnClickListener(AdapterItemClickListener(adapter, currentItem, 0))
        val gallery = binding.articlesRecycler
        gallery.root.setClickable(true)
        gallery.root.visible()
        gallery.includeTemplate.root.gone()
        adapter.setAdvertorialClickListener(holder, currentItem, "group_left_article_like_news_feed")
    }
}
