/*
 * Starts each older screen with the exact intent that its Open.* helper builds from a host
 * activity. The screens load from a local news server, whose address is set as a system property
 * before any screen starts. Screens that load in the background are polled with idleUntil, which
 * idles the main looper between short sleeps. The tests then read the views, the WebView shadows'
 * loaded data and the next started intents. tearDown stops the server, clears the property and
 * stops Koin, so every test starts fresh.
 */
package gr.melmerix.older

import android.app.Activity
import android.content.Intent
import android.os.Looper.getMainLooper
import android.os.SystemClock
import android.view.MotionEvent
import android.webkit.WebView
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import gr.melmerix.Open
import gr.melmerix.R
import gr.melmerix.Static
import gr.melmerix.activities.LiveViewerActivity
import gr.melmerix.activities.MainActivity
import gr.melmerix.activities.SplashActivity
import gr.melmerix.activities.WebViewerActivity
import gr.melmerix.adapters.SeparatedListAdapter
import gr.melmerix.fragments.BaseFragment
import newsserver.NewsServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import org.koin.core.context.stopKoin
import org.robolectric.shadows.ShadowToast

/** The older version's screens, each started by the intent its Open.* caller builds. */
@RunWith(RobolectricTestRunner::class)
class OlderScreensTest {
    /**
     * Each test instance has its own server, started at construction.
     */
    private val server = NewsServer.start()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The host is lazy, so it is built inside the test, after setUp has set the server property.
     */
    private val host by lazy { Robolectric.buildActivity(FragmentActivity::class.java).setup().get() }

    @Before
    fun setUp() { System.setProperty("melmerix.server", server.url) }

    @After
    fun tearDown() { System.clearProperty("melmerix.server"); server.stop(); stopKoin() }

    /** Idles the main looper while background loads finish, until done() holds. */
    private fun idleUntil(done: () -> Boolean) {
        // The wait runs at most 100 rounds of 50 ms, about five seconds, and gives up silently. A
        // load that has not finished then fails at the assertion that follows.
        repeat(100) { shadowOf(getMainLooper()).idle(); if (done()) return; Thread.sleep(50) }
    }

    /** The intent that opening from a screen asks to start. */
    private fun opened(open: () -> Unit): Intent {
        open()
        // The intent has to have been started from host, because only host's shadow is read.
        return shadowOf(host).nextStartedActivity
    }

    private fun <T : Activity> start(type: Class<T>, intent: Intent) = Robolectric.buildActivity(type, intent).setup().get()

    /**
     * The page text comes from whichever loadData variant the screen last used, or is empty when
     * it used neither.
     */
    private fun WebView.shown() = shadowOf(this).lastLoadData?.data ?: shadowOf(this).lastLoadDataWithBaseURL?.data.orEmpty()

    @Test
    fun liveMatchShowsScoreboardLineUpsAndComments() {
        val live = start(LiveViewerActivity::class.java, opened { Open.openLive(host, 7L) })
        val list = live.findViewById<ListView>(android.R.id.list)!!
        // More than three rows means the header and all three comments are in.
        idleUntil { list.adapter.count > 3 }

        assertEquals("Home FC", live.findViewById<TextView>(R.id.textViewHome)!!.text.toString())
        assertEquals("1 - 1", live.findViewById<TextView>(R.id.textViewMidLarge)!!.text.toString())
        assertEquals("2nd half", live.findViewById<TextView>(R.id.textViewMidSmall)!!.text.toString())
        assertEquals("23' A. Striker", live.findViewById<TextView>(R.id.textViewHomeScorer)!!.text.toString())
        assertEquals(3 + 1, list.adapter.count) // the header and three comments
        // Clicking the row around the team-players label switches the list to the line-ups. The
        // header keeps the list's adapter wrapped in HeaderViewListAdapter.
        live.findViewById<TextView>(R.id.textViewTeamPlayer)!!.let { (it.parent as android.view.View).performClick() }
        val lineUps = list.adapter.let { (it as android.widget.HeaderViewListAdapter).wrappedAdapter } as SeparatedListAdapter
        assertEquals("Coaches", lineUps.getItem(0))
        assertTrue(shadowOf(live).optionsMenu.findItem(R.id.menu_item_share) != null)
    }

    @Test
    fun liveOfUnknownMatchShowsTheNetworkError() {
        // Match 999 is unknown. The toast marks the end of the failed load, after which the empty
        // view shows the network error.
        val live = start(LiveViewerActivity::class.java, opened { Open.openLive(host, 999L) })
        val empty = live.findViewById<TextView>(android.R.id.empty)!!
        idleUntil { ShadowToast.getLatestToast() != null }
        assertEquals(app.getString(R.string.network_error), empty.text.toString())
    }

    @Test
    fun articleFromTheFeedSwipesToTheNext() {
        // The feed is downloaded on the test thread and handed to openArticle through a fragment
        // that is attached to host.
        val feed = Static.downloadData(Static.URL_MAIN).feed
        val fragment = BaseFragment()
        host.supportFragmentManager.beginTransaction().add(fragment, "feed").commitNow()
        Open.openArticle(fragment, feed, 0, 42, R.string.news, R.drawable.ic_news_feed, true)
        val viewer = start(WebViewerActivity::class.java, shadowOf(host).nextStartedActivity)
        val pages = viewer.findViewById<android.widget.ViewFlipper>(R.id.viewflipper)!!
        val first = pages.getChildAt(0).findViewById<WebView>(R.id.pull_refresh_webview)!!
        assertTrue(first.shown().contains("Derby ends in a draw"))
        assertEquals(0, pages.displayedChild)

        // A swipe from x 600 to x 100 within 40 ms, with all times taken from one base time, moves
        // the flipper to the next article.
        val t = SystemClock.uptimeMillis()
        for ((dt, action, x) in listOf(Triple(0, MotionEvent.ACTION_DOWN, 600f), Triple(20, MotionEvent.ACTION_MOVE, 350f), Triple(40, MotionEvent.ACTION_UP, 100f)))
            first.dispatchTouchEvent(MotionEvent.obtain(t, t + dt, action, x, 300f, 0))
        val second = pages.getChildAt(1).findViewById<WebView>(R.id.pull_refresh_webview)!!
        assertTrue(second.shown().contains("Cup final set for Saturday"))
        assertEquals(1, pages.displayedChild)
    }

    @Test
    fun webPageLoadsTheLinkWithShare() {
        val url = server.url + "develop/article?article=101"
        val web = start(gr.melmerix.activities.WebActivity::class.java, opened { Open.openWeb(host, url, "Derby live") })
        assertEquals(url, shadowOf(web.findViewById<WebView>(R.id.webView)!!).lastLoadedUrl)
        assertTrue(shadowOf(web).optionsMenu.findItem(R.id.menu_item_share) != null)
    }

    @Test
    fun webViewUrlShowsThePageTitleAndBanner() {
        val url = server.url + "develop/article?article=102"
        val web = start(gr.melmerix.activities.WebViewURLActivity::class.java, opened { Open.openWebviewURL(host, "Cup final", url, 0, 0) })
        // The banner container gets its banner first, and the ad view then fills that banner, so
        // each level is awaited in turn.
        idleUntil { web.findViewById<android.view.ViewGroup>(R.id.banner_container)!!.childCount > 0 }
        assertEquals("Cup final", web.supportActionBar!!.title)
        assertEquals(url, shadowOf(web.findViewById<WebView>(R.id.pull_refresh_webview)!!).lastLoadedUrl)
        val banner = web.findViewById<android.view.ViewGroup>(R.id.banner_container)!!.getChildAt(0) as android.view.ViewGroup
        idleUntil { banner.childCount > 0 }
        assertEquals("Ad 320x50", (banner.getChildAt(0) as TextView).text.toString())
    }

    @Test
    fun webviewPlainShowsTheEntryOfItsFeed() {
        val url = "https://content.mediagroup.example/develop/article?article=102&view=generic%2Fv2%2Farticle-atom"
        val plain = start(gr.melmerix.activities.WebViewerPlainActivity::class.java, opened { Open.openWebview(host, R.string.program, url) })
        val page = plain.findViewById<WebView>(R.id.pull_refresh_webview)!!
        // The entry loads in the background, so the test waits until the WebView has any content.
        idleUntil { page.shown().isNotEmpty() }
        assertTrue(page.shown().contains("kicks off on Saturday"))
        assertEquals(app.getString(R.string.program), plain.supportActionBar!!.title)
    }

    @Test
    fun videoArticleOpensItsVideo() {
        val loading = start(gr.melmerix.activities.LoadingPlayerActivity::class.java, opened { Open.openVideoArticle(host, "104") })
        // The loader finishes once it has looked up the video and started the player with its
        // embed URL as data.
        idleUntil { loading.isFinishing }
        assertEquals("https://www.youtube.com/embed/dQw4w9WgXcQ", shadowOf(loading).nextStartedActivity.dataString)
    }

    @Test
    fun splashReachesMain() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Each round moves the clock one second forward, past the splash screen's delay, until it
        // finishes.
        idleUntil { shadowOf(getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); splash.isFinishing }
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }
}
