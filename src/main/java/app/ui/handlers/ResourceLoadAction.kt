package app.ui.handlers

import app.analytics.utils.ViewBindingUtils.updateShimmerVisibility
import app.databinding.HomepageGroupVideosViewtypeBinding
import app.ui.adapters.HomepageAdapter
import gr.melmerix.activities.PlayVideoActivity
import gr.melmerix.data.resourses.Resource
import gr.melmerix.domain.models.models_domain.VideoRootElement

/**
 * Kind 0 needs owner to be a PlayVideoActivity and payload a Resource of VideoRootElement.
 * Otherwise owner is a HomepageGroupVideosViewtypeBinding and payload a HomepageAdapter that supplies the
 * context.
 */
class ResourceLoadAction(
    private val kind: Int,
    private val owner: Any,
    private val payload: Any
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                val activity = owner as PlayVideoActivity
                // There is no consumed check, so every call shows the videos again.
                activity.showExtraVideos(
                    (((payload as Resource<*>).data!!) as VideoRootElement).data!!
                )
                updateShimmerVisibility(activity.binding, false, null)
            }

            else -> {
                val context = (payload as HomepageAdapter).context
                updateShimmerVisibility(owner as HomepageGroupVideosViewtypeBinding, false, context)
            }
        }
    }
}
