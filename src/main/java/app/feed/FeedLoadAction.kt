/*
 * Applies one loaded feed resource to the opinions screen. On first delivery it sets or clears the
 * featured author, passes targeting values to the adapter and the banner ad, trims the list on
 * reloads and appends the new items. The resource's consumed flag guards that block, so a
 * redelivered resource only updates the next-page cursor and hides the shimmer. Any exception is
 * printed and swallowed, and the screen keeps whatever state it had reached.
 */
package app.feed

import app.analytics.utils.ViewBindingUtils
import app.model.enums.FragmentType
import ads.loadAdWithTargeting
import ads.setupAdListener
import gr.melmerix.data.resourses.Resource
import gr.melmerix.domain.models.models_domain.RootElement

class FeedLoadAction(
    private val resource: Resource<*>,
    private val owner: OpinionsFragment,

    ) : () -> Unit? {
    override fun invoke(): Unit? {
        val adapter = owner.adapter
        return try {
            if (!resource.consumed!!) {
                // Let's make sure the author is set, not when null.
                if(owner.isAuthorFeed){
                    (resource.data as RootElement?)?.authorFeatured?.get(0)?.let { adapter?.author = it }
                } else{
                    adapter?.author = null
                }

                // The resource is marked consumed before the rest runs, so a failure further down
                // still stops the same resource from being applied twice.
                resource.consumed = true

                owner.targetingValues = (resource.data as RootElement?)?.feed?.targetingValues!!
                        adapter?.outTar(owner.targetingValues)
                val binding = owner.binding
                        binding?.let {
                            owner.setupAdListener(it, FragmentType.FRAGMENT_OPINIONS)
                        owner.loadAdWithTargeting(it.adView, owner.targetingValues)
                }

                // On a reload, when isFirstLoad is already false, the list keeps only its first 10
                // entries before the new page is appended. For example, 35 items become 10 and
                // then grow by the new page.
                if (adapter != null && !owner.isFirstLoad) {
                    adapter.items = adapter.items.take(10)

                    adapter.notifyDataSetChanged()
                    adapter.wrappedData()
                    adapter.firstLoad = true
                }
                if (adapter != null) {
                    adapter.addItems((resource.data!! as RootElement).data!!)
                }

                owner.isFirstLoad = false
            }

            // This runs whether or not the resource was already consumed, and a missing next page
            // stores null in currentSection.
            owner.feedsViewModel.currentSection = (resource.data as RootElement?)?.pagination?.next
            owner.binding?.let { ViewBindingUtils.updateShimmerVisibility(it, false, null) }
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }
}
