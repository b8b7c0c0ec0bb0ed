/*
 * Tests the app's launch: App, then SplashScreen, which stores the downloaded menu in Realm and
 * starts the next screen. splashHandsOnTo builds a splash and polls the main looper until it
 * starts something, returning that class name or null. A first run goes to the intro and a later
 * run to MainActivity; without a network, the splash only shows a toast.
 */
package gr.melmerix

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper.getMainLooper
import gr.melmerix.activities.IntroSliderActivity
import gr.melmerix.activities.MainActivity
import gr.melmerix.activities.SplashScreen
import gr.melmerix.data.datasource.remote.objects.database.models.OuterMenuChoices
import io.realm.Realm
import newsserver.NewsServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The app's start from the manifest: App, then the splash, which downloads the menu and hands on. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    private val server = NewsServer.start()

    @Before
    fun setUp() {
        System.setProperty("melmerix.server", server.url)
    }

    @After
    fun tearDown() {
        stopKoin() // App starts Koin once a process; each test starts App again
        System.clearProperty("melmerix.server")
        server.stop()
    }

    /** Starts the splash and lets its fade and the menu request run until it starts another screen. */
    private fun splashHandsOnTo(): String? {
        val splash = Robolectric.buildActivity(SplashScreen::class.java).setup().get()
        repeat(100) {
            shadowOf(getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            // repeat is inline, so this return leaves splashHandsOnTo itself with the started
            // class name.
            shadowOf(splash).nextStartedActivity?.let { return it.component!!.className }
            Thread.sleep(50)
        }
        return null
    }

    @Test
    fun aFirstRunStoresTheMenuAndOpensTheIntroALaterRunOpensTheMainScreen() {
        assertEquals(IntroSliderActivity::class.java.name, splashHandsOnTo())
        // The downloaded menu lands in the default Realm; "Football" is expected among the section
        // names.
        val sections = Realm.getDefaultInstance().where(OuterMenuChoices::class.java).findAll().map { it.menuName }
        assertEquals(true, sections.contains("Football"))

        // Same process and Realm, now with the intro marked as seen.
        App.instance.editor.putBoolean("FirstAppLaunch", false).commit()
        assertEquals(MainActivity::class.java.name, splashHandsOnTo())
    }

    @Test
    fun withoutNetworkTheSplashShowsItsToastAndStays() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Both the default network and its capabilities are cleared, so no check finds a
        // connection.
        shadowOf(connectivity).setDefaultNetworkActive(false)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, null)
        assertNull(splashHandsOnTo())
        // The toast's expected text is the app name.
        assertEquals("Melmerix", ShadowToast.getTextOfLatestToast())
    }
}
