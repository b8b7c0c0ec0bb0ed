/*
 * Reacts to article pager page changes. Each selection loads the article at that position into the
 * activity's ArticleViewModel and registers a fresh observer on its article resource. On the last
 * page, the feed fragment the articles came from, found by its fragmentTag, is told through its
 * singleton instance to fetch more items or videos. The view model and the article ids live on the
 * ArticleActivity; this listener keeps only the current observer.
 */
package app.ui.handlers

import ads.loadMoreItems
import ads.loadMoreVideos
import androidx.viewpager2.widget.ViewPager2
import app.feed.CategoryFragment
import app.feed.FeedFragment
import app.feed.LongReadsFragment
import app.feed.MySportFragment
import app.feed.NewsFragment
import app.feed.OpinionsFragment
import app.feed.NewsFeedFragment
import app.feed.FeedsFragment
import app.feeds.viewmodel.ArticleViewModel
import gr.melmerix.activities.ArticleActivity
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Listener that handles page selection changes.
 */
class ArticlePageListener(val activity: ArticleActivity) : ViewPager2.OnPageChangeCallback() {

    /**
     * The observer from the previous selection, kept so it can be removed before a new one is
     * added.
     */
    private var articleObserver: ArticleActivity.ArticleObserver? = null

    override fun onPageSelected(position: Int) {
        // This is null when the activity has no articleIds, and then no article is loaded.
        val selectedArticleId = activity.articleIds?.get(position)
        
        activity.viewModel = activity.getViewModel<ArticleViewModel>()

        if (selectedArticleId != null && activity.viewModel != null) {
            activity.viewModel?.loadArticle(selectedArticleId)
        }
        
        // Without this removal, each swipe would add another observer, and every article update
        // would then reach all of them.
        articleObserver?.let { activity.viewModel?.articleResource?.removeObserver(it) }
        val observer = ArticleActivity.ArticleObserver(ArticleClickHandler(0, activity))
        articleObserver = observer
        activity.viewModel?.articleResource?.observe(activity, observer)
        // Example: with 10 ids, only position 9 triggers loading more.
        if (activity.articleIds != null && position == activity.articleIds!!.size - 1) {
            val currentFragment = activity.currentFragment
            if (currentFragment != null) {
                // The fragmentTag of this FeedFragment picks the branch; a tag that matches no
                // branch loads nothing.
                val feedFragment = currentFragment as FeedFragment
                // Any Throwable, such as a null singleton instance or adapter hit by !!, is
                // printed and swallowed so the page change still completes.
                try {
                    // Last page reached: let the source feed load its next page
                    when (feedFragment.fragmentTag) {
                        "MySport24Fragment" -> {
                            val fragment = MySportFragment.instance!!
                            fragment.loadMoreItems(fragment.adapter, fragment.feedsViewModel, true)
                        }
                        "VideosFragment" -> {
                            val fragment = FeedsFragment.instance!!
                            fragment.loadMoreVideos(fragment.feedAdapter!!, fragment.feedsViewModel, true)
                        }
                        "CategoryFragment" -> {
                            val fragment = CategoryFragment.instance!!
                            // If showFeeds is true, article items are loaded through adapter; if
                            // false, videos are loaded through altAdapter.
                            when (fragment.showFeeds) {
                                true -> fragment.loadMoreItems(fragment.adapter, fragment.feedsViewModel, true)
                                false -> fragment.loadMoreVideos(fragment.altAdapter!!, fragment.feedsViewModel, true)
                            }
                        }
                        "LongReadsFragment" -> {
                            val fragment = LongReadsFragment.instance!!
                            fragment.loadMoreItems(fragment.adapter, fragment.feedsViewModel, true)
                        }
                        "HomeFragment" -> {
                            // nothing to load for the home feed
                        }
                        "NewsFragment" -> {
                            val fragment = NewsFragment.instance!!
                            // The news feed is refreshed instead of being paged.
                            fragment.refreshAdapter()
                        }
                        "StilesFragment" -> {
                            val fragment = NewsFeedFragment.instance!!
                            fragment.loadMoreItems(fragment.adapter, fragment.feedsViewModel, true)
                        }
                        "OpinionsFragment" -> {
                            val fragment = OpinionsFragment.instance!!
                            fragment.loadMoreItems(fragment.adapter, fragment.feedsViewModel, true)
                        }
                    }
                } catch (th: Throwable) {
                    th.printStackTrace()
                }
            }
        }
        super.onPageSelected(position)
    }
}
