/*
 * Observer callback that passes each resource to the owner's observeResource, together with a
 * ConsumeResultAction when kind is 0 and a VideoFeedUpdater otherwise.
 */
package app.feed

import ads.observeResource
import androidx.fragment.app.Fragment
import gr.melmerix.data.resourses.Resource

class ArticleResourceAction(
    private val owner: Fragment,
    private val kind: Int,
) : Function1<Resource<*>, Unit> {
    override fun invoke(resource: Resource<*>) {
        // The cast must match kind: 0 needs a FeedFragment owner, and any other value needs a
        // FeedsFragment, or a ClassCastException is thrown.
        when (kind) {
            0 -> {
                val fragment = owner as FeedFragment
                fragment.observeResource(resource, ConsumeResultAction(resource, fragment, 0))
            }
            else -> {
                val fragment = owner as FeedsFragment
                fragment.observeResource(resource, VideoFeedUpdater(resource, fragment))
            }
        }
    }
}
