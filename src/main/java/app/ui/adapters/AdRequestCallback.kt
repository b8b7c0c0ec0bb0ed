/*
 * Deferred action for a category row, run as a function value, that binds the row's click to
 * itemClicked; a null binding makes it return without doing anything.
 */
package app.ui.adapters

import ads.bindClickableItem
import app.databinding.StilesViewItemBinding
import gr.melmerix.domain.models.models_domain.Datum

class AdRequestCallback(
    val adapter: CategoryAdapter,
    val binding: StilesViewItemBinding?,
    val item: Datum
) : () -> Unit {
    override fun invoke() {
        val context = adapter.context
        adapter.bindClickableItem(binding ?: return, item, adapter.itemClicked, context)
    }
}
