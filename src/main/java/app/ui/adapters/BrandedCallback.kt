/*
 * Deferred action for a branded homepage row: invoking it binds the row's click to onItemClicked,
 * then sets the advertorial click listener on the holder with the label "branded".
 */
package app.ui.adapters

import ads.bindClickableItem
import app.databinding.ViewHomeBrandedArticleBinding
import gr.melmerix.domain.models.models_domain.Datum

class BrandedCallback(
    val adapter: HomepageAdapter,
    val binding: ViewHomeBrandedArticleBinding,
    val item: Datum,
    val holder: HomepageAdapter.ItemViewHolder
) : () -> Unit {
    override fun invoke() {
        val context = adapter.context
        adapter.bindClickableItem(binding, item, adapter.onItemClicked, context)
        adapter.setAdvertorialClickListener(holder, item, "branded")
    }
}
