/*
 * Logs each move of the app between background and foreground. On each foreground entry, when a
 * non-empty "token" is stored, it compares the stored flag with whether system notifications are
 * now enabled. When they differ, it calls sendNotificationSettings; otherwise it only logs.
 */
package gr.melmerix

import app.notifications.NotificationPrefs
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.OnLifecycleEvent
import java.util.ArrayList

/**
 * Its handlers run only after the observer is added to a Lifecycle.
 */
class ApplicationLifecycleListener : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onMoveToBackground() {
        Log.d("lifecycle", "background entered")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onMoveToForeground() {
        Log.d("lifecycle", "foreground entered")
        // A missing key reads as the empty default, so the resync check is skipped.
        if (App.instance.preferences.getString("token", "") != "") {
            val instance = NotificationPrefs.getInstance(App.instance)
            // Resync when the stored flag no longer matches the current state
            if (instance.lastAllowedSentToServer != NotificationManagerCompat.from(instance.application).areNotificationsEnabled()) {
                Log.d("dd", "Need to send to server")
                instance.sendNotificationSettings(ArrayList())
            } else {
                Log.d("dd", "No need to send to server")
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onAppKilled() {
    }
}
