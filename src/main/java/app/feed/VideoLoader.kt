/*
 * Applies a loaded video Resource to a fragment picked by kind: 0 for FeedFragment, any other
 * value for CategoryFragment. Each branch acts only while the resource's consumed flag is false.
 * It then appends the page's videos and stores the response's next pagination value on a view
 * model. Kind 0 uses the view model of FeedsFragment.instance.
 */
package app.feed

import androidx.fragment.app.Fragment
import app.analytics.utils.ViewBindingUtils
import gr.melmerix.data.resourses.Resource
import gr.melmerix.domain.models.models_domain.VideoRootElement

class VideoLoader(private val resource: Resource<*>, private val fragment: Fragment, private val kind: Int) : () -> Any? {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val feedFragment = fragment as FeedFragment
                val resource = this.resource
                // There is no try in this branch: a null consumed flag or a null
                // FeedsFragment.instance throws to the caller.
                val consumed = resource.consumed!!
                if (!consumed) {
                    resource.consumed = true
                    val videos = (resource.data as VideoRootElement?)?.data
                    if (videos != null) {
                        feedFragment.addVideos(videos)
                    }
                    val feedsFragment = FeedsFragment.instance!!
                    val viewModel = feedsFragment.feedsViewModel
                    // The next value goes into currentTags here, whereas the CategoryFragment
                    // branch stores it in currentSection.
                    viewModel.currentTags = (resource.data as VideoRootElement?)?.pagination?.next
                }
                return Unit
            }
            else -> {
                val result = this.resource
                val categoryFragment = fragment as CategoryFragment
                var loaded: Unit? = null
                try {
                    val consumed = result.consumed!!
                    if (!consumed) {
                        // This may throw before consumed is set. When it does, the flag stays
                        // false and a later call with the same resource tries again.
                        val targetingValues = (result.data as VideoRootElement?)?.feed?.targetingValues!!
                        categoryFragment.targetingValues = targetingValues
                        categoryFragment.altAdapter?.applyTargeting(targetingValues)
                        result.consumed = true
                        val altAdapter = categoryFragment.altAdapter
                        // Existing items are cut back and ads enabled only while active is
                        // false. active is then cleared below.
                        if (altAdapter != null && !categoryFragment.active) {
                            altAdapter.items = altAdapter.items.take(10)
                            altAdapter.notifyDataSetChanged()
                            altAdapter.rebuildWrappedItems()
                            altAdapter.adsEnabled = true
                        }
                        val videoAdapter = categoryFragment.altAdapter
                        if (videoAdapter != null) {
                            // consumed is already true here, so a missing data list throws into
                            // the catch and the page is not retried.
                            val data = result.data!!
                            val featuredVideos = (data as VideoRootElement).data!!
                            videoAdapter.addVideos(featuredVideos)
                        }
                        val feedsViewModel = categoryFragment.feedsViewModel
                        feedsViewModel.currentSection = (result.data as VideoRootElement?)?.pagination?.next
                        categoryFragment.active = false
                    }
                    // The shimmer is hidden on every call that reaches here. The method returns
                    // null only when binding is null and nothing threw.
                    val binding = categoryFragment.binding
                    if (binding != null) {
                        ViewBindingUtils.updateShimmerVisibility(binding, false, null)
                        loaded = Unit
                    }
                } catch (th: Throwable) {
                    th.printStackTrace()
                    loaded = Unit
                }
                return loaded
            }
        }
    }
}
