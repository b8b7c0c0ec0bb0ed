package network

import android.app.Application

/**
 * Stand-in for the push SDK's notification hub, which no registry here serves: NotificationPrefs
 * keeps one hub (the application and the hub's name) and the application it was made for; the
 * registration itself goes through the app's own API call.
 */
class NotificationHub(val application: Application, val hubName: String) {
    companion object {
        var context: Application? = null
        var instance: NotificationHub? = null
    }
}
