/*
 * Tests the article pager, the video player and the in-app browser against NewsServer. Each screen
 * is built from the intent ActivityLauncher starts, so it gets the app's own extras. Pages are
 * looked up by the FeedFragment title, which holds the article id. row() forces a measure and
 * layout pass, so view holders exist without scrolling.
 */
package gr.melmerix.activities

import android.app.Activity
import android.content.Intent
import android.os.Looper.getMainLooper
import android.view.View
import android.widget.FrameLayout
import ads.UrlClickableSpan
import android.text.Spanned
import app.feed.FeedFragment
import app.navigation.ActivityLauncher
import app.ui.adapters.ArticleAdapter2
import gr.melmerix.data.resourses.ResourceState
import newsserver.NewsServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ArticleScreensTest {
    private val server = NewsServer.start()

    @Before
    fun setUp() { System.setProperty("melmerix.server", server.url) }

    @After
    fun tearDown() { System.clearProperty("melmerix.server"); server.stop(); stopKoin() }

    /**
     * idle runs only what is due now, without moving the clock on; the 20 rounds with 50 ms sleeps
     * let background loads post back.
     */
    private fun idle() = repeat(20) { shadowOf(getMainLooper()).idle(); Thread.sleep(50) }

    /** The intent that ActivityLauncher starts from a list screen's activity. */
    private fun launched(activityClass: Class<*>, id: String, ids: ArrayList<String>? = null, source: String = ""): Intent {
        // A plain host activity lets the launcher run, and its shadow records the intent.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        ActivityLauncher.launchActivityWithDefaults(host, activityClass, id, ids, source)
        return shadowOf(host).nextStartedActivity
    }

    private fun article(id: String, ids: ArrayList<String>) = Robolectric.buildActivity(ArticleActivity::class.java,
        launched(ArticleActivity::class.java, id, ids, "HomeFragment")).setup().get().also { idle() }

    /**
     * first throws if no page has that id as its title.
     */
    private fun page(activity: ArticleActivity, id: String) =
        activity.supportFragmentManager.fragments.filterIsInstance<FeedFragment>().first { it.title == id }

    private fun row(page: FeedFragment, position: Int): ArticleAdapter2.ArticleViewHolder {
        val list = page.binding!!.recyclerView
        // A 1080x8000 layout lays out rows far down, such as position 4, so they get view holders
        // without scrolling.
        list.measure(0, 0); list.layout(0, 0, 1080, 8000)
        return list.findViewHolderForAdapterPosition(position) as ArticleAdapter2.ArticleViewHolder
    }

    @Test
    fun articleShowsItsBodySwipesAndOpensLinks() {
        val activity = article("101", arrayListOf("101", "102", "103"))
        val first = page(activity, "101")
        assertEquals("City council approves the new tram line", row(first, 0).headerBinding!!.countText.text.toString())
        assertEquals(View.VISIBLE, row(first, 0).headerBinding!!.badgeIcon.visibility)
        val body = row(first, 2).genericTextBinding!!.titleText
        assertTrue(body.text.startsWith("The council voted 31 to 9"))
        assertEquals("A line for every district.", row(first, 3).quoteBinding!!.label.text.toString())

        // Spans come in body order: links[0] points to article 102 and links[1] to an outside
        // page.
        val links = (body.text as Spanned).let { it.getSpans(0, it.length, UrlClickableSpan::class.java) }
        links[1].onClick(body)
        val browser = shadowOf(activity).nextStartedActivity
        assertEquals(BrowserActivity::class.java.name, browser.component!!.className)
        assertEquals("https://www.example.org/tram", browser.getStringExtra("EXTRA_1"))
        links[0].onClick(body)
        assertEquals("102", shadowOf(activity).nextStartedActivity.getStringExtra("EXTRA_1"))

        row(first, 4).relatedBinding!!.rootLayout.performClick()
        val related = shadowOf(activity).nextStartedActivity
        // An article opened from a related row arrives with the pager disabled.
        assertTrue(related.getBooleanExtra("DISABLE_VIEWPAGER", false))
        val relatedActivity = Robolectric.buildActivity(ArticleActivity::class.java, related).setup().get().also { idle() }
        val museum = page(relatedActivity, "103")
        assertEquals("Museum opens a winter exhibition", row(museum, 0).headerBinding!!.countText.text.toString())
        val embed = row(museum, 3).webViewBinding!!.webView
        // Showing a custom view from the embed, with a no-op callback, makes the activity's frame
        // visible.
        shadowOf(embed).webChromeClient!!.onShowCustomView(FrameLayout(relatedActivity)) {}
        assertEquals(View.VISIBLE, relatedActivity.binding.frame.visibility)

        // Moving the pager to page 1 shows article 102, and the app bar follows with that article.
        activity.binding.pager.currentItem = 1
        idle()
        assertEquals("Storm closes the port for a day", row(page(activity, "102"), 0).headerBinding!!.countText.text.toString())
        assertEquals("Storm closes the port for a day", activity.appBarManager.article?.title)
    }

    @Test
    fun articleTheServerDoesNotHaveStaysLoading() {
        val activity = article("999", arrayListOf("999"))
        val page = page(activity, "999")
        // The server has no article 999, so the resource ends in ERROR, no adapter is made and the
        // app bar has no article.
        assertEquals(ResourceState.ERROR, page.viewModel!!.articleResource.value!!.state)
        assertNull(page.adapter)
        assertNull(activity.appBarManager.article)
    }

    @Test
    fun videoPlaysInFullscreenAndOpensItsRelatedVideos() {
        val intent = launched(PlayVideoActivity::class.java, "501", source = "VideosFragment")
        val activity = Robolectric.buildActivity(PlayVideoActivity::class.java, intent).setup().get().also { idle() }
        val web = shadowOf(activity.binding.webView)
        // The player loads the video's file with portalapp=true added.
        assertEquals("https://video.news.example/501.mp4?portalapp=true", web.lastLoadedUrl)
        // Reporting full progress lets the screen fill in the caption and the first related video.
        web.webChromeClient!!.onProgressChanged(activity.binding.webView, 100)
        idle()
        assertEquals("Highlights: the derby", activity.binding.captionView.text.toString())
        assertEquals("Coach on the new contract", activity.binding.firstItem.valueText.text.toString())

        // Entering and leaving fullscreen shows and hides frameContainerLayout.
        web.webChromeClient!!.onShowCustomView(FrameLayout(activity), null)
        assertEquals(View.VISIBLE, activity.binding.frameContainerLayout.visibility)
        web.webChromeClient!!.onHideCustomView()
        assertEquals(View.GONE, activity.binding.frameContainerLayout.visibility)

        // Tapping a related video loads its file, 502, in the same WebView.
        activity.binding.firstItem.root.performClick()
        assertEquals("https://video.news.example/502.mp4?portalapp=true", shadowOf(activity.binding.webView).lastLoadedUrl)
    }

    @Test
    fun browserOpensTheLinkWithJavaScriptAndCloses() {
        // The URL arrives with spaces around it; the browser trims it and adds sport24app=true
        // after &, since a query is already there.
        val intent = launched(BrowserActivity::class.java, " https://www.melmerix.gr/live?x=1 ")
        val activity = Robolectric.buildActivity(BrowserActivity::class.java, intent).setup().get()
        val web = activity.binding!!.webView
        assertEquals("https://www.melmerix.gr/live?x=1&sport24app=true", shadowOf(web).lastLoadedUrl)
        assertTrue(web.settings.javaScriptEnabled)
        // A tapped link on the site is loaded once, with the marker.
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "https://newsportal.example/a"))
        assertEquals("https://newsportal.example/a?newsportalapp=true", shadowOf(web).lastLoadedUrl)
        // The app bar's close button finishes the browser.
        activity.appBarManager.binding.closeButton.performClick()
        assertTrue(activity.isFinishing)
    }
}
