/*
 * When invoked, this action makes the opinion card forward its Datum to the adapter's
 * onItemClicked through PopupFilterClickListener kind 0. It also adds one to a loaded-opinion
 * count, and that count decides when the container's shimmer is turned off.
 */
package app.ui.adapters

import app.databinding.ViewHomeOpinionsContainerBinding
import app.databinding.ImageCardBinding
import app.analytics.utils.ViewBindingUtils.updateShimmerVisibility
import gr.melmerix.domain.models.models_domain.Datum
import kotlin.jvm.internal.Ref

internal class OpinionBindAction(
    private val itemBinding: ImageCardBinding,
    private val loadedCounter: Ref.IntRef,
    private val opinionCount: Int,
    private val opinionBinding: ViewHomeOpinionsContainerBinding?,
    private val adapter: HomepageAdapter,
    private val opinion: Datum,
) : () -> Unit {
    override fun invoke() {
        itemBinding.root.setOnClickListener(PopupFilterClickListener(0, adapter, opinion))
        // The count sits in a Ref.IntRef, so several actions can share one mutable counter. With
        // opinionCount 3, the third invocation brings it to 3 and triggers the shimmer update.
        // Because the test is equality, further calls do not trigger it again.
        val loaded = loadedCounter.element + 1
        loadedCounter.element = loaded
        // Once the last opinion has loaded, the shimmer is switched off
        if (loaded == opinionCount) {
            val binding = opinionBinding
            if (binding != null) {
                updateShimmerVisibility(binding, false, adapter.context)
            }
        }
    }
}
