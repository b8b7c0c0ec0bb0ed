/*
 * Tests the main screen's home feed, tabs, pull-to-refresh, item clicks and notification
 * permission prompt against a local NewsServer. start() goes through the splash as a real launch
 * does and builds MainActivity from the intent the splash started. row() and tab() scroll or click
 * and then settle, so every assertion sees laid-out views after the network work has posted back.
 * setUp points the app at the server and marks the intro as seen; tearDown undoes this and stops
 * Koin for the next test's App.
 */
package gr.melmerix

import android.Manifest
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper.getMainLooper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.feed.HomeFragment
import app.feed.MatchCenterFragment
import app.feed.MenuFragment
import app.feed.MySportFragment
import app.ui.adapters.HomepageAdapter
import gr.melmerix.activities.ArticleActivity
import gr.melmerix.activities.BrowserActivity
import gr.melmerix.activities.MainActivity
import gr.melmerix.activities.PlayVideoActivity
import gr.melmerix.activities.SplashScreen
import gr.melmerix.data.network.myCache
import newsserver.NewsServer
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.nio.file.Files
import java.time.Duration

/** The main screen on a second run: the home pool, its scoreboards, the tabs, refresh and item clicks. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    private val server = NewsServer.start()

    @Before
    fun setUp() {
        System.setProperty("melmerix.server", server.url)
        App.instance.editor.putBoolean("FirstAppLaunch", false).commit()
    }

    @After
    fun tearDown() { System.clearProperty("melmerix.server"); server.stop(); stopKoin() }

    /**
     * done is checked before each round, and once it is true the remaining rounds only call it.
     * Example: settle(100) with done turning true after the third round's idle runs three idles,
     * then calls done 97 more times.
     */
    private fun settle(times: Int = 20, done: () -> Boolean = { false }) {
        for (i in 1..times) if (!done()) { shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(50) }
    }

    /** The splash hands on to MainActivity (intro already seen), which is then started. */
    private fun start(): MainActivity {
        val splash = Robolectric.buildActivity(SplashScreen::class.java).setup().get()
        var next: Intent? = null
        // The lambda both tests and stores the intent, because nextStartedActivity removes the
        // intent it returns; a second call would yield null.
        settle(100) { shadowOf(splash).nextStartedActivity?.also { next = it } != null }
        // Because setUp marked the intro as seen, the splash must pick MainActivity and not the
        // intro.
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
        return Robolectric.buildActivity(MainActivity::class.java, next).setup().get().also { settle() }
    }

    /**
     * Casts without checking, so it only works while the home tab is the visible one.
     */
    private fun home(main: MainActivity) = main.currentVisibleFragmentInstance as HomeFragment

    /**
     * Scrolls and settles before the lookup, since a row that is not laid out has no view holder
     * and the cast would fail on null.
     */
    private fun row(main: MainActivity, position: Int): HomepageAdapter.ItemViewHolder {
        val recycler = home(main).binding!!.recyclerBinding.recycler
        recycler.scrollToPosition(position)
        settle()
        return recycler.findViewHolderForAdapterPosition(position) as HomepageAdapter.ItemViewHolder
    }

    /**
     * The first child of tabsManager is taken as the strip of tab views; index 0 is home, 1
     * MySport, 2 the match centre and 3 the menu, as tabsChangeScreenTitleAndBack checks.
     */
    private fun tab(main: MainActivity, index: Int) {
        (main.binding.tabsManager.getChildAt(0) as ViewGroup).getChildAt(index).performClick()
        settle()
    }

    @Test
    fun homeShowsThePoolWithScoreboards() {
        val main = start()
        val binding = home(main).binding!!
        assertEquals(View.GONE, binding.scrollView.visibility) // the shimmer is over
        // The server's pool gives 12 rows.
        assertEquals(12, binding.recyclerBinding.recycler.adapter!!.itemCount)
        assertEquals("City council approves the new tram line", row(main, 0).headerBinding!!.caption.text)
        assertEquals(View.VISIBLE, row(main, 0).headerBinding!!.icon.visibility) // its picture has loaded
        val article = row(main, 6).defaultArticleBinding!!.footer
        // For a match item, the test expects the footer's four text views to read home code, away
        // code and the two scores; row 6 gives CIT, UTD, 2, 1.
        assertEquals(listOf("CIT", "UTD", "2", "1"), listOf(article.scoreView, article.dateView, article.timeView, article.commentsView).map { it.text })
        assertEquals("ROV", row(main, 7).groupArticlesBinding!!.articleGroupHeader.footer.scoreView.text)
    }

    @Test
    fun withoutThePoolTheShimmerStays() {
        // With the server down before MainActivity is built directly, the pool request fails.
        server.stop()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { settle() }
        assertEquals(View.VISIBLE, home(main).binding!!.scrollView.visibility)
        // No adapter is set until a pool arrives, so it stays null.
        assertNull(home(main).adapter)
    }

    @Test
    fun tabsChangeScreenTitleAndBack() {
        val main = start()
        tab(main, 1)
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.frame_container) is MySportFragment)
        tab(main, 2)
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.frame_container) is MatchCenterFragment)
        // Only the match centre is checked for a title and a visible close button.
        assertEquals(main.getString(R.string.match_center), main.appBarManager.title)
        assertEquals(View.VISIBLE, main.appBarManager.binding.closeButton.visibility)
        tab(main, 3)
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.frame_container) is MenuFragment)
        assertEquals(main.getString(R.string.menu), main.appBarManager.title)
        // Back from the menu tab returns to home, whose app bar title is empty.
        @Suppress("DEPRECATION") main.onBackPressed()
        settle()
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.frame_container) is HomeFragment)
        assertEquals("", main.appBarManager.title)
    }

    @Test
    fun homeTabAgainScrollsToTop() {
        val main = start()
        // Called only for its scroll to row 9; the view holder it returns is dropped.
        row(main, 9)
        // Tapping the already selected home tab is expected to bring the list back to the first
        // row.
        tab(main, 0)
        val layout = home(main).binding!!.recyclerBinding.recycler.layoutManager as LinearLayoutManager
        assertEquals(0, layout.findFirstVisibleItemPosition())
    }

    @Test
    fun pullToRefreshReloadsThePool() {
        // The stub data is copied to a temporary directory, so this test can rewrite pool.json
        // without touching the shared stubs; a second server serves the copy.
        val data = Files.createTempDirectory("news").toFile().also { File("stubs/news-server").copyRecursively(it) }
        val changed = NewsServer.start(data)
        // Overrides the property set in setUp, so the app talks to the copy while the first server
        // sits idle until tearDown.
        System.setProperty("melmerix.server", changed.url)
        try {
            val main = start()
            // Kept so the test can prove the refresh builds a new adapter rather than updating
            // this one.
            val before = home(main).adapter
            // The reloaded pool has a new first item without tags, and a link button ahead of the
            // Latest group's two articles.
            val pool = File(data, "pool.json")
            val json = JSONObject(pool.readText())
            val items = json.getJSONArray("data")
            items.getJSONObject(0).put("teaserTitle", "Tram line opens early").put("tags", JSONArray())
            val latest = items.getJSONObject(5).getJSONArray("content_hp_group_default")
            val buttonFirst = JSONArray().put(JSONObject().put("type", "link-button").put("title", "More news").put("url", "https://www.news.example/news"))
            // Builds the new group array with the link button first, followed by the group's
            // existing entries in their order.
            for (i in 0 until latest.length()) buttonFirst.put(latest.get(i))
            items.getJSONObject(5).put("content_hp_group_default", buttonFirst)
            pool.writeText(json.toString())
            // Without evicting, the refresh would be answered from the cache with the old pool.
            myCache.evictAll() // as when the pool's five minutes in the cache are over
            // SwipeRefreshLayout gives no public way to fire its listener, so reflection reads the
            // private mListener field and calls onRefresh, as a pull gesture would.
            val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            (listener.get(home(main).binding!!.swipeRefresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
            settle()
            assertNotSame(before, home(main).adapter)
            assertEquals(12, home(main).adapter!!.itemCount)
            assertEquals("Tram line opens early", row(main, 0).headerBinding!!.caption.text)
            // The first item's tags were emptied, yet its tags view is expected to show "News".
            assertEquals("News", row(main, 0).headerBinding!!.tagsView.tagsView.text)
            val group = row(main, 7).groupArticlesBinding!!
            // The edited group is expected at row 7 with one header view, and its first caption is
            // still the Latest group's first article, so the link button does not take the article
            // slot.
            assertEquals(1, group.headerContainer.childCount)
            assertEquals("Storm closes the port for a day", group.articlesRecycler.captionText.text)
        } finally {
            // The copy's server is stopped even when an assertion fails; the temporary directory
            // is not deleted.
            changed.stop()
        }
    }

    @Test
    fun itemsOpenWhatTheirKindSays() {
        val main = start()
        row(main, 0).headerBinding!!.root.performClick()
        val article = shadowOf(main).nextStartedActivity
        assertEquals(ArticleActivity::class.java.name, article.component!!.className)
        assertEquals("101", article.getStringExtra("EXTRA_1"))
        assertEquals("HomeFragment", article.getStringExtra("EXTRA_4"))
        // The pager's id list holds ten ids from the home rows in order, with repeats kept: 201
        // and 103 each appear twice.
        assertEquals(listOf("101", "201", "103", "401", "201", "202", "102", "302", "103", "301"), article.getStringArrayListExtra("EXTRA_3"))
        row(main, 3).defaultArticleBinding!!.root.performClick()
        val video = shadowOf(main).nextStartedActivity
        // A video row opens PlayVideoActivity with the video's id, 501, in EXTRA_1.
        assertEquals(PlayVideoActivity::class.java.name to "501", video.component!!.className to video.getStringExtra("EXTRA_1"))
        row(main, 4).brandedBinding!!.root.performClick()
        val web = shadowOf(main).nextStartedActivity
        // A branded row opens BrowserActivity with the partner URL in EXTRA_1.
        assertEquals(BrowserActivity::class.java.name to "https://www.news.example/partners/winter-deals", web.component!!.className to web.getStringExtra("EXTRA_1"))
    }

    @Test
    fun notificationPermissionAskedOnlyWhenNotificationsAreOff() {
        // With notifications left on, start() asks for no permission.
        assertNull(shadowOf(start()).lastRequestedPermission)
        shadowOf(App.instance.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        // Built directly, without the splash: turning notifications off before setup is enough to
        // trigger the POST_NOTIFICATIONS request.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), shadowOf(main).lastRequestedPermission.requestedPermissions.toList())
    }
}
