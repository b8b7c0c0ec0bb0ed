/*
 * Runs each view model's loads against a local news server and checks the parsed results. setUp
 * sets the server address as a system property and then starts Koin with the app's modules. It
 * then builds a real activity so that getViewModel can give view models a store owner. Each test
 * starts a load and hands it to loaded. That helper switches between idling the main looper and
 * short sleeps until the LiveData holds a new Resource that is not LOADING. The error test
 * restarts Koin after changing the property, so the modules take the address when they start.
 * tearDown reverses setUp, so the next test finds no Koin context and no property.
 */
package gr.melmerix.data

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper.getMainLooper
import androidx.activity.ComponentActivity
import androidx.lifecycle.LiveData
import app.config.DataModuleHolder
import app.di.coreModule
import app.feeds.viewmodel.ArticleResultConsumer
import app.feeds.viewmodel.ArticleViewModel
import app.feeds.viewmodel.FeedErrorOrLoadingConsumer
import app.feeds.viewmodel.FeedLoadingOrEventConsumer
import app.feeds.viewmodel.FeedRootOrEventErrorConsumer
import app.feeds.viewmodel.FeedViewModel
import app.feeds.viewmodel.MenuLoadingOnSubscribe
import app.feeds.viewmodel.MenuSubscriptionsErrorConsumer
import app.feeds.viewmodel.MenuSubscriptionsLoadingConsumer
import app.feeds.viewmodel.MenuSubscriptionsResultConsumer
import app.feeds.viewmodel.MenuSubscriptionsViewModel
import app.feeds.viewmodel.MenuViewModel
import app.feeds.viewmodel.PoolViewModel
import app.feeds.viewmodel.SportEventViewModel
import app.feeds.viewmodel.ViewModelActionConsumer
import app.model.enums.appModule
import gr.melmerix.data.resourses.Resource
import gr.melmerix.data.resourses.ResourceState
import io.reactivex.rxjava3.schedulers.Schedulers
import newsserver.NewsServer
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Each load of the data layer, from the stand-in news server through the Koin modules that the
 * app starts, the repositories and the view models that the screens ask Koin for.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the plain Application: App.onCreate starts Koin, Realm and the SDKs, which these tests set up themselves or need not
class DataLayerTest {

    /**
     * JUnit makes a new instance for every test, so each test starts and stops its own server.
     */
    private val server = NewsServer.start()
    /**
     * This is set only in setUp, after Koin has started, because getViewModel resolves the view
     * models through Koin.
     */
    private lateinit var activity: ComponentActivity

    @Before
    fun setUp() {
        System.setProperty("melmerix.server", server.url)
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(listOf(coreModule, DataModuleHolder.module, appModule))
        }
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    }

    @After
    fun tearDown() {
        // Koin is stopped first, because the next test's startKoin would fail while a context is
        // still running.
        stopKoin()
        System.clearProperty("melmerix.server")
        server.stop()
    }

    /** Runs load and waits for its request, which answers on OkHttp's thread, and the value it posts. */
    private fun <T> loaded(live: LiveData<Resource<T>>, load: () -> Unit): Resource<T> {
        // The previous value is kept and compared by identity. That way a value left from an
        // earlier load, such as the first page before the next one, is never taken as the answer.
        val before = live.value
        load()
        // The loop runs at most 500 rounds of 20 ms, about ten seconds. Each idle runs whatever
        // the network thread posted to the main looper.
        repeat(500) {
            shadowOf(getMainLooper()).idle()
            live.value?.takeIf { it !== before && it.state != ResourceState.LOADING }?.let { return it }
            Thread.sleep(20)
        }
        // When the wait runs out, the current value is returned as it is. A load still in LOADING
        // then fails in the caller's assertion.
        return live.value!!
    }

    private fun <T> success(live: LiveData<Resource<T>>, load: () -> Unit): T {
        val resource = loaded(live, load)
        // The Resource's message is the assertion message, so a failed load reports the error text
        // it carried.
        assertEquals(resource.message, ResourceState.SUCCESS, resource.state)
        return resource.data!!
    }

    @Test
    fun menuLoadsAsTheSplashScreenAsksForIt() {
        val viewModel = activity.getViewModel<MenuViewModel>()
        val menu = success(viewModel.menu) {
            // The chain is built as the splash screen builds it, from the view model's own
            // consumers. The assertions therefore check what those consumers post into menu.
            // subscribeOn moves the request off the main thread, and adding it to disposables ties
            // it to the view model.
            viewModel.disposables.add(
                viewModel.menuRepository.api.loadMenu("sport24-app", "AppMenu")
                    .doOnSubscribe(MenuLoadingOnSubscribe(viewModel))
                    .subscribeOn(Schedulers.io())
                    .subscribe(ViewModelActionConsumer(viewModel, 1), ArticleResultConsumer(viewModel, 1))
            )
        }
        // Index 1 is "Sections", so [1][1] is the second child of Sections, the football item.
        assertEquals(listOf("Home", "Sections", "Opinions"), menu.children!!.map { it.text })
        val football = menu.children!![1].children!![1]
        // The video feed keeps its full URL, including the query string, as the server sent it.
        assertEquals("https://www.news.example/football/latestapp.json?profile=sport24-app&tags=&types=video", football.properties!!.videoFeed)
        assertEquals("football/europe", football.children!!.single().value)
    }

    @Test
    fun subscriptionMenuLoadsAsCustomisationAsksForIt() {
        val viewModel = activity.getViewModel<MenuSubscriptionsViewModel>()
        val subscriptions = success(viewModel.menuSubscriptions) {
            viewModel.disposables.add(
                viewModel.repository.api.loadMenu("sport24-app", "subscription")
                    .doOnSubscribe(MenuSubscriptionsLoadingConsumer(viewModel))
                    .subscribeOn(Schedulers.io())
                    .subscribe(MenuSubscriptionsResultConsumer(viewModel), MenuSubscriptionsErrorConsumer(viewModel))
            )
        }
        assertEquals(listOf("sport", "news"), subscriptions.content!!.map { it.type })
        assertEquals("fb-europe", subscriptions.content!![0].content!![0].uniqueId)
    }

    @Test
    fun homePoolLoads() {
        val viewModel = activity.getViewModel<PoolViewModel>()
        val pool = success(viewModel.poolResource) { viewModel.loadPool() }
        assertEquals("home", pool.feed!!.id)
        assertEquals("sr:match:1001", pool.data!![1].content_hp_group_featured_auto!![0].relScoreboard!!.matchId)
    }

    @Test
    fun articleLoadsById() {
        val viewModel = activity.getViewModel<ArticleViewModel>()
        val article = success(viewModel.articleResource) { viewModel.loadArticle("102") }.data!!.single()
        assertEquals("Storm closes the port for a day", article.title)
        assertEquals("Winds of 9 Beaufort kept every ferry in port.", article.content!!.single().data)
    }

    @Test
    fun sectionFeedLoadsItsFirstPageAndTheNextPageFollows() {
        val viewModel = activity.getViewModel<FeedViewModel>()
        // The first page holds ten items, ids 101 to 110. Its pagination.next link is fed back in
        // to fetch the rest.
        val first = success(viewModel.feedResource) { viewModel.loadSection("news", "sport24-app", "", "") }
        assertEquals((101..110).toList(), first.data!!.map { it.id })

        // The next page posts into the same LiveData, so loaded tells it apart from the first page
        // only by identity.
        val next = success(viewModel.feedResource) { viewModel.loadNextPage(first.pagination!!.next!!) }
        assertEquals(listOf(111), next.data!!.map { it.id })
        // The second page holds only 111 and has no next link, so paging ends there.
        assertNull(next.pagination!!.next)
    }

    @Test
    fun sectionVideosLoadAsVideosAndTheNextPageFollows() {
        val viewModel = activity.getViewModel<FeedViewModel>()
        // All three videos fit on one page, so pagination.next is null.
        val videos = success(viewModel.videoFeedResource) { viewModel.loadSectionVideos("football", "sport24-app", "") }
        assertEquals((501..503).map { "https://video.news.example/$it.mp4" }, videos.data!!.map { it!!.content!!.url })
        assertNull(videos.pagination!!.next)

        // The section's three videos two a page ("items"), as a next link may ask for them.
        val next = success(viewModel.videoFeedResource) { viewModel.loadNextVideoPage(server.url + "football/latestapp.json?types=video&items=2&page=2") }
        // At two items a page, page 2 of three videos holds only the third, 503.
        assertEquals(listOf(503), next.data!!.map { it!!.id })
    }

    @Test
    fun opinionsOfAnAuthorLoadWithTheAuthor() {
        val viewModel = activity.getViewModel<FeedViewModel>()
        val opinions = success(viewModel.feedResource) { viewModel.loadOpinions("sport24-app", "a1") }
        assertEquals(listOf(301), opinions.data!!.map { it.id })
        assertEquals("Anna Petrou", opinions.authorFeatured!!.single().title)
    }

    @Test
    fun sportEventsLoadAsTheHomeScreenAsksForThem() {
        val viewModel = activity.getViewModel<SportEventViewModel>()
        // The GraphQL query goes inside the URL itself, with '+' for spaces. loadSportEvent takes
        // the whole URL rather than building one.
        val url = server.url + "v1/api-graphql?query={+sportEventsByIds(ids:+[\"sr:match:1002\"])+{+_id+homeScore+}+}"
        val event = success(viewModel.sportEventResource) {
            viewModel.disposables.add(
                viewModel.repository.api.loadSportEvent(url)
                    .doOnSubscribe(FeedErrorOrLoadingConsumer(viewModel, 1))
                    .subscribeOn(Schedulers.io())
                    .subscribe(FeedLoadingOrEventConsumer(viewModel, 1), FeedRootOrEventErrorConsumer(viewModel, 1))
            )
        }.data!!.sportEventsByIds!!.single()
        assertEquals("Rovers", event.competitors!![0].teamName)
        assertEquals("Cup", event.season!!.competition!!.name)
    }

    @Test
    fun unknownArticleAndServerErrorBecomeErrorStates() {
        val articles = activity.getViewModel<ArticleViewModel>()
        // An unknown id gets a 404, and the Resource message is "HTTP", the code and the reason
        // phrase.
        val unknown = loaded(articles.articleResource) { articles.loadArticle("999") }
        assertEquals(ResourceState.ERROR, unknown.state)
        assertEquals("HTTP 404 Client Error", unknown.message)

        // Koin is restarted after the property changes, so the modules are built against the
        // failing server. That server has a single 500 response queued.
        stopKoin()
        val failing = MockWebServer().apply { enqueue(MockResponse().setResponseCode(500)) }
        System.setProperty("melmerix.server", failing.url("/").toString())
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(listOf(coreModule, DataModuleHolder.module, appModule))
        }
        // A fresh activity supplies a view model resolved from the restarted modules.
        val pool = Robolectric.buildActivity(ComponentActivity::class.java).setup().get().getViewModel<PoolViewModel>()
        val error = loaded(pool.poolResource) { pool.loadPool() }
        failing.shutdown()
        assertEquals(ResourceState.ERROR, error.state)
        assertEquals("HTTP 500 Server Error", error.message)
    }

    @Test
    fun withoutNetworkAnUncachedLoadBecomesAnErrorState() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active default network, the load ends in OkHttp's 504 "only-if-cached" answer.
        // OkHttp gives that answer when a request may use only the cache and nothing is cached,
        // which holds for a section never loaded before.
        shadowOf(connectivity).setDefaultNetworkActive(false)
        val viewModel = activity.getViewModel<FeedViewModel>()
        val error = loaded(viewModel.feedResource) { viewModel.loadSection("football", "sport24-app", "", "") }
        assertEquals(ResourceState.ERROR, error.state)
        assertEquals("HTTP 504 Unsatisfiable Request (only-if-cached)", error.message)
    }
}
