/*
 * Applies a loaded Resource to one of two fragments once it arrives, with the constructor used
 * fixing which. The FeedFragment branch builds an ArticleAdapter2 from the first data entry, wires
 * it into the recycler view, starts the bottom ad with the feed's targeting values, hides the
 * shimmer and registers the adapter with the hosting ArticleActivity. The MySportFragment branch
 * appends a page only while the resource is not yet consumed, then marks it consumed and stores
 * the next pagination value on the view model.
 */
package app.feed

import ads.loadAdWithTargeting
import ads.postLoading
import ads.setupAdListener
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.utils.ViewBindingUtils
import app.model.enums.FragmentType
import app.ui.adapters.ArticleAdapter2
import gr.melmerix.activities.ArticleActivity
import gr.melmerix.data.resourses.Resource
import gr.melmerix.domain.models.models_domain.RootElement

class ContentLoader : () -> Any? {
    /**
     * 0 from the FeedFragment constructor, 1 from the MySportFragment one; invoke treats every
     * value other than 0 as MySportFragment.
     */
    private val kind: Int
    private val fragment: Fragment
    private val resource: Resource<*>

    constructor(feedFragment: FeedFragment, resource: Resource<*>) {
        kind = 0
        fragment = feedFragment
        this.resource = resource
    }

    constructor(resource: Resource<*>, mySportFragment: MySportFragment) {
        kind = 1
        this.resource = resource
        fragment = mySportFragment
    }

    /**
     * The FeedFragment branch returns null when articleIds is null and Unit otherwise; the
     * MySportFragment branch always returns Unit.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val feedFragment = fragment as FeedFragment
                feedFragment.firstLoad = false
                var result: Unit? = null
                // Only the first entry of the root's data list feeds the adapter; with no data or
                // an empty list, datum and its content are both null.
                val datum = (resource.data as RootElement?)?.data?.firstOrNull()
                val targetingValues = (resource.data as RootElement?)?.feed?.targetingValues
                val adapter = ArticleAdapter2(targetingValues, datum, datum?.content, feedFragment)
                feedFragment.adapter = adapter
                feedFragment.binding?.recyclerView?.adapter = adapter
                feedFragment.binding?.recyclerView?.setHasFixedSize(true)
                feedFragment.binding?.recyclerView?.setItemViewCacheSize(60)
                feedFragment.binding?.recyclerView?.layoutManager = LinearLayoutManager(feedFragment.activity)
                // From here binding must be non-null; a null binding throws before the try below,
                // so nothing catches it.
                val binding = feedFragment.binding!!
                feedFragment.setupAdListener(binding, FragmentType.FRAGMENT_FEED)
                val bottomAd = feedFragment.binding!!.adView
                feedFragment.loadAdWithTargeting(bottomAd, targetingValues)
                feedFragment.binding?.recyclerView?.addOnScrollListener(ScrollProgressListener(feedFragment))
                val shimmerBinding = feedFragment.binding
                if (shimmerBinding != null) {
                    ViewBindingUtils.updateShimmerVisibility(shimmerBinding, false, null)
                }
                try {
                    val articleIds = feedFragment.articleIds
                    if (articleIds != null) {
                        // The adapter is filed under the title's position in articleIds. A failing
                        // ArticleActivity cast or store lands in the catch, which still returns
                        // Unit.
                        val indexOf = articleIds.indexOf(feedFragment.title)
                        val activity = feedFragment.activity as ArticleActivity
                        val articleAdapter = feedFragment.adapter!!
                        activity.itemsByPosition[indexOf] = articleAdapter
                        // View logging happens only for the visible page, e.g. title at index 3
                        // with the pager on item 3.
                        if (activity.binding.pager.currentItem == indexOf) {
                            activity.logArticleView(indexOf)
                        }
                        result = Unit
                    }
                } catch (th: Throwable) {
                    th.printStackTrace()
                    result = Unit
                }
                return result
            }
            else -> {
                val mySportFragment = fragment as MySportFragment
                try {
                    // A null consumed flag throws here and is caught. The shimmer is then left
                    // showing and postLoading is skipped.
                    val consumed = resource.consumed!!
                    if (!consumed) {
                        resource.consumed = true
                        // A missing feed or targeting value throws before consumed is read again.
                        // consumed is already true, so the page is not retried.
                        val targetingValues = (resource.data as RootElement?)?.feed?.targetingValues!!
                        mySportFragment.adapter.setTargeting(targetingValues)
                        val itemsAdapter = mySportFragment.adapter
                        // On later loads the existing items are cut to their first 10 and the wrapped
                        // data is rebuilt before the new page is appended.
                        if (!mySportFragment.firstLoad) {
                            itemsAdapter.items = itemsAdapter.items.take(10)
                            itemsAdapter.notifyDataSetChanged()
                            itemsAdapter.rebuildWrappedData()
                            itemsAdapter.initialized = true
                        }
                        val data = (resource.data as RootElement?)?.data
                        if (data != null) {
                            mySportFragment.adapter.addItems(data)
                        }
                        val feedsViewModel = mySportFragment.feedsViewModel
                        // Becomes null when the response has no pagination.
                        feedsViewModel.currentSection = (resource.data as RootElement?)?.pagination?.next
                        mySportFragment.firstLoad = false
                    }
                    // Shimmer hiding and postLoading run on every call, including when the
                    // resource was already consumed.
                    val binding = mySportFragment.binding
                    if (binding != null) {
                        ViewBindingUtils.updateShimmerVisibility(binding, false, null)
                    }
                    postLoading(mySportFragment.feedsViewModel.feedResource)
                } catch (th: Throwable) {
                    th.printStackTrace()
                }
                return Unit
            }
        }
    }
}
