/*
 * Function object that, when invoked, starts SettingsContactUsActivity from the held settings
 * activity through ActivityLauncher.
 */
package app.ui.handlers

import app.navigation.ActivityLauncher
import gr.melmerix.activities.SettingsActivity
import gr.melmerix.activities.SettingsContactUsActivity

class OpenContactUsAction(private val activity: SettingsActivity) : () -> Unit {

    override fun invoke() {
        ActivityLauncher.launchActivity(activity, SettingsContactUsActivity::class.java)
    }
}
