/*
 * Tests push handling through NotificationPrefs, the app's ApiClient and
 * MyFirebaseMessagingService against NewsServer, which keeps each registration in installations,
 * keyed by installation id. Tests reach a state by setting prefs fields such as token,
 * installationId and lastAllowedSentToServer directly, then use waitUntil until background calls
 * land. A stored refresh token of "spent" makes the server refuse the refresh. Process lifecycle
 * events are replayed by hand to act out going to the background and back.
 */
package gr.melmerix

import android.app.NotificationManager
import android.content.Intent
import android.os.Looper.getMainLooper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import app.notifications.NotificationPrefs
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import gr.melmerix.activities.MainActivity
import gr.melmerix.activities.SettingsNotificationsActivity
import gr.melmerix.activities.SplashScreen
import gr.melmerix.notificationhub.models.NotificationBindingModel
import newsserver.NewsServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Push: the token and the registration with the push server, the token refresh, receiving, the foreground re-sync. */
@RunWith(RobolectricTestRunner::class)
class PushTest {

    private val server = NewsServer.start()
    /**
     * A getter, so each use looks the instance up again instead of keeping one across tests.
     */
    private val prefs get() = NotificationPrefs.getInstance(App.instance)

    @Before
    fun setUp() {
        System.setProperty("melmerix.server", server.url)
    }

    @After
    fun tearDown() {
        stopKoin()
        System.clearProperty("melmerix.server")
        server.stop()
    }

    /**
     * Unlike a fixed settle, this checks after every 100 ms idle and returns at once, giving up
     * silently after 100 rounds.
     */
    private fun waitUntil(done: () -> Boolean) {
        repeat(100) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(50)
        }
    }

    /**
     * null until the server has stored a registration under the current installation id.
     */
    private fun registration() = server.installations[prefs.installationId]

    @Test
    fun theSplashsTokenIsRegisteredWithTheTopicsChosenInSettings() {
        // With the token cleared, the splash has to fetch one; it is expected to equal the token
        // FirebaseMessaging reports.
        prefs.token = null
        Robolectric.buildActivity(SplashScreen::class.java).setup()
        waitUntil { prefs.token != null }
        assertEquals(FirebaseMessaging.getInstance().token.result, prefs.token)

        App.instance.editor.putBoolean("promotional", false).commit()
        // Sending is expected when the settings screen is left, so the screen is taken through
        // pause and stop.
        Robolectric.buildActivity(SettingsNotificationsActivity::class.java).setup().pause().stop()
        waitUntil { registration() != null }
        // With promotional switched off, the tags are articles, breakingNews and the permission
        // tag enableNotifications:on.
        assertEquals(NewsServer.Installation(prefs.token!!, listOf("articles", "breakingNews", "enableNotifications:on")), registration())
        assertEquals(true, prefs.lastAllowedSentToServer)
    }

    @Test
    fun a401RefreshesTheTokenAndTheCallGoesThroughARefusedRefreshGivesBackThe401() {
        // Each call to register makes a new synchronous request for device-1 with the single topic
        // articles.
        val register = { app.network.ApiClient.apiService.parseModelMessages(NotificationBindingModel("", "device-1", arrayOf("articles"), "NewsApp")).execute() }
        val response = register()
        assertEquals(200, response.code())
        // The body's value is the installation id the server assigned, which keys the stored
        // registration.
        assertEquals(NewsServer.Installation("device-1", listOf("articles")), server.installations[response.body()!!.value])
        // After the refresh, an API token is stored under token.
        assertNotEquals("", App.instance.preferences.getString("token", ""))

        // With a refresh token the server refuses, the call ends with the 401 instead of going
        // through.
        App.instance.editor.putString("refreshtoken", "spent").commit()
        assertEquals(401, register().code())
    }

    @Test
    fun withoutATokenNothingIsSentARefusedRegistrationKeepsTheInstallationId() {
        prefs.token = null
        val tags = mutableListOf("articles")
        // With no device token, nothing is sent, and the tag list comes back unchanged.
        prefs.sendNotificationSettings(tags)
        assertEquals(listOf("articles"), tags)

        prefs.token = "device-2"
        prefs.installationId = "kept"
        prefs.lastAllowedSentToServer = false
        App.instance.editor.putString("refreshtoken", "spent").commit()
        prefs.sendNotificationSettings(tags)
        // Even though the registration is refused, lastAllowedSentToServer becomes true, the old
        // installation id is kept and the server stores nothing.
        waitUntil { prefs.lastAllowedSentToServer == true }
        assertEquals("kept", prefs.installationId)
        assertEquals(true, server.installations.isEmpty())
    }

    @Test
    fun aMessageShowsANotificationWhoseTapOpensTheMainScreenWithItsBody() {
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        prefs.token = null
        // onNewToken stores the token off the main thread, hence the wait.
        service.onNewToken("new")
        waitUntil { prefs.token != null }

        // lastRandomId is the next notification id; the message uses it as its id and raises it by
        // one, so getNotification(count) finds it.
        val count = prefs.lastRandomId!!
        service.onMessageReceived(RemoteMessage.Builder("sender").addData("Title", "Goal").addData("Description", "1-0").addData("Body", "12345").build())
        assertEquals(count + 1, prefs.lastRandomId)
        val notification = shadowOf(service.getSystemService(NotificationManager::class.java)).getNotification(count)
        assertEquals("channel1", notification.channelId)
        assertEquals("Goal", shadowOf(notification).contentTitle)

        // Intro marked as seen, so the tapped notification's splash hands on to MainActivity.
        App.instance.editor.putBoolean("FirstAppLaunch", false).commit()
        // savedIntent is the intent wrapped in the PendingIntent, so starting the splash with it
        // reproduces a tap.
        val tap = shadowOf(notification.contentIntent).savedIntent
        val splash = Robolectric.buildActivity(SplashScreen::class.java, tap).setup().get()
        var next: Intent? = null
        waitUntil { shadowOf(splash).nextStartedActivity?.also { next = it } != null }
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
        // The message's Body, 12345, reaches MainActivity as notificationInboxBody.
        assertEquals("12345", next!!.getStringExtra("notificationInboxBody"))
    }

    @Test
    fun backInTheForegroundAChangedPermissionIsSentAgain() {
        prefs.token = "device-3"
        prefs.lastAllowedSentToServer = true
        // Cast to LifecycleRegistry so process events can be sent by hand; STOP then START counts
        // as coming back to the foreground.
        val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        process.handleLifecycleEvent(Lifecycle.Event.ON_START)
        assertNull(registration()) // no API token stored yet: no re-sync

        // Once an API token is stored and notifications are turned off after the last send, the
        // return re-registers device-3 with only the permission tag, now off.
        App.instance.editor.putString("token", "api-token").commit()
        shadowOf(prefs.application.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        process.handleLifecycleEvent(Lifecycle.Event.ON_START)
        waitUntil { registration()?.token == "device-3" }
        assertEquals(listOf("enableNotifications:off"), registration()!!.tags)
        assertEquals(false, prefs.lastAllowedSentToServer)
    }
}
