/*
 * Applies a refreshed page, with the owner's type fixing which branch runs. Kind 0 appends
 * articles to a FeedFragment once per resource and stores the next cursor on NewsFeedFragment's
 * view model. Kind 1 stops HomeFragment's swipe-refresh spinner, then sets targeting, collects
 * match ids and valid entries, binds the adapter and hides the shimmer. Kind 1 neither checks nor
 * sets consumed, so every delivery rebinds.
 */
package app.feed

import androidx.fragment.app.Fragment
import app.analytics.utils.ViewBindingUtils.updateShimmerVisibility
import gr.melmerix.data.resourses.Resource
import gr.melmerix.domain.models.models_domain.RootElement

class RefreshResultAction : () -> Any? {
    /**
     * Set only by the constructors: 0 for a FeedFragment owner and 1 for a HomeFragment owner.
     * Because of this, the casts in invoke match.
     */
    val kind: Int
    val owner: Fragment
    val resource: Resource<*>

    constructor(owner: FeedFragment, resource: Resource<*>) {
        kind = 0
        this.resource = resource
        this.owner = owner
    }

    constructor(owner: HomeFragment, resource: Resource<*>) {
        kind = 1
        this.owner = owner
        this.resource = resource
    }

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val fragment = owner as FeedFragment
                if (!resource.consumed!!) {
                    resource.consumed = true
                    (resource.data as RootElement?)?.data?.let { items ->
                        fragment.addArticles(items)
                    }
                    NewsFeedFragment.instance!!.feedsViewModel.currentTags =
                        (resource.data as RootElement?)?.pagination?.next
                }
                Unit
            }
            else -> {
                val fragment = owner as HomeFragment
                // The spinner stops first, whatever the data holds and even if later steps fail.
                fragment.binding?.swipeRefresh?.isRefreshing = false
                (resource.data as RootElement?)?.let { root ->
                    try {
                        // An exception at any step, such as null data, is printed and skips the
                        // remaining steps. Steps that already ran stay applied.
                        fragment.targetingValues = root.feed?.targetingValues!!
                        fragment.collectMatchIds(root.data!!)
                        fragment.collectValidDatums(root.data!!)
                        fragment.bindAdapter(root.data!!)
                    } catch (ex: Throwable) {
                        ex.printStackTrace()
                    }
                }
                // Runs even when the data was null or binding failed.
                fragment.binding?.let { updateShimmerVisibility(it, false, null) }
            }
        }
    }
}
