/*
 * Observer callback that works according to kind. Kind 0 observes a Resource on a FeedFragment and
 * applies it once: it appends the articles and stores the next cursor on NewsFragment's shared
 * view model. Any other kind ignores the delivered list and copies OpinionsFragment's current
 * idsLiveData value into articleIdsList.
 */
package app.feed

import ads.observeResource
import androidx.fragment.app.Fragment
import gr.melmerix.data.resourses.Resource
import gr.melmerix.domain.models.models_domain.RootElement

class ResourceHandler(val owner: Fragment, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val resource = value as Resource<*>
                val fragment = owner as FeedFragment
                fragment.observeResource(resource) {
        if (!resource.consumed!!) {
            // Once the flag is set, repeated deliveries of the same resource skip the block.
            resource.consumed = true
            (resource.data as RootElement?)?.data?.let { items ->
                fragment.addArticles(items)
            }
            // The !! throws if NewsFragment has no current instance. The cursor is null when the
            // page has no next link.
            NewsFragment.instance!!.feedsViewModel.currentTags =
                (resource.data as RootElement?)?.pagination?.next
        }
                    Unit
                }
            }
            else -> {
                // Only the type is checked. The !! below throws if idsLiveData holds no value.
                val item = value as ArrayList<*>
                val fragment = owner as OpinionsFragment
                fragment.articleIdsList = fragment.idsLiveData.value!!
                Unit
            }
        }
    }
}
