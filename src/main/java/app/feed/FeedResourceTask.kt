/*
 * Applies one loaded feed result to a LongReadsFragment at most once, using the resource's
 * consumed flag as a guard. It passes the feed's targeting values to the fragment's ad listener,
 * its header ad and its adapter, then appends the page's items and stores the next pagination
 * section on the view model. The shimmer is hidden whether or not the resource was applied.
 */
package app.feed

import app.analytics.utils.ViewBindingUtils
import app.model.enums.FragmentType
import ads.loadAdWithTargeting
import ads.setupAdListener
import gr.melmerix.data.resourses.Resource
import gr.melmerix.domain.models.models_domain.RootElement

class FeedResourceTask(val feedResource: Resource<*>, val fragment: LongReadsFragment) : () -> Unit {
    override fun invoke() {
        try {
            val resource = feedResource
            val fragment = fragment

            // consumed is force-unwrapped, so a resource whose flag is null throws here; the catch
            // below prints it and the shimmer call is skipped.
            if (!resource.consumed!!) {
                resource.consumed = true

                fragment.targeting = (resource.data as RootElement?)?.feed?.targetingValues!!
                fragment.setupAdListener(fragment.binding, FragmentType.FRAGMENT_LONG_READS)

                fragment.loadAdWithTargeting(fragment.binding.headerAd, fragment.targeting)
                fragment.adapter?.setTargeting(fragment.targeting!!)

                // On a fresh load (not a next page) the adapter is cut back before the new items are added
                val adapter = fragment.adapter
                if (adapter != null && !fragment.pendingLoad) {
                    // take(10) keeps at most the first ten items: a list of 25 becomes 10, a list
                    // of 4 stays 4.
                    adapter.items = adapter.items.take(10)
                    adapter.notifyDataSetChanged()
                    adapter.rebuildWrappedItems()
                    adapter.enabled = true
                }
                fragment.adapter!!.addItems((resource.data!! as RootElement).data!!)
                fragment.pendingLoad = false

                // A null RootElement or pagination leaves currentSection set to null.
                fragment.feedsViewModel.currentSection = (resource.data as RootElement?)?.pagination?.next
            }

            ViewBindingUtils.updateShimmerVisibility(fragment.binding, false, null)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
