/*
 * Function object that, when invoked, passes its binding and item, together with the adapter's
 * itemClicked callback and context, to bindClickableItem on the StilesAdapter.
 */
package app.ui.adapters

import ads.bindClickableItem
import app.databinding.StilesViewItemBinding
import gr.melmerix.domain.models.models_domain.Datum

internal class OpinionItemAction(private val owner: StilesAdapter, private val binding: StilesViewItemBinding, private val currentItem: Datum) :
    () -> Unit {
    override fun invoke() {
        owner.bindClickableItem(binding, currentItem, owner.itemClicked, owner.context)
    }

}
