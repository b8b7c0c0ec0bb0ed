/*
 * Applies one loaded page to its owner fragment, with the resource's consumed flag making sure the
 * page is used only once. Kind 0 treats the owner as a FeedFragment: it appends the page's
 * articles and stores the next pagination cursor on MySportFragment's shared view model. Any other
 * kind treats the owner as a CategoryFragment: it sets ad targeting, sets up the ad listener and
 * loads the banner, appends the items, stores the next section cursor and hides the shimmer.
 */
package app.feed

import ads.loadAdWithTargeting
import ads.setupAdListener
import androidx.fragment.app.Fragment
import app.analytics.utils.ViewBindingUtils.updateShimmerVisibility
import app.model.enums.FragmentType
import gr.melmerix.data.resourses.Resource
import gr.melmerix.domain.models.models_domain.RootElement

class ConsumeResultAction(
    val resource: Resource<*>,
    val owner: Fragment,
    val kind: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val fragment = owner as FeedFragment
                // The flag is read with !!, so a null flag throws here. Setting it to true first
                // means a second delivery of the same resource adds nothing.
                if (!resource.consumed!!) {
                    resource.consumed = true
                    (resource.data as RootElement?)?.data?.let { articles ->
                        fragment.addArticles(articles)
                    }
                    MySportFragment.instance!!.feedsViewModel.currentTags =
                        (resource.data as RootElement?)?.pagination?.next
                }
                Unit
            }
            else -> {
                val fragment = owner as CategoryFragment
                try {
                    if (!resource.consumed!!) {
                        fragment.targetingValues = (resource.data as RootElement?)?.feed?.targetingValues!!
                        fragment.adapter?.setTargeting(fragment.targetingValues!!)
                        fragment.binding?.let { fragment.setupAdListener(it, FragmentType.FRAGMENT_CATEGORY) }
                        fragment.loadAdWithTargeting(fragment.binding!!.adView, fragment.targetingValues)
                        resource.consumed = true
                        fragment.adapter?.let { adapter ->
                            if (fragment.active.not()) {
                                adapter.items = adapter.items.take(10)
                                adapter.notifyDataSetChanged()
                                adapter.rebuildWrappedData()
                                adapter.loaded = true
                            }
                        }
                        fragment.adapter?.addItems((resource.data!! as RootElement).data!!)
                        fragment.feedsViewModel.currentSection =
                            (resource.data as RootElement?)?.pagination?.next
                        fragment.active = false
                    }
                    // This also runs for an already consumed resource, so a redelivery still hides
                    // the shimmer.
                    fragment.binding?.let { updateShimmerVisibility(it, false, null) }
                } catch (ex: Throwable) {
                    ex.printStackTrace()
                }
            }
        }
    }
}
