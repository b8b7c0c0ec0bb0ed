/*
 * Applies a loaded page to its owner once, guarded by the resource's consumed flag. Kind 0 appends
 * articles to a FeedFragment and stores the next cursor on OpinionsFragment's shared view model.
 * Any other kind treats the owner as a NewsFragment: it builds the adapter's ad request from the
 * feed's targeting, sets up the ad listener, loads the banner, appends the items, stores the next
 * section cursor and always hides the shimmer. Nothing here catches exceptions, so a missing field
 * throws to the caller.
 */
package app.feed

import ads.loadAdWithTargeting
import ads.setupAdListener
import androidx.fragment.app.Fragment
import app.ads.AdRequestFactory
import app.analytics.utils.ViewBindingUtils.updateShimmerVisibility
import app.model.enums.FragmentType
import gr.melmerix.data.resourses.Resource
import gr.melmerix.domain.models.models_domain.RootElement

class FeedResultAction(
    val resource: Resource<*>,
    val owner: Fragment,
    val kind: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val fragment = owner as FeedFragment
        if (!resource.consumed!!) {
            // Consumed is set before any other work, so if a later step throws, the resource is
            // still marked as used.
            resource.consumed = true
            (resource.data as RootElement?)?.data?.let { items ->
                fragment.addArticles(items)
            }
            OpinionsFragment.instance!!.feedsViewModel.currentTags =
                (resource.data as RootElement?)?.pagination?.next
        }
                Unit
            }
            else -> {
                val fragment = owner as NewsFragment
        if (!resource.consumed!!) {
            resource.consumed = true
            // The !! throws when the feed or its targetingValues is null, after the resource has
            // already been marked consumed.
            fragment.targetingValues = (resource.data as RootElement?)?.feed?.targetingValues!!
            // Keyword and category names are unwrapped with !!, so any null name throws. When
            // targetingValues or its type is null, the type argument becomes the string "null".
            fragment.adapter.adRequest = AdRequestFactory.create(
                "",
                fragment.targetingValues?.keywords?.map { it.name!! } ?: listOf(),
                fragment.targetingValues?.categories?.map { it.name!! } ?: listOf(),
                fragment.targetingValues?.type.toString(),
                null
            )
            fragment.setupAdListener(fragment.binding, FragmentType.FRAGMENT_NEWS)
            fragment.loadAdWithTargeting(fragment.binding.adView, fragment.targetingValues)
            // Because firstLoad is cleared after every consumed page, this block runs again for each
            // later page.
            if (!fragment.firstLoad) {
                // For example, 30 items are cut to the first 10 before this page is appended.
                fragment.adapter.items = fragment.adapter.items.take(10)
                fragment.adapter.notifyDataSetChanged()
                fragment.adapter.rebuildWrappedData()
                fragment.adapter.initialLoad = true
            }
            fragment.adapter.appendItems((resource.data!! as RootElement).data!!)
            fragment.feedsViewModel.currentSection =
                (resource.data as RootElement?)?.pagination?.next
            fragment.firstLoad = false
        }
                // This runs whether or not the page was consumed on this call.
                updateShimmerVisibility(fragment.binding, false, null)
            }
        }
    }
}
