/*
 * Initialises the SDK, delivers a push message straight to its messaging service, then inspects
 * the one notification posted and fires its tap intent.
 */
package com.wellevik.push

import android.app.Application
import android.app.NotificationManager
import android.os.Looper
import com.google.firebase.messaging.RemoteMessage
import com.wellevik.WelleVikController
import com.wellevik.activities.RichPushActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A rich push that the SDK receives is shown, and its tapped notification opens RichPushActivity with the push's URL. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RichPushTest {

    @Test
    fun aTappedRichPushOpensRichPushActivityWithItsUrl() {
        val app = RuntimeEnvironment.getApplication()
        WelleVikController.initialize(app)
        // The pma entry carries the rich URL as JSON, and the gcm entry carries the header and
        // text shown.
        Robolectric.buildService(FcmMessageListenerService::class.java).create().get().onMessageReceived(RemoteMessage.Builder("sender")
            .addData("pma", """{"rich_url":"https://www.news.example/rich/1"}""").addData("gcm", """{"header":"Derby","text":"Tonight"}""").build())
        // Runs the main-thread work that posts the notification.
        shadowOf(Looper.getMainLooper()).idle()
        // single fails unless exactly one notification was posted.
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Derby", shadowOf(notification).contentTitle)
        // Android 12 and later refuse a pending intent without a mutability flag.
        assertTrue(shadowOf(notification.contentIntent).isImmutable && shadowOf(notification.deleteIntent).isImmutable)

        // Sending the content intent takes the place of a tap; idling then lets the activity start
        // be recorded.
        notification.contentIntent.send()
        shadowOf(Looper.getMainLooper()).idle()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(RichPushActivity::class.java.name, opened.component!!.className)
        assertEquals("https://www.news.example/rich/1", opened.getStringExtra("EXTRA_RICH_PUSH_URL"))
    }
}
