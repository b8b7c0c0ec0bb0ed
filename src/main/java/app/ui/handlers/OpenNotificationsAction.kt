/*
 * Function object that, when invoked, starts SettingsNotificationsActivity from the held settings
 * activity through ActivityLauncher, passing no extra arguments.
 */
package app.ui.handlers

import app.navigation.ActivityLauncher
import gr.melmerix.activities.SettingsActivity
import gr.melmerix.activities.SettingsNotificationsActivity

class OpenNotificationsAction(private val activity: SettingsActivity) :
    () -> Unit {

    override fun invoke() {
        ActivityLauncher.launchActivity(activity, SettingsNotificationsActivity::class.java)
    }
}
