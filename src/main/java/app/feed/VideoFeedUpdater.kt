/*
 * Applies one loaded video Resource to a FeedsFragment when invoked. It passes the feed's
 * targeting values to the adapter and ad loading, trims the list on later loads, and appends the
 * new videos. It also stores the next pagination link as the current section. The consumed flag
 * makes each resource take effect once.
 */
package app.feed

import ads.loadAdWithTargeting
import ads.setupAdListener
import app.model.enums.FragmentType
import app.analytics.utils.ViewBindingUtils.updateShimmerVisibility
import gr.melmerix.data.resourses.Resource
import gr.melmerix.domain.models.models_domain.TargetingValues
import gr.melmerix.domain.models.models_domain.VideoRootElement

class VideoFeedUpdater(
    private val resource: Resource<*>,
    private val owner: FeedsFragment
) : () -> Unit {

    @Override
    override fun invoke() {
        val res = resource
        val fragment = owner
        try {
            // A resource that was already consumed only hides the shimmer.
            if (!res.consumed!!) {
                val targetingValues: TargetingValues = (res.data as VideoRootElement?)?.feed?.targetingValues!!
                fragment.targetingValues = targetingValues
                fragment.feedAdapter?.setTargeting(targetingValues)
                //Set ad listener and load targeting
                fragment.setupAdListener(fragment.binding, FragmentType.FRAGMENT_ALL_FEEDS)
                fragment.loadAdWithTargeting(fragment.binding.adView, fragment.targetingValues)
                // The flag is set before the data is added, so if a later step throws, this
                // resource is not applied again.
                res.consumed = true
                fragment.feedAdapter?.run {
                    // After the first load, fragment.firstLoad is false, so each later resource
                    // first cuts the list back. For example, 25 videos become the first 10, and
                    // then the new page is appended.
                    if (!fragment.firstLoad) {
                        videos = videos.take(10)
                        notifyDataSetChanged()
                        rebuildWrappedData()
                        // Inside run this is the adapter's firstLoad, not the fragment's.
                        firstLoad = true
                    }
                }
                //Set new data
                if (fragment.feedAdapter != null) {
                    fragment.feedAdapter?.addVideos((res.data!! as VideoRootElement).data!!)
                }
                //Update current section
                fragment.feedsViewModel.currentSection =
                    (res.data as VideoRootElement?)?.pagination?.next
                fragment.firstLoad = false
            }
            // Runs whether or not the resource was consumed.
            updateShimmerVisibility(fragment.binding, false, null)
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }

    }
}
