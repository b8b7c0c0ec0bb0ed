/*
 * Reacts to a value delivered for one of four screens, chosen by kind. A video resource is handed
 * to AdLoadAction through onResourceSuccess. The splash screen moves on to the main or the intro
 * screen. A feed resource is observed through ResourceHandler, and a long-reads fragment copies
 * its current ids.
 */
package app.ui.handlers

import android.content.Intent
import ads.observeResource
import ads.onResourceSuccess
import app.feed.FeedFragment
import app.feed.LongReadsFragment
import gr.melmerix.App
import gr.melmerix.activities.IntroSliderActivity
import gr.melmerix.activities.MainActivity
import gr.melmerix.activities.PlayVideoActivity
import gr.melmerix.activities.SplashScreen
import gr.melmerix.data.resourses.Resource
import app.navigation.ActivityLauncher

class ResourceCallback2(
    val kind: Int,
    val target: Any
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            // Video loaded: set up the ad and the article
            0 -> {
                val resource = value as Resource<*>
                val activity = target as PlayVideoActivity
                resource.onResourceSuccess(AdLoadAction(0, activity, resource))
            }

            // Splash failed: continue to the main screen or the intro
            1 -> {
                val activity = target as SplashScreen
                // The preference defaults to true, so an install that never stored it goes to the
                // intro slider.
                val isFirst = App.instance.preferences.getBoolean("FirstAppLaunch", true)
                if (!isFirst) {
                    val intent = Intent(activity, MainActivity::class.java)
                    // A notification body is forwarded to MainActivity and then removed from the
                    // splash intent, so it is not forwarded again.
                    val inboxBody = activity.intent.getStringExtra("notificationInboxBody")
                    if (inboxBody != null) {
                        intent.putExtra("notificationInboxBody", activity.intent.getStringExtra("notificationInboxBody"))
                    }
                    activity.intent.removeExtra("notificationInboxBody")
                    // FLAG_ACTIVITY_CLEAR_TOP makes an existing MainActivity instance come to the
                    // front with the activities above it cleared.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    activity.startActivity(intent)
                } else {
                    ActivityLauncher.launchActivity(activity, IntroSliderActivity::class.java)
                }
            }

            // Feed resource received
            2 -> {
                val resource = value as Resource<*>
                val fragment = target as FeedFragment
                fragment.observeResource(resource, ResourceHandler(2, resource, fragment))
            }

            // Ids changed: copy the current value
            else -> {
                val fragment = target as LongReadsFragment
                // The !! requires the LiveData to hold a value when this runs.
                fragment.ids = fragment.idsLiveData.value!!
            }
        }
    }
}
