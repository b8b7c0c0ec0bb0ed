/*
 * Plays one article or video in a WebView and lists related videos beneath it. onCreate reads the
 * article id from the "EXTRA_1" extra, turns on the loading shimmer, asks ArticleViewModel for the
 * article and observes articleResource through ResourceCallback2. showArticle loads the page. Once
 * the WebView reports full progress, it picks a video section from the article's tag or home
 * section and observes FeedViewModel's video feed through ActionHandler. showExtraVideos and
 * bindPreviewVideo fill up to six preview slots, skipping the article on screen.
 */
package gr.melmerix.activities

import ads.buildPageHtml
import ads.enterFullscreen
import ads.exitFullscreen
import ads.gone
import ads.loadImage
import ads.timeAgo
import ads.visible
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.databinding.HomeScreenBinding
import app.databinding.ItemStatsBaseBinding
import app.model.enums.ScreenName
import gr.melmerix.App
import gr.melmerix.R
import gr.melmerix.domain.models.models_domain.Datum
import gr.melmerix.domain.models.models_domain.VideoDatum
import app.ui.handlers.ResourceCallback2
import app.ui.handlers.BaseActivity
import app.ui.handlers.ClickAction
import app.ui.handlers.PlayButtonHideAction
import app.ui.handlers.ActionHandler
import androidx.lifecycle.Observer
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.analytics.utils.ViewBindingUtils
import app.analytics.utils.Analytics
import app.feeds.viewmodel.ArticleViewModel
import app.feeds.viewmodel.FeedViewModel
import app.web.ArticleWebViewClient

class PlayVideoActivity : BaseActivity() {

    companion object {
        const val START_INDEX = 0
    }

    lateinit var binding: HomeScreenBinding
    lateinit var feedsViewModel: FeedViewModel
    private lateinit var articleViewModel: ArticleViewModel
    /**
     * Empty string when the extra is missing or empty, in which case loadArticle receives "".
     */
    private lateinit var selectedArticleId: String
    var firstLoad = true
    /**
     * Id of the article last shown; showExtraVideos compares against it so the current video is
     * not offered again. It starts empty, so nothing is filtered until a page has finished
     * loading.
     */
    private var currentArticleId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_play_video
        )
        binding.lifecycleOwner = this
        setContentView(binding.root)

        appBarManager = binding.toolbar

        appBarManager.title = "VIDEOS"
        appBarManager.alignButtonsWithShare()

        // The extra is read twice; a null extras bundle or an empty value both yield "".
        selectedArticleId = if (intent.extras?.getString("EXTRA_1", "")
                ?.isNotEmpty() == true
        ) intent.extras?.getString("EXTRA_1", "") ?: ""
        else ""
        articleViewModel = getViewModel()
        feedsViewModel = getViewModel()

        // The shimmer stays on until onProgressChanged reaches 100 or showExtraVideos finds no
        // other videos.
        ViewBindingUtils.updateShimmerVisibility(binding, true, null)

        if (!firstLoad) articleViewModel.disposables.clear()

        articleViewModel.loadArticle(selectedArticleId)
        articleViewModel.articleResource.observe(this, Observer(ResourceCallback2(0, this)))
    }

    override fun onResume() {
        super.onResume()
        appBarManager.showShareButton()
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun showArticle(article: Datum?) {
        // The toolbar keeps the article, and the logged screen name is "artl-<term>-<id>". A null
        // article or term becomes the text "null" in that name.
        appBarManager.article = article
        Analytics.logScreenView(App.instance.firebaseAnalytics,
            ScreenName.ARTICLE_SCREEN,
            "artl-" + article?.homeSectionItem?.term + "-" + article?.id
        )
        // JavaScript and DOM storage are enabled before any load, so the page has them from its
        // first script.
        binding.webView.webViewClient = ArticleWebViewClient()
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true

        // Only the first content item decides what loads: its url if not blank, otherwise its
        // data.
        val mainImageUrl = article?.content?.let { it.firstOrNull()?.url } ?: ""

        if (mainImageUrl.isNotBlank()) {
            // The query "?portalapp=true" is appended to the URL, so ".../clip" becomes
            // ".../clip?portalapp=true".
            binding.webView.loadUrl(
                article?.content?.let { it ->
                it.firstOrNull()?.url + "?portalapp=true"
            } ?: ""
            )

        } else if ((article?.content?.let { it.firstOrNull()?.data } ?: "").isNotBlank()) {
            // Inline content is wrapped by buildPageHtml and loaded with a fixed base URL, so
            // relative links in the markup resolve against it.
            binding.webView.loadDataWithBaseURL(
                /* baseUrl = */ "https://www.portal.example/",
                /* data = */ buildPageHtml(
                            1,
                            "${article?.content?.let { it -> it.firstOrNull()?.data }}"
                )!!,
                /* mimeType = */ "text/html;charset=UTF-8;",
                /* encoding = */ "UTF-8",
                /* historyUrl = */ null
            )
        }

        binding.webView.webChromeClient = object : WebChromeClient() {

            // Reverses onShowCustomView: it removes the fullscreen player view, hides its
            // container and leaves fullscreen.
            override fun onHideCustomView() {
                super.onHideCustomView()
                binding.frameContainerLayout.removeAllViews()
                binding.frameContainerLayout.gone()

                exitFullscreen()
            }

            // Only protected media is granted, when it is among the requested resources. Any
            // other request falls to the default handler, which denies it.
            override fun onPermissionRequest(request: PermissionRequest) {
                val perms = request.resources
                for (perm in perms) {
                    if (PermissionRequest.RESOURCE_PROTECTED_MEDIA_ID == perm) {
                        request.grant(arrayOf(PermissionRequest.RESOURCE_PROTECTED_MEDIA_ID))
                        return
                    }
                }
                super.onPermissionRequest(request)
            }

            // Everything below runs only at full progress. A later load reaching 100 runs it
            // again, which is why disposables are cleared and observers removed before
            // subscribing.
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                if (newProgress == 100) {
                    ViewBindingUtils.updateShimmerVisibility(binding, false, null)
                    binding.errorGroup.visible()
                    binding.subtitleView.visible()

                    // A non-empty description on the first tag selects that tag's title as the
                    // section; otherwise the home section term is used. toString turns a missing
                    // value into "null".
                    val container = if (!(article?.tags?.firstOrNull()?.tagDesc.isNullOrEmpty())) article?.tags?.firstOrNull()?.tagTitle.toString()
                    else article?.homeSectionItem?.term.toString()
                    currentArticleId = article?.id.toString()

                    feedsViewModel.clearDisposables()
                    // The seven known titles map to their own path under "videos". Any other value
                    // goes to "videos" with the value as the third argument, e.g. "nba" gives
                    // loadSectionVideos("videos", "portal-app", "nba").
                    when (container) {
                        "originals" -> feedsViewModel.loadSectionVideos("videos/originals", "portal-app", "")
                        "football-highlights" -> feedsViewModel.loadSectionVideos(
                            "videos/football-highlights",
                            "portal-app",
                            ""
                        )
                        "basket-highlights" -> feedsViewModel.loadSectionVideos(
                            "videos/basket-highlights",
                            "portal-app",
                            ""
                        )
                        "volley-highlights" -> feedsViewModel.loadSectionVideos(
                            "videos/volley-highlights",
                            "portal-app",
                            ""
                        )
                        "tennis-highlights" -> feedsViewModel.loadSectionVideos(
                            "videos/tennis-highlights",
                            "portal-app",
                            ""
                        )
                        "polo-highlights" -> feedsViewModel.loadSectionVideos(
                            "videos/polo-highlights",
                            "portal-app",
                            ""
                        )
                        "handball-highlights" -> feedsViewModel.loadSectionVideos(
                            "videos/handball-highlights",
                            "portal-app",
                            ""
                        )
                        else -> feedsViewModel.loadSectionVideos("videos", "portal-app", container)
                    }

                    try {

                        // LiveData.removeObservers drops every observer tied to this activity.
                        // Removing them first leaves one ActionHandler on the feed, so repeated
                        // completions do not deliver each result several times.
                        feedsViewModel.videoFeedResource.removeObservers(this@PlayVideoActivity)
                        feedsViewModel.videoFeedResource.observe(
                            this@PlayVideoActivity,
                            Observer(ActionHandler(0, this@PlayVideoActivity))
                        )
                    } catch (throwable: Throwable) {
                        throwable.printStackTrace();
                    }

                    binding.captionView.text = article?.title
                    binding.titleView.text = (article?.published?.timeAgo())
                }
            }

            // Only a FrameLayout is placed in the container and switched to fullscreen; other view
            // types are passed to super but not shown here.
            override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
                super.onShowCustomView(view, callback)
                if (view is FrameLayout) {
                    binding.frameContainerLayout.addView(view)
                    binding.frameContainerLayout.visible()

                    enterFullscreen()
                }
            }
        }
    }

    /**
     * Fills one preview slot with the title, relative publish time and thumbnail. The whole row
     * becomes clickable with a ClickAction for this item and is made visible only once bound.
     */
    fun bindPreviewVideo(item: VideoDatum, binding: ItemStatsBaseBinding) {
        binding.valueText.text = item.title
        binding.titleText.text = item.published?.timeAgo()

        // Only the first main image is used.
        item.mainImage?.firstOrNull()?.let {
            binding.leftIcon.loadImage(
                it.url.toString(),
                PlayButtonHideAction(this, binding)
            )
        }

        binding.root.setOnClickListener(ClickAction(0, this, item))
        binding.root.visible()
    }

    fun showExtraVideos(items: List<VideoDatum>) {
        // Ids are compared as strings, matching how currentArticleId was stored with toString.
        val validItems = items.filter { videoDatum ->
            videoDatum.id.toString() != currentArticleId
        }

        if (validItems.isNotEmpty()) {
            // Only indices 0 to 5 have a slot. For example, eight items of which one is the
            // current article leave seven; the first six are bound and the seventh is dropped.
            validItems.forEachIndexed { index, videoDatum ->
                when (index) {
                    0 -> {
                        bindPreviewVideo(videoDatum, binding.firstItem)
                    }
                    1 -> {
                        bindPreviewVideo(videoDatum, binding.secondItem)
                    }
                    2 -> {
                        bindPreviewVideo(videoDatum, binding.thirdItem)
                    }
                    3 -> {
                        bindPreviewVideo(videoDatum, binding.fourthItem)
                    }
                    4 -> {
                        bindPreviewVideo(videoDatum, binding.fifthItem)
                    }
                    5 -> {
                        bindPreviewVideo(videoDatum, binding.sixthItem)
                    }
                }
            }
        } else {
            // With no other videos, the section title, loading group and shimmer are hidden
            // instead.
            binding.subtitleView.gone()
            binding.loadingGroup.gone()
            ViewBindingUtils.updateShimmerVisibility(binding, false, null)
        }
    }
}
