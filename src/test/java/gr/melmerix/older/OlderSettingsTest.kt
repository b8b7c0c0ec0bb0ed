/*
 * Drives the older settings screens and checks that the chosen options are saved and later
 * uploaded by the push SDK's tag sync. One MockWebServer serves both as the app's server and as
 * the push server. Its dispatcher registers a device, echoes each tag upload and records the body
 * in uploads. Each screen is built from the intent its opener last started, so calls run in the
 * order the user would take. syncTags then runs the sync job directly and returns the last upload.
 */
package gr.melmerix.older

import android.content.Intent
import android.os.Looper.getMainLooper
import android.view.KeyEvent
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.ListView
import androidx.fragment.app.FragmentActivity
import com.firebase.jobdispatcher.JobParameters
import com.google.gson.JsonParser
import com.wellevik.sync.SyncService
import gr.melmerix.Open
import gr.melmerix.R
import gr.melmerix.SettingsHelper
import gr.melmerix.activities.PreferenceActivity
import gr.melmerix.activities.TeamSelectorActivity
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The older settings screens, started as Open.openPreferences and PreferenceActivity start them: choices load, save as push tags and go to the push SDK's server. */
@RunWith(RobolectricTestRunner::class)
class OlderSettingsTest {
    /**
     * Tag upload bodies are recorded in the order they arrive, and syncTags reads the last one.
     */
    private val uploads = mutableListOf<String>()
    private val pushServer = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            // Registration answers with device key dev-1. The tag path contains that key, so it
            // matches only for a client that registered first. The tag upload is echoed back
            // inside "data", and any other path gets an empty object.
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody(when (request.path) {
                "/devices" -> """{"data":{"key":"dev-1"}}"""
                "/devices/dev-1/tags" -> """{"data":${request.body.readUtf8().also { uploads += it }}}"""
                else -> "{}"
            })
        }
    }
    private val app = RuntimeEnvironment.getApplication()
    private val host by lazy { Robolectric.buildActivity(FragmentActivity::class.java).setup().get() }

    @Before
    fun setUp() {
        // The push SDK reads its application and API keys from these properties, and the app's
        // server address points at this same mock server.
        System.setProperty("melmerix.server", pushServer.url("/").toString())
        System.setProperty("wellevik.applicationKey", "app")
        System.setProperty("wellevik.limitedApiKey", "key")
    }

    @After
    fun tearDown() {
        listOf("melmerix.server", "wellevik.applicationKey", "wellevik.limitedApiKey").forEach(System::clearProperty)
        pushServer.shutdown(); stopKoin()
    }

    private fun idleUntil(done: () -> Boolean) {
        repeat(100) { shadowOf(getMainLooper()).idle(); if (done()) return; Thread.sleep(50) }
    }

    /**
     * The activity is built from the intent `from` started last, so an opener has to run just
     * before this call.
     */
    private inline fun <reified T : android.app.Activity> started(from: android.app.Activity): T =
        Robolectric.buildActivity(T::class.java, shadowOf(from).nextStartedActivity).setup().get()

    private fun back(activity: android.app.Activity) = activity.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))

    /** Runs the push SDK's tag sync job as its dispatcher would, and answers what it uploaded. */
    private fun syncTags(): String {
        // The job is built with the sync-tags tag and run directly. uploads.last() throws if the
        // job sent nothing.
        Robolectric.buildService(SyncService::class.java).create().get().onRunJob(JobParameters("TAG_SYNC_TAGS"))
        return uploads.last()
    }

    @Test
    fun breakingNewsAndFavouriteTeamAreSavedAndSent() {
        Open.openPreferences(host)
        val prefs = started<PreferenceActivity>(host)
        val breaking = prefs.findViewById<CheckBox>(android.R.id.checkbox)!!
        assertEquals(false, breaking.isChecked)
        (breaking.parent as View).performClick()
        back(prefs)
        // Back finishes the screen, and the choice is saved by then.
        assertTrue(prefs.isFinishing)
        assertTrue(SettingsHelper.isSubscribedForBreakingNews())

        // Preferences are opened again from host so that the saved state can be checked as freshly
        // loaded.
        val again = started<PreferenceActivity>(host.also { Open.openPreferences(it) })
        assertTrue(again.findViewById<CheckBox>(android.R.id.checkbox)!!.isChecked)
        again.findViewById<Button>(R.id.buttonTeamSelect)!!.performClick()
        val selector = started<TeamSelectorActivity>(again)
        val list = selector.findViewById<ListView>(R.id.list)!!
        // A real row view is passed so that the click handler receives the view it expects.
        list.performItemClick(list.adapter.getView(0, null, list), 0, 0)
        back(selector)
        idleUntil { selector.isFinishing }
        assertEquals("aek", SettingsHelper.getFavouriteTeamTag(app))
        // Both sides are parsed as JSON so that key order does not matter. The breaking-news
        // choice is sent as "1" and the favourite team as its tag.
        assertEquals(JsonParser.parseString("""{"tags":{"breaking":"1","favourite_team":"aek"}}"""), JsonParser.parseString(syncTags()))
    }

    @Test
    fun teamNewsSubscriptionsLoadSaveAndSend() {
        Open.openPreferences(host)
        val prefs = started<PreferenceActivity>(host)
        val news = arrayListOf<View>().also { prefs.window.decorView.findViewsWithText(it, "Team news", View.FIND_VIEWS_WITH_TEXT) }
        (news.single().parent as View).performClick()
        val selector = started<TeamSelectorActivity>(prefs)
        val list = selector.findViewById<ListView>(R.id.list)!!
        // A subtitle of "0 selected teams" means the team list has loaded and nothing is checked
        // yet.
        idleUntil { selector.supportActionBar!!.subtitle == "0 selected teams" }
        list.performItemClick(null, 0, 0)
        // The rows at positions 0 and 3 are checked, and they upload as "aek,asteras" in row
        // order.
        list.performItemClick(null, 3, 0)
        assertEquals("2 selected teams", selector.supportActionBar!!.subtitle)
        back(selector)
        idleUntil { selector.isFinishing }
        // This is an exact string comparison, so the order of the teams and the comma format both
        // matter.
        assertEquals("""{"tags":{"news":"aek,asteras"}}""", syncTags())

        // The selector is reopened directly for the NEWS type, with no preferences screen in
        // front, to show that it restores the saved choice.
        val reopened = Robolectric.buildActivity(TeamSelectorActivity::class.java, Intent(app, TeamSelectorActivity::class.java)
            .putExtra(TeamSelectorActivity.EXTRA_TYPE, TeamSelectorActivity.Type.NEWS)).setup().get()
        val checked = reopened.findViewById<ListView>(R.id.list)!!
        idleUntil { checked.checkedItemCount == 2 }
        assertTrue(checked.isItemChecked(0) && checked.isItemChecked(3))
    }
}
