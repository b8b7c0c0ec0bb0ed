/*
 * Records the server's reply to a notification registration in NotificationPrefs. Every call
 * stores the current permission state, even when an error arrives, and installationId changes only
 * when a response is present.
 */
package app.notifications

import androidx.core.app.NotificationManagerCompat
import gr.melmerix.notificationhub.models.ErrorModel
import gr.melmerix.notificationhub.models.InstallationId

class NotificationStateUpdater(private val prefs: NotificationPrefs) : Function2<InstallationId?, ErrorModel?, Unit> {
    override fun invoke(response: InstallationId?, error: ErrorModel?) {
        val allowed = NotificationManagerCompat.from(prefs.application).areNotificationsEnabled()
        prefs.lastAllowedSentToServer = allowed

        response?.let {
            val installationId = it.value
            prefs.installationId = installationId
        }

    }
}
