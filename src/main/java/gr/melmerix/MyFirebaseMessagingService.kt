/*
 * Turns each incoming FCM data message into a local notification on "channel1". Tapping it opens
 * SplashScreen with the message's "Body" value as an extra. A counter kept in NotificationPrefs is
 * advanced for each message, so each PendingIntent gets its own request code. On a token refresh,
 * the service hands off to NotificationPrefs.
 */
package gr.melmerix

import app.notifications.NotificationPrefs

import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import gr.melmerix.activities.SplashScreen

class MyFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        remoteMessage.data.isNotEmpty()
        // A missing key yields null, and the notification then lacks that title or text.
        var title = remoteMessage.data["Title"]
        var content = remoteMessage.data["Description"]
        var body = remoteMessage.data["Body"]

        var intent = Intent(application, SplashScreen::class.java)
        intent.putExtra("notificationInboxBody", body)
        // If SplashScreen is already in the task, the activities above it are cleared.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        val prefs = NotificationPrefs.getInstance(App.instance)
        // A null counter counts as 0. For example, a stored 4 gives lastId 4 and a new stored
        // value of 5; 5 is the request code and 4 is the notification id.
        var lastId = prefs.lastRandomId ?: 0
        prefs.lastRandomId = lastId + 1
        // FLAG_UPDATE_CURRENT replaces the extras when the request code matches an existing
        // PendingIntent. Android 12 and later require FLAG_IMMUTABLE or FLAG_MUTABLE.
        var pendingIntent = PendingIntent.getActivity(application, prefs
                .lastRandomId!!, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        var notificationSound = RingtoneManager.getDefaultUri(2)

        var builder = NotificationCompat.Builder(application, "channel1")
                .setSmallIcon(R.drawable.notification_24x24)
                .setContentTitle(title)
                .setAutoCancel(true)
                .setSound(notificationSound)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setCategory(NotificationCompat.CATEGORY_MESSAGE)
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .setContentIntent(pendingIntent)
                .setContentText(content)

        var notificationManagerCompat = NotificationManagerCompat.from(this)
        // A notification posted with an id that is already showing replaces the one on screen.
        notificationManagerCompat.notify(lastId, builder.build())
    }

    override fun onNewToken(token: String) {
        // The refresh is handled by NotificationPrefs.fetchFirebaseToken.
        NotificationPrefs.getInstance(App.instance).fetchFirebaseToken()
    }
}
