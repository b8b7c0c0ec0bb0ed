/*
 * Runs the app's activities under Robolectric against a NewsServer started for each test, whose
 * URL setUp publishes as the melmerix.server system property. Screens are chained by hand: the
 * Intent each click starts is popped from the activity's shadow and used to build the next
 * activity. idle alternates draining the main looper with real sleeps so that work on other
 * threads can post its results back. Outcomes are checked in the NotificationPreferences rows in
 * Realm, which setUp empties, and in App.instance.preferences.
 */
package gr.melmerix.settings

import android.os.Looper.getMainLooper
import app.model.enums.MatchEventType
import gr.melmerix.App
import gr.melmerix.activities.CustomisationActivity
import gr.melmerix.activities.IntroSliderActivity
import gr.melmerix.activities.MainActivity
import gr.melmerix.activities.SettingsActivity
import gr.melmerix.activities.SettingsContactUsActivity
import gr.melmerix.activities.SettingsNotificationsActivity
import gr.melmerix.activities.SettingsNotificationsActivityExtras
import gr.melmerix.activities.SettingsTermsActivity
import gr.melmerix.activities.SplashScreen
import gr.melmerix.data.datasource.remote.objects.database.models.NotificationPreferences
import gr.melmerix.views.ToggleView
import io.realm.Realm
import io.realm.RealmList
import newsserver.NewsServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The first run (intro, customisation) and the settings screens, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class FirstRunAndSettingsTest {
    /**
     * JUnit creates a new instance for each test method, so each test gets a freshly started
     * server, which tearDown stops.
     */
    private val server = NewsServer.start()
    private val realm get() = Realm.getDefaultInstance()

    @Before
    fun setUp() {
        System.setProperty("melmerix.server", server.url)
        // The Realm stand-in's store outlives a test; each starts with no stored subscriptions.
        if (realm.isInTransaction) realm.cancelTransaction()
        // Realm deletes need a write transaction, and beginning one while another is open on this
        // thread throws, which is why a leftover one is cancelled first.
        realm.beginTransaction(); realm.delete(NotificationPreferences::class.java); realm.commitTransaction()
    }

    @After
    fun tearDown() { System.clearProperty("melmerix.server"); server.stop(); stopKoin() }

    /**
     * Each round drains the queued main-looper tasks, then sleeps 100 ms of real time so work on
     * other threads can post back; idle(30) therefore waits at least three seconds.
     */
    private fun idle(times: Int) = repeat(times) { shadowOf(getMainLooper()).idle(); Thread.sleep(100) }

    private fun stored() = realm.where(NotificationPreferences::class.java).findAll()

    @Test
    fun firstRunGoesFromIntroThroughCustomisationToMainWithTheChoiceStored() {
        val splash = Robolectric.buildActivity(SplashScreen::class.java).setup().get()
        idle(30)
        // nextStartedActivity pops the Intent the splash started, so the intro is built with that
        // Intent and its extras.
        val intro = Robolectric.buildActivity(IntroSliderActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        assertEquals(3, intro.binding.dotIndicator.childCount)
        intro.binding.button.performClick()
        val controller = Robolectric.buildActivity(CustomisationActivity::class.java, shadowOf(intro).nextStartedActivity).setup()
        idle(20)
        val customisation = controller.get()
        // Measuring and laying out the list by hand at 1000 by 1000 px makes it create the child
        // views that getChildAt(0) reads.
        val choices = customisation.binding.secondList.apply { measure(1000, 1000); layout(0, 0, 1000, 1000) }
        choices.getChildAt(0).performClick()
        customisation.appBarManager.binding.primaryButton.performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(customisation).nextStartedActivity.component!!.className)
        // The stored row is read only after pause and stop, the point by which this test expects
        // the choice to be in Realm.
        controller.pause().stop()
        // single() throws unless exactly one row exists, so it also checks that nothing was stored
        // twice; setUp's cleanup makes that count meaningful.
        val choice = stored().single()
        assertEquals("fb-europe", choice.uniqueId)
        assertTrue("fb-europe:6" in choice.selectedSubChoicesIds)
    }

    @Test
    fun settingsOpensEachOfItsFiveTargets() {
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        // The options are clicked in this order and each click's Intent is popped at once; ?.
        // turns a click that started nothing into null instead of throwing.
        val started = with(settings.binding) { listOf(privacyOption, notificationsOption, aboutOption, languageOption, logoutOption) }.map {
            it.binding.layout.performClick()
            shadowOf(settings).nextStartedActivity?.component?.className
        }
        // Matched by position: the third option, aboutOption, starts no activity, and the next
        // line expects some click to have left a dialog showing.
        assertEquals(listOf(SettingsNotificationsActivity::class.java.name, CustomisationActivity::class.java.name, null,
            SettingsContactUsActivity::class.java.name, SettingsTermsActivity::class.java.name), started)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        val terms = Robolectric.buildActivity(SettingsTermsActivity::class.java).setup().get()
        // The terms page is expected to load from the server's about/ path, showing that the URL
        // set in setUp reached the WebView.
        assertTrue(shadowOf(terms.binding.webView).lastLoadedUrl.startsWith(server.url + "about/"))
    }

    @Test
    fun notificationTogglesAndSubscriptionOptionsPersistAcrossARestart() {
        realm.beginTransaction()
        // Seeds one row whose selected sub-choice is fb-europe:6 and whose last constructor
        // argument is fb-europe, the uniqueId the first test expects customisation to store.
        realm.copyToRealm(NotificationPreferences(1, "Europe", RealmList<String>().apply { add(MatchEventType.NEWS.title) },
            RealmList<String>().apply { add("fb-europe:6") }, "sr:competition:17", "football", "football/europe", "europe", "", "fb-europe"))
        realm.commitTransaction()
        val controller = Robolectric.buildActivity(SettingsNotificationsActivity::class.java).setup()
        val screen = controller.get()
        // Unchecked directly; the assertions below expect this to write breakingNews as false and
        // to survive a restart.
        screen.binding.toggleFirst.binding.toggleSwitch.isChecked = false
        val list = screen.binding.recyclerView.apply { measure(1000, 1000); layout(0, 0, 1000, 1000) }
        list.getChildAt(0).performClick()
        val extrasController = Robolectric.buildActivity(SettingsNotificationsActivityExtras::class.java, shadowOf(screen).nextStartedActivity).setup()
        controller.pause().stop()
        // The third row of this screen's list is switched on next; the final assertion expects
        // that to add fb-europe:5 beside the seeded fb-europe:6.
        val extras = extrasController.get()
        (extras.binding.list.getChildAt(2) as ToggleView).binding.toggleSwitch.isChecked = true
        extras.binding.button.performClick()
        // The extras screen is taken through destroy before anything is read back.
        extrasController.pause().stop().destroy()

        // The default is true, so this passes only if false was actually written.
        assertFalse(App.instance.preferences.getBoolean("breakingNews", true))
        // A new instance acts as a restart: it can show the toggles only from what was persisted.
        val restarted = Robolectric.buildActivity(SettingsNotificationsActivity::class.java).setup().get()
        with(restarted.binding) {
            assertEquals(listOf(false, true, false), listOf(toggleFirst, toggleSecond, toggleThird).map { it.binding.toggleSwitch.isChecked })
        }
        // sorted() ignores the stored order, and single() checks that saving changed the seeded
        // row instead of adding a second one.
        assertEquals(listOf("fb-europe:5", "fb-europe:6"), stored().single().selectedSubChoicesIds.sorted())
    }
}
