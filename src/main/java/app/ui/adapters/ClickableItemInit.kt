/*
 * When invoked as a function, it attaches an AdapterItemClickListener with the current item and
 * the value 1 to the row's root, marks the root clickable, then hides the shimmer.
 */
package app.ui.adapters

import app.analytics.utils.ViewBindingUtils.updateShimmerVisibility
import app.databinding.OpinionsViewItemBinding
import gr.melmerix.domain.models.models_domain.Datum

class ClickableItemInit(
    private val binding: OpinionsViewItemBinding,
    private val adapter: OpinionsAdapter,
    private val currentItem: Datum
) : () -> Unit {
    override operator fun invoke() {
        binding.root.setOnClickListener(AdapterItemClickListener(adapter, currentItem, 1))
        binding.root.isClickable = true
        // Hide the shimmer
        updateShimmerVisibility(binding, false, null)
    }
}
