/*
 * Keeps notification preferences in one shared instance and sends this device's notification
 * registration to the server. fetchFirebaseToken requests the messaging token, and
 * TokenTaskListener stores it in token when the task succeeds. sendNotificationSettings depends on
 * that token: it tags the current permission state, builds a binding model, sets up
 * NotificationHub, and enqueues the API call. The reply reaches NotificationStateUpdater, which
 * writes lastAllowedSentToServer and installationId back into these prefs.
 */
package app.notifications

import android.app.Application
import android.content.Context
import androidx.core.app.NotificationManagerCompat
import com.google.firebase.messaging.FirebaseMessaging
import gr.melmerix.notificationhub.models.NotificationBindingModel
import app.network.ApiClient
import app.network.CallbackAdapter
import network.NotificationHub
import app.network.ResponseCallback
import prefs.PrefsBase

class NotificationPrefs private constructor(val application: Application) :
    PrefsBase(application, "gr.melmerix.prefs") {

    companion object {
        private var instance: NotificationPrefs? = null

        /**
         * Builds the instance on the first call and returns that same object afterwards, so the
         * context passed on later calls is ignored.
         */
        fun getInstance(context: Application): NotificationPrefs {
            if (instance == null) {
                instance = NotificationPrefs(context)
            }
            return instance!!
        }
    }

    // region Prefs Fields
    var installationId: String? by Pref("installationId", "", PrefsBase.PrefType.String)
    var lastRandomId: Int? by Pref("lastRandomId", 0, PrefsBase.PrefType.Int)
    var lastAllowedSentToServer: Boolean? by Pref("lastAllowedSentToServer", false, PrefsBase.PrefType.Boolean)
    // endregion

    var token: String? = null

    fun fetchFirebaseToken() {
        try {
            // The token arrives asynchronously, so token stays null until the listener's
            // onComplete runs.
            FirebaseMessaging.getInstance().token.addOnCompleteListener(TokenTaskListener(this))

        } catch (ex: Throwable) {
            // A failure is only logged, and token keeps its previous value.
            ex.printStackTrace()
        }
    }

    fun sendNotificationSettings(tags: MutableList<String>) {
        // Nothing is sent until a token has been fetched.
        if ((token != null)) {
            // Changes the caller's list: with notifications blocked it appends
            // "enableNotifications:off".
            tags.add(("enableNotifications" + (if (NotificationManagerCompat.from(application).areNotificationsEnabled()) ":on" else ":off")))

            val prototypeId = ""
            val model = NotificationBindingModel(prototypeId, token!!, tags.toTypedArray(), "NewsApp")

            NotificationHub.context = application
            // The hub is created once and then reused.
            if (NotificationHub.instance == null) {
                NotificationHub.instance = NotificationHub(application, "Sport24.notifications")
            }

            val updater = NotificationStateUpdater(this)

            val hubContext = NotificationHub.context
            if (hubContext != null) {
                val sharedPrefs = getInstance(hubContext)
                val appToken = sharedPrefs.application.getSharedPreferences("gr.melmerix.prefs", Context.MODE_PRIVATE).getString("token", "")

                val apiCall = ApiClient.apiService.parseModelMessages(model)

                // The server reply reaches the updater through the callback adapter chain.
                apiCall.enqueue(ResponseCallback(CallbackAdapter(updater)))
            }
        }
    }
}
