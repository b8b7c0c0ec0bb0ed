/*
 * Shows one article inside ArticleActivity and keeps the activity's pager supplied with more
 * article ids. onCreateView reads fragmentTag to pick which list fragment's singleton instance to
 * follow, and observes that fragment's feed LiveData with handler objects bound to this fragment.
 * onViewCreated then resolves the view models through Koin, resets any previous page and loads the
 * article named by title. For this reason fragmentTag and title must be set before the view is
 * created. Fullscreen video is shown by moving the custom view into the activity's frame.
 */
package app.feed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import ads.enterFullscreen
import ads.exitFullscreen
import ads.gone
import ads.visible
import app.analytics.utils.ViewBindingUtils.updateShimmerVisibility
import app.databinding.RecyclerScreenBinding
import app.feeds.viewmodel.ArticleViewModel
import app.feeds.viewmodel.FeedViewModel
import app.ui.adapters.ArticleAdapter2
import app.ui.handlers.ActionHandler
import app.ui.handlers.ResourceCallback2
import app.ui.handlers.StartupCallbackHandler
import app.contracts.ArticleAdapterContract
import gr.melmerix.R
import gr.melmerix.activities.ArticleActivity
import gr.melmerix.domain.models.models_domain.Datum
import gr.melmerix.domain.models.models_domain.VideoDatum
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel

class FeedFragment : Fragment(), ArticleAdapterContract {
    /**
     * Created in onCreateView and set back to null in onDestroy, so other code reaches it through
     * safe calls.
     */
    var binding: RecyclerScreenBinding? = null
    var adapter: ArticleAdapter2? = null
    /**
     * Matched against fixed tag strings in onCreateView; an unmatched value registers no feed
     * observer.
     */
    var fragmentTag = ""
    var viewModel: ArticleViewModel? = null

    var articleIds: ArrayList<String>? = null
    /**
     * When false, onViewCreated tears down the previous WebView and the adapter content before
     * loading again.
     */
    var firstLoad: Boolean = true
    private var webView: WebView? = null

    var title = ""
    var url: String = ""

    /**
     * Null arguments are ignored, so a stored WebView is only replaced by another one and never
     * cleared here.
     */
    override fun setWebView(webView: WebView?) {
        if (webView != null) {
            this.webView = webView
        }
    }

    /**
     * Reverses enterFullscreen: the custom view is removed from the frame and the frame is hidden
     * before the activity leaves fullscreen mode. The host must be an ArticleActivity, or the cast
     * throws.
     */
    override fun exitFullscreen() {
        (activity as ArticleActivity).binding.frame.removeAllViews()
        (activity as ArticleActivity).binding.frame.gone()
        activity?.exitFullscreen()
    }

    override fun enterFullscreen(fullscreenView: View?) {
        // Views that are not a FrameLayout are ignored and the screen stays unchanged.
        if (fullscreenView is FrameLayout) {
            (activity as ArticleActivity).binding.frame.addView(fullscreenView)
            (activity as ArticleActivity).binding.frame.visible()
            activity?.enterFullscreen()
        }
    }


    /**
     * Turns the new items' ids into strings, appends them to this fragment's id list and tells the
     * pager that pages were added.
     */
    fun addArticles(datumList: List<Datum>) {
        val ds: ArrayList<String> = ArrayList()
        datumList.forEach { ds.add("${it.id}") }
        this.articleIds?.addAll(ds)
        val articleActivity = activity as ArticleActivity
        val articleId: Int
        try {
            // Pager size before appending, used as the start index for the insert notification,
            // e.g. 5 existing ids plus 3 new ones gives start 5 and count 3. This fragment's list is
            // the activity's own (createFragment hands it on), so the new ids are in it already.
            articleId = articleActivity.articleIds?.size!! - ds.size
            articleActivity.articleIds?.addAll(ds)
            // Drop the second copy of the page from the end of the list, by position
            val listMaxSize = ds.size
            // Runs once per new id, and the emptiness check keeps removeAt from being called on an
            // empty list.
            for (i in 1 until listMaxSize + 1)
                if (articleActivity.articleIds != null && articleActivity.articleIds?.isNotEmpty() == true)
                    articleActivity.articleIds?.removeAt(articleActivity.articleIds!!.lastIndex)
            (articleActivity.binding.pager.adapter as ArticleActivity.ArticlePagerAdapter).notifyItemRangeInserted(articleId, ds.size)
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }



    /**
     * Unlike addArticles, only this fragment's id list grows, and the pager is not notified.
     */
    fun addVideos(videos: List<VideoDatum>) {
        val ds: ArrayList<String> = ArrayList()
        videos.forEach { ds.add("${it.id}") }
        this.articleIds?.addAll(ds)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_article, container, false)
        // Ties data-binding updates to the view's lifecycle rather than to the fragment's.
        binding!!.lifecycleOwner = this@FeedFragment.viewLifecycleOwner

        // Each branch reads a static instance with !!. If that fragment is not alive, the
        // NullPointerException is caught below and no observer is added.
        try {
            when (fragmentTag) {
                "MySport24Fragment" -> {
                    val fragment = MySportFragment.instance!!
                    fragment.feedsViewModel.feedResource.observe(this@FeedFragment.viewLifecycleOwner,
                        Observer(ArticleResourceAction(this@FeedFragment, 0)))
                }

                "VideosFragment" -> {
                    val fragment = FeedsFragment.instance!!
                    fragment.feedsViewModel.videoFeedResource.observe(this@FeedFragment.viewLifecycleOwner,
                        Observer(ListUpdateHandler(this@FeedFragment, 0)))
                }

                "NewsFragment" -> {
                    // The news and category screens watch both the article feed and the video
                    // feed.
                    val fragment = NewsFragment.instance!!
                    fragment.feedsViewModel.feedResource.observe(this@FeedFragment.viewLifecycleOwner,
                        Observer(ResourceHandler(this@FeedFragment, 0)))
                    fragment.feedsViewModel.videoFeedResource.observe(this@FeedFragment.viewLifecycleOwner,
                        Observer(ResourceCallback2(2, this@FeedFragment)))
                }

                "LongReadsFragment" -> {
                    val fragment = LongReadsFragment.instance!!
                    fragment.feedsViewModel.feedResource.observe(this@FeedFragment.viewLifecycleOwner,
                        Observer(ResourceCallback(this@FeedFragment)))
                }

                "OpinionsFragment" -> {
                    val fragment = OpinionsFragment.instance!!
                    fragment.feedsViewModel.feedResource.observe(this@FeedFragment.viewLifecycleOwner,
                        Observer(StartupCallbackHandler(this@FeedFragment, 1)))
                }

                "StilesFragment" -> {
                    val fragment = NewsFeedFragment.Companion.instance!!
                    fragment.feedsViewModel.feedResource.observe(this@FeedFragment.viewLifecycleOwner,
                        Observer(NavigationHandler(this@FeedFragment, 0)))
                }

                "CategoryFragment" -> {
                    val fragment = CategoryFragment.instance!!
                    fragment.feedsViewModel.feedResource.observe(this@FeedFragment.viewLifecycleOwner,
                        Observer(ResourceDispatcher(this@FeedFragment, 0)))
                    fragment.feedsViewModel.videoFeedResource.observe(this@FeedFragment.viewLifecycleOwner,
                        Observer(ActionHandler(1, this@FeedFragment)))
                }
            }
        } catch (t: Throwable) {
            t.printStackTrace()
        }

        return binding!!.root
    }


    /**
     * The WebView is stopped and destroyed before its reference is dropped, and the other nullable
     * fields are cleared so this instance holds no views after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        webView?.stopLoading()
        webView?.destroy()
        adapter = null
        articleIds = null
        binding = null
        viewModel = null
        webView = null
    }

    override fun onResume() {
        super.onResume()
        (activity as ArticleActivity).appBarManager.alignButtonsWithShare()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Resolved here rather than in onCreateView, so viewModel stays null until the view exists
        // and any earlier safe calls on it do nothing.
        viewModel = resolveViewModel(
            ArticleViewModel::class,
            this@FeedFragment.viewModelStore,
            extras = this@FeedFragment.defaultViewModelCreationExtras,
            scope = getKoinScope()
        )


        val feedViewModel = resolveViewModel(
            FeedViewModel::class,
            this@FeedFragment.viewModelStore,
            extras = this@FeedFragment.defaultViewModelCreationExtras,
            scope = getKoinScope()
        )

        binding?.let { updateShimmerVisibility(it, true, null) }


        // On a repeat view creation the old page is stopped and destroyed and pending disposables
        // are cleared. The adapter is given an empty Datum so the previous article is not shown
        // while the new one loads.
        if (!firstLoad) {
            webView?.stopLoading()
            webView?.destroy()
            viewModel?.disposables?.clear()
            adapter?.datum = Datum()
            adapter?.notifyDataSetChanged()
        }

        // Requests the article by title; the result reaches the observer registered just below.
        viewModel?.loadArticle(title)


        // Bound to the view's lifecycle, so this observer is removed when the view is destroyed
        // and registered again on the next view creation.
        viewModel?.articleResource?.observe(
            this@FeedFragment.viewLifecycleOwner,
            Observer(ClickHandler(0, this@FeedFragment))
        )
    }

}
