/*
 * Applies a video page once per resource: on the first invoke it reads the data as a
 * VideoRootElement, adds the videos to the FeedFragment and stores the next cursor; later invokes
 * do nothing.
 */
package app.feed

import gr.melmerix.data.resourses.Resource
import gr.melmerix.domain.models.models_domain.VideoRootElement

class VideoPageAction(val owner: FeedFragment, val resource: Resource<*>) : () -> Any? {
    override fun invoke(): Any? {
        if (!resource.consumed!!) {
            resource.consumed = true
            (resource.data as VideoRootElement?)?.data?.let { items ->
                owner.addVideos(items)
            }
            // Throws if CategoryFragment has no current instance. A page without a next link
            // stores null.
            CategoryFragment.instance!!.feedsViewModel.currentTags =
                (resource.data as VideoRootElement?)?.pagination?.next
        }
        return Unit
    }
}
