/*
 * Observer callback that casts every value to a Resource and then routes it by kind. Kind 0 uses
 * an inline action that appends articles to a FeedFragment once per resource and stores the next
 * cursor on CategoryFragment's shared view model. Kind 1 observes the resource on a
 * LongReadsFragment with a FeedResourceTask. Any other kind observes it on a NewsFeedFragment with
 * ResourceDataAction, built with 1.
 */
package app.feed

import ads.observeResource
import androidx.fragment.app.Fragment
import app.ui.handlers.ResourceDataAction
import gr.melmerix.data.resourses.Resource
import gr.melmerix.domain.models.models_domain.RootElement

class ResourceDispatcher(
    val owner: Fragment,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // The cast comes before the kind check, so a non-Resource value throws in every branch.
        val resource = value as Resource<*>
        when (kind) {
            0 -> {
                val fragment = owner as FeedFragment
                fragment.observeResource(resource) {
        // Setting the flag first makes later deliveries of the same resource do nothing.
        if (!resource.consumed!!) {
            resource.consumed = true
            (resource.data as RootElement?)?.data?.let { items ->
                fragment.addArticles(items)
            }
            // Throws if CategoryFragment has no current instance, after the articles were already
            // added.
            CategoryFragment.instance!!.feedsViewModel.currentTags =
                (resource.data as RootElement?)?.pagination?.next
        }
                    Unit
                }
            }
            1 -> {
                val fragment = owner as LongReadsFragment
                fragment.observeResource(resource, FeedResourceTask(resource, fragment))
            }
            else -> {
                val fragment = owner as NewsFeedFragment
                fragment.observeResource(resource, ResourceDataAction(resource, fragment, 1))
            }
        }
    }
}
