/*
 * Deferred action for an opinion homepage row: invoking it binds the row's click to onItemClicked,
 * then sets the advertorial click listener on the holder with the label "opinion".
 */
package app.ui.adapters

import ads.bindClickableItem
import app.databinding.ViewHomeOpinionBinding
import gr.melmerix.domain.models.models_domain.Datum

class OpinionCallback(
    val adapter: HomepageAdapter,
    val binding: ViewHomeOpinionBinding,
    val item: Datum,
    val holder: HomepageAdapter.ItemViewHolder
) : () -> Unit {
    override fun invoke() {
        val context = adapter.context
        adapter.bindClickableItem(binding, item, adapter.onItemClicked, context)
        adapter.setAdvertorialClickListener(holder, item, "opinion")
    }
}
