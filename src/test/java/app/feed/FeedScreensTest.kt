/*
 * Drives the app's feed screens under Robolectric against a local NewsServer. Each test first runs
 * the splash screen so its stored menu exists, then starts MainActivity and reaches screens
 * through tab choices or menu links. Helpers pump the main looper with short sleeps, find views by
 * type and predicate through a depth-first walk, and lay lists out at a fixed 1080 by 1920 size so
 * rows exist to click. Started intents are read from the shadow activity's queue, so the queue is
 * drained before any click whose intent is checked.
 */
package app.feed

import android.app.Activity
import android.content.Intent
import android.os.Looper.getMainLooper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.model.enums.MenuChoice
import app.ui.components.InputRowView
import app.ui.components.TitledLinkView
import app.ui.handlers.MultiActionHandler
import gr.melmerix.R
import gr.melmerix.activities.ArticleActivity
import gr.melmerix.activities.ExtraInnerOptionsSelectActivity
import gr.melmerix.activities.ExtraOptionsSelectActivity
import gr.melmerix.activities.MainActivity
import gr.melmerix.activities.PlayVideoActivity
import gr.melmerix.activities.SplashScreen
import gr.melmerix.data.datasource.remote.objects.database.models.InnerMenuChoices
import gr.melmerix.data.datasource.remote.objects.database.models.NotificationPreferences
import gr.melmerix.data.datasource.remote.objects.database.models.OuterMenuChoices
import gr.melmerix.views.SelectionComponentDoubleView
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

/** The feed screens as MainActivity reaches them: its tabs and the menu the splash stored. */
@RunWith(RobolectricTestRunner::class)
class FeedScreensTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own server, which
     * tearDown stops.
     */
    private val server = NewsServer.start()
    private lateinit var mainScreen: org.robolectric.android.controller.ActivityController<MainActivity>
    private lateinit var main: MainActivity

    @Before
    fun setUp() {
        // Set before SplashScreen is built, so the property is already in place when the screens
        // run.
        System.setProperty("melmerix.server", server.url)
        Robolectric.buildActivity(SplashScreen::class.java).setup()
        // The splash gets thirty passes, about three seconds of sleep, to finish before
        // MainActivity starts.
        idle(30)
        mainScreen = Robolectric.buildActivity(MainActivity::class.java).setup()
        main = mainScreen.get()
        idle()
    }

    @After
    fun tearDown() {
        // The stored menu outlives the test in Realm's in-memory store: drop it for the next class.
        with(io.realm.Realm.getDefaultInstance()) { beginTransaction(); delete(OuterMenuChoices::class.java); delete(InnerMenuChoices::class.java); delete(NotificationPreferences::class.java); commitTransaction() }
        // Koin is stopped so the next test's splash can start it again.
        stopKoin(); System.clearProperty("melmerix.server"); server.stop()
    }

    /**
     * Each pass runs the pending main-looper tasks and then sleeps 100 ms, so work posted back
     * from other threads can arrive. The default of 15 passes is about 1.5 seconds.
     */
    private fun idle(times: Int = 15) = repeat(times) { shadowOf(getMainLooper()).idle(); Thread.sleep(100) }

    /**
     * Fails with a NullPointerException if the frame container holds no fragment.
     */
    private fun screen(): Fragment = main.supportFragmentManager.findFragmentById(R.id.frame_container)!!

    /**
     * Pre-order search: the view itself is checked first, then each child in index order. The
     * first match wins, and a non-group that doesn't match gives null. The predicate runs only
     * after the type check, so it may use the members of T.
     */
    private fun <T : View> find(v: View, type: Class<T>, match: (T) -> Boolean = { true }): T? =
        if (type.isInstance(v) && match(type.cast(v)!!)) type.cast(v)
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), type, match) } }

    /**
     * Runs the choice through a MultiActionHandler on main, then returns whatever fragment then
     * sits in the frame container.
     */
    private fun tab(choice: MenuChoice): Fragment { MultiActionHandler(1, main)(choice); idle(); return screen() }

    private fun openLink(name: String): Fragment {
        val menu = tab(MenuChoice.MENU_CHOICE_4)
        // Matches the exact title text, and a missing name fails on the !!. The click goes to the
        // binding's container, not to the link view itself.
        find(menu.requireView(), TitledLinkView::class.java) { it.binding.title.text == name }!!.binding.container.performClick()
        idle()
        return screen()
    }

    /**
     * Takes the first RecyclerView with at least one item, skipping empty ones. Laying it out at a
     * fixed size makes it attach its visible rows as children, which the row clicks look through.
     */
    private fun list(fragment: Fragment): RecyclerView =
        find(fragment.requireView(), RecyclerView::class.java) { (it.adapter?.itemCount ?: 0) > 0 }!!.apply { measure(1080, 1920); layout(0, 0, 1080, 1920) }

    /** Clicks the first list row that has taken its click (rows take it once their image shows). */
    private fun clickFirstRow(fragment: Fragment): Intent {
        idle(5)
        val row = list(fragment)
        // Each read pops one queued intent. Emptying the queue means the read at the end returns
        // only what this click started.
        while (shadowOf(main).nextStartedActivity != null) continue
        (0 until row.childCount).firstNotNullOf { find(row.getChildAt(it), View::class.java) { v -> v.hasOnClickListeners() } }.performClick()
        idle(3)
        // Null if the click started nothing, and the caller then fails when it dereferences the
        // intent.
        return shadowOf(main).nextStartedActivity
    }

    @Test
    fun menuLinksShowTheirFeedsAndOpenTheClickedItem() {
        // Each case holds the link title, the fragment it should show, and the activity and
        // EXTRA_1 id its first row should open. For example, "Videos" shows FeedsFragment, whose
        // first row starts PlayVideoActivity with "501".
        val cases = listOf(
            Triple("Long reads", LongReadsFragment::class.java, ArticleActivity::class.java to "401"),
            Triple("Videos", FeedsFragment::class.java, PlayVideoActivity::class.java to "501"),
            Triple("Opinions", OpinionsFragment::class.java, ArticleActivity::class.java to "301"),
            Triple("Columns", NewsFeedFragment::class.java, ArticleActivity::class.java to "601"),
            Triple("Magazines", NewsFragment::class.java, ArticleActivity::class.java to "101"),
            Triple("News", CategoryFragment::class.java, ArticleActivity::class.java to "101"),
        )
        // Every case shares one MainActivity. openLink switches back to the menu tab each time, so
        // no reset is needed between cases.
        for ((link, screen, next) in cases) {
            val fragment = openLink(link)
            // The link title is the assertion message, naming the failing case.
            assertEquals(link, screen, fragment.javaClass)
            val opened = clickFirstRow(fragment)
            assertEquals(link, next.first.name, opened.component!!.className)
            assertEquals(link, next.second, opened.getStringExtra("EXTRA_1"))
        }
    }

    @Test
    fun webScreensLoadTheirPagesFromTheServer() {
        val matchCentre = tab(MenuChoice.MENU_CHOICE_3) as MatchCenterFragment
        assertEquals(server.url + "matchcenter/?inapp=true", shadowOf(matchCentre.webView).lastLoadedUrl)
        val newspapers = openLink("Newspapers") as NewspaperFragment
        // Only the prefix is checked, leaving the part after date/ open.
        assertTrue(shadowOf(newspapers.webView).lastLoadedUrl.startsWith(server.url + "newspapers/date/"))
        val calendar = openLink("Calendar") as WebViewFragment
        // The calendar fragment's root view is itself the WebView.
        assertEquals(server.url + "calendar/", shadowOf(calendar.requireView() as WebView).lastLoadedUrl)
    }

    /** Returns what the started picker activity answers when its first row is clicked. */
    private fun pick(started: Intent, type: Class<out Activity>): Pair<Int, Intent> {
        // Built from the started intent, so the picker sees the extras that MainActivity put in
        // it.
        val picker = Robolectric.buildActivity(type, started).setup().get()
        idle(2)
        val rows = picker.findViewById<RecyclerView>(R.id.item_list)!!.apply { measure(1080, 1920); layout(0, 0, 1080, 1920) }
        // The first row's first clickable view, checking the row itself first.
        find(rows.getChildAt(0), View::class.java) { it.hasOnClickListeners() }!!.performClick()
        // The code and intent the picker set as its result. The caller hands them on by hand.
        return shadowOf(picker).resultCode to shadowOf(picker).resultIntent
    }

    @Test
    fun menuSectionAndSubcategoryPickersOpenTheChosenSection() {
        val menu = tab(MenuChoice.MENU_CHOICE_4)
        // Clicking this row's layout starts the section picker.
        find(menu.requireView(), InputRowView::class.java)!!.binding.constraintLayout.performClick()
        val started = shadowOf(main).nextStartedActivity
        // getIntExtra defaults to 0, so a missing extra fails this check.
        assertEquals(3, started.getIntExtra("menuParentIndex", 0))
        val (code, result) = pick(started, ExtraOptionsSelectActivity::class.java)
        assertEquals("Europe", result.getStringExtra("name"))
        // The picker ran as its own activity, so its answer is passed straight to the menu
        // fragment with request code 2002.
        menu.onActivityResult(2002, code, result)
        idle()
        // The menu fragment has been replaced by a CategoryFragment for the picked section.
        val europe = screen() as CategoryFragment
        assertEquals("202", clickFirstRow(europe).getStringExtra("EXTRA_1"))

        val football = openLink("Football") as CategoryFragment
        // Drained so the intent read next comes from the title click alone.
        while (shadowOf(main).nextStartedActivity != null) continue
        football.binding!!.title.performClick()
        val inner = shadowOf(main).nextStartedActivity
        assertEquals(ExtraInnerOptionsSelectActivity::class.java.name, inner.component!!.className)
        val (innerCode, innerResult) = pick(inner, ExtraInnerOptionsSelectActivity::class.java)
        // Same hand-off as the section picker, but to the football screen with request code 3002.
        football.onActivityResult(3002, innerCode, innerResult)
        idle()
        assertEquals("202", clickFirstRow(football).getStringExtra("EXTRA_1"))
    }

    @Test
    fun sectionFeedPagesAtTheListEndUntilTheLastPageAndAMissingSectionLeavesItEmpty() {
        val news = openLink("News") as CategoryFragment
        // Three rounds of scrolling to the last item, each followed by a wait, give page loads
        // time to land.
        repeat(3) { list(news).scrollToPosition(news.adapter!!.itemCount - 1); idle(5) }
        // Ten a page: the end of page 1 asks for page 2, whose item takes the loading rows' place;
        // page 2 has no next link and loads nothing more.
        assertEquals((101..111).map { "$it" }, news.adapter!!.items.map { it.id?.toString() })
        // The section screen opened from the menu link is expected to have no currentSection.
        assertEquals(null, news.feedsViewModel.currentSection)

        // Navigates straight to a category whose URL lies under gone/, which should give no feed.
        main.fragmentNavigationManager.navigateTo(app.model.enums.FragmentType.FRAGMENT_CATEGORY, "", server.url + "gone/latestapp.json?profile=sport24-app&type=news")
        idle()
        assertEquals(0, (screen() as CategoryFragment).adapter!!.itemCount)
    }

    @Test
    fun anArticleOpenedFromTheSectionSwipesOnIntoTheSectionsNextPage() {
        val opened = clickFirstRow(openLink("News"))
        // MainActivity is paused and stopped before the article starts, as when one activity
        // covers another.
        mainScreen.pause().stop()
        val article = Robolectric.buildActivity(ArticleActivity::class.java, opened).setup().get()
        idle()
        // Index 9 is the tenth and last article of the first page. Reaching it makes the article
        // load the next page.
        article.binding.pager.currentItem = 9
        idle()
        assertEquals((101..111).map { "$it" }, article.articleIds)
        // Ten articles from page one plus one from page two.
        assertEquals(11, article.binding.pager.adapter!!.itemCount)
    }

    @Test
    fun mySportShowsItsEmptyStateThenTheStoredSubscriptionsChipsWhoseFeedsOpenTheirItems() {
        val empty = tab(MenuChoice.MENU_CHOICE_2) as MySportFragment
        // Nothing is stored yet, so the empty-state layout shows.
        assertEquals(View.VISIBLE, empty.binding!!.noDataFoundBinding!!.rootLayout.visibility)
        with(io.realm.Realm.getDefaultInstance()) { beginTransaction()
            copyToRealm(NotificationPreferences(1, "Europe", keyword = "europe", link = "football/europe", uniqueId = "fb-europe"))
            copyToRealm(NotificationPreferences(2, "Weather", keyword = "weather", link = "news", uniqueId = "news-weather")); commitTransaction() }
        // Switching away and back reaches My Sport again after the rows are stored.
        tab(MenuChoice.MENU_CHOICE_1)
        val mySport = tab(MenuChoice.MENU_CHOICE_2) as MySportFragment
        assertEquals(View.GONE, mySport.binding!!.noDataFoundBinding!!.rootLayout.visibility)
        // Laid out so the chip rows exist as children to click.
        val chips = mySport.binding!!.recyclerView.apply { measure(1080, 1920); layout(0, 0, 1080, 1920) }
        idle()
        // Shown first: the items of all its keywords; a chip then narrows the feed to its own.
        assertEquals(listOf("102", "202"), mySport.adapter.items.mapNotNull { it.id?.toString() })
        // The first chip narrows the feed to its own keyword's single item.
        chips.getChildAt(0).performClick()
        idle()
        assertEquals(listOf("202"), mySport.adapter.items.mapNotNull { it.id?.toString() })
        assertEquals("202", clickFirstRow(mySport).getStringExtra("EXTRA_1"))
    }

    @Test
    fun newsAndSectionScreensSwitchToTheirVideosWhichOpenThePlayer() {
        for (link in listOf("Magazines", "News")) {
            val fragment = openLink(link)
            // The subtitle of the double selection view switches the screen to its videos.
            find(fragment.requireView(), SelectionComponentDoubleView::class.java)!!.binding.subtitle.performClick()
            idle()
            val opened = clickFirstRow(fragment)
            assertEquals(link, PlayVideoActivity::class.java.name, opened.component!!.className)
            // Both screens' first video carries id "504".
            assertEquals(link, "504", opened.getStringExtra("EXTRA_1"))
        }
    }
}
