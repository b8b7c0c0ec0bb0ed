/*
 * Checks the ad slots of the article, video and home screens under Robolectric, against a local
 * NewsServer whose URL reaches the app through the melmerix.server system property. Each test
 * starts a screen from the intent the app itself would send, then runs settle so that network and
 * ad callbacks finish before the assertions. setUp marks the intro as seen, so the splash hands on
 * to MainActivity. tearDown clears the property, stops the server and stops Koin, so the next
 * test's App can start Koin again.
 */
package gr.melmerix

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper.getMainLooper
import android.view.View
import android.widget.TextView
import app.feed.FeedFragment
import app.feed.HomeFragment
import app.navigation.ActivityLauncher
import app.ui.adapters.HomepageAdapter
import com.google.android.gms.ads.admanager.AdManagerAdView
import gr.melmerix.activities.ArticleActivity
import gr.melmerix.activities.MainActivity
import gr.melmerix.activities.PlayVideoActivity
import gr.melmerix.activities.SplashScreen
import newsserver.NewsServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The ad slots through the ads SDK stand-in: slots show its placeholder once loaded; offline, a slot stays hidden. */
@RunWith(RobolectricTestRunner::class)
class AdSlotsTest {
    /**
     * JUnit builds a new instance for every test, so each test gets its own server and URL.
     */
    private val server = NewsServer.start()

    @Before
    fun setUp() {
        System.setProperty("melmerix.server", server.url)
        // commit writes synchronously, so the flag is stored before any screen reads it.
        App.instance.editor.putBoolean("FirstAppLaunch", false).commit()
    }

    @After
    fun tearDown() { System.clearProperty("melmerix.server"); server.stop(); stopKoin() }

    /**
     * Each round moves the paused main looper on by 100 ms of fake time, then sleeps 50 ms of real
     * time so work on other threads can post its results; the default 20 rounds give 2 s of looper
     * time.
     */
    private fun settle(times: Int = 20) = repeat(times) { shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(50) }

    /**
     * The launcher only records its intent on the host's shadow; nextStartedActivity takes that
     * intent, so the target is built with exactly the extras the app sends.
     */
    private fun <T : Activity> started(activityClass: Class<T>, id: String, ids: ArrayList<String>?, source: String): T {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        ActivityLauncher.launchActivityWithDefaults(host, activityClass, id, ids, source)
        return Robolectric.buildActivity(activityClass, shadowOf(host).nextStartedActivity).setup().get().also { settle() }
    }

    /**
     * Expects the loaded ad's first child to be a TextView; a failed slot has no child, which is
     * why the offline test checks childCount instead.
     */
    private fun placeholder(ad: AdManagerAdView) = (ad.getChildAt(0) as TextView).text.toString()

    @Test
    fun articleAndVideoBannersShowThePlaceholderWhenLoaded() {
        // Since "101" is the only id in the list, the first FeedFragment is that article's page.
        val article = started(ArticleActivity::class.java, "101", arrayListOf("101"), "HomeFragment")
        val page = article.supportFragmentManager.fragments.filterIsInstance<FeedFragment>().first().binding!!
        assertEquals("Ad 320x50", placeholder(page.adView))
        assertEquals(View.VISIBLE, page.container.visibility)

        // The video screen is launched with no id list; its banner sits in the activity's own
        // binding rather than in a fragment.
        val video = started(PlayVideoActivity::class.java, "501", null, "VideosFragment")
        assertEquals("Ad 320x50", placeholder(video.binding.adView))
        assertEquals(View.VISIBLE, video.binding.contentLayout.visibility)
    }

    @Test
    fun offlineTheArticleBannerFailsAndItsSlotStaysHidden() {
        // With no active network info, the app sees no connection, so the banner load fails and
        // adds no view.
        shadowOf(App.instance.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        val article = started(ArticleActivity::class.java, "101", arrayListOf("101"), "HomeFragment")
        val page = article.supportFragmentManager.fragments.filterIsInstance<FeedFragment>().first().binding!!
        assertEquals(0, page.adView.childCount)
        assertEquals(View.GONE, page.container.visibility)
    }

    @Test
    fun homeAdRowShowsThePlaceholderWhileAClickShowsTheInterstitial() {
        val splash = Robolectric.buildActivity(SplashScreen::class.java).setup().get()
        var next: Intent? = null
        // Up to 100 single-round settles; once next is set, the if skips the rest, because
        // nextStartedActivity hands each intent out only once.
        repeat(100) { if (next == null) { settle(1); next = shadowOf(splash).nextStartedActivity } }
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get().also { settle() }
        val recycler = (main.currentVisibleFragmentInstance as HomeFragment).binding!!.recyclerBinding.recycler
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so row 1,
        // the 300x250 ad row, is scrolled to and settled first.
        recycler.scrollToPosition(1); settle()
        val adRow = (recycler.findViewHolderForAdapterPosition(1) as HomepageAdapter.ItemViewHolder).advertisementBinding!!.rootLayout
        assertEquals("Ad 300x250", placeholder(adRow.getChildAt(0) as AdManagerAdView))

        // Back at row 0, a header click is expected to show an interstitial dialog.
        recycler.scrollToPosition(0); settle()
        (recycler.findViewHolderForAdapterPosition(0) as HomepageAdapter.ItemViewHolder).headerBinding!!.root.performClick()
        // getLatestDialog returns the most recently created dialog; isShowing proves it is
        // actually on screen.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }
}
