/*
 * Applies a loaded Resource to the screen that asked for it. The consumed flag is set before the
 * data is used, so a later call with the same Resource skips that work. Kind 0 hands the
 * VideoRootElement list to a PlayVideoActivity. Any other kind feeds a RootElement to a
 * NewsFeedFragment: it sets ad targeting, builds and loads an ad, and appends items.
 */
package app.ui.handlers

import ads.loadAdWithTargeting
import ads.setupAdListener
import app.ads.AdRequestFactory
import app.analytics.utils.ViewBindingUtils.updateShimmerVisibility
import app.feed.NewsFeedFragment
import app.model.enums.FragmentType
import gr.melmerix.activities.PlayVideoActivity
import gr.melmerix.data.resourses.Resource
import gr.melmerix.domain.models.models_domain.RootElement
import gr.melmerix.domain.models.models_domain.VideoRootElement

class ResourceDataAction(
    private val resource: Resource<*>,
    private val payload: Any,
    private val kind: Int
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                val activity = payload as PlayVideoActivity
                // consumed must be non-null, or !! throws NullPointerException.
                if (!resource.consumed!!) {
                    resource.consumed = true
                    // data and its list must both be non-null. An empty list is still passed to
                    // showExtraVideos.
                    val rootElement = resource.data!! as VideoRootElement

                    val videos = rootElement.data!!

                    if (videos.isNotEmpty()) {
                        activity.showExtraVideos(
                            (resource.data!! as VideoRootElement).data!!
                        )
                    } else {
                        activity.showExtraVideos(
                            (resource.data!! as VideoRootElement).data!!
                        )
                    }

                    updateShimmerVisibility(activity.binding, false, null)
                }
            }

            else -> {
                val fragment = payload as NewsFeedFragment
                if (!resource.consumed!!) {
                    resource.consumed = true
                    // data, feed and targetingValues must all exist, or this line throws before
                    // any ad or adapter work. Every keyword and category name must also be
                    // non-null.
                    fragment.targetingValues = (resource.data as RootElement?)?.feed?.targetingValues!!
                    // Ad request built from the feed's keyword and category names
                    fragment.adapter.adRequest = AdRequestFactory.create(
                        "",
                        fragment.targetingValues.keywords?.map { it.name!! }
                            ?: emptyList(),
                        fragment.targetingValues.categories?.map { it.name!! }
                            ?: emptyList(),
                        fragment.targetingValues.type.toString(),
                        null
                    )
                    fragment.setupAdListener(fragment.binding, FragmentType.FRAGMENT_NEWSFEED)
                    fragment.loadAdWithTargeting(fragment.binding.adView, fragment.targetingValues)
                    with(fragment.adapter) {
                        // Each load after the first cuts the list to at most its first 10 items
                        // before the new page is appended. For example, 34 items become 10 and the
                        // page is added after them. The first load appends to the list unchanged.
                        if (!fragment.firstLoad) {
                            items = items.take(10)
                            notifyDataSetChanged()
                            rebuildWrappedData()
                            initialized = true
                        }
                        addItems((resource.data!! as RootElement).data!!)
                    }
                    // Cleared only when a fresh resource is applied, so the trimming above starts
                    // from the second load.
                    fragment.firstLoad = false
                }
                // Runs on every call, even for a Resource that was already consumed. A null data
                // or pagination sets currentSection to null.
                fragment.feedsViewModel.currentSection =
                    (resource.data as RootElement?)?.pagination?.next
                updateShimmerVisibility(fragment.binding, false, null)
            }
        }
    }
}
