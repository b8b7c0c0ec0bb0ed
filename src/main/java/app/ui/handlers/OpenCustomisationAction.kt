/*
 * Function object that, when invoked, starts CustomisationActivity from the held settings activity
 * through ActivityLauncher, passing no extras.
 */
package app.ui.handlers

import app.navigation.ActivityLauncher
import gr.melmerix.activities.CustomisationActivity
import gr.melmerix.activities.SettingsActivity

class OpenCustomisationAction(private val activity: SettingsActivity) :
    () -> Unit {

    override fun invoke() {
        ActivityLauncher.launchActivity(activity, CustomisationActivity::class.java)
    }
}
