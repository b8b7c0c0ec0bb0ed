/*
 * Function object whose action depends on kind. Kind 0 opens SettingsTermsActivity from a
 * SettingsActivity target. Any other kind turns on animationsEnabled of a
 * BottomCustomSheetViewForNotifications target. The target is held as a KeyEvent.Callback and cast
 * for each kind, so a mismatched kind throws ClassCastException.
 */
package app.ui.handlers

import android.view.KeyEvent
import app.navigation.ActivityLauncher
import gr.melmerix.activities.SettingsActivity
import gr.melmerix.activities.SettingsTermsActivity
import gr.melmerix.views.BottomCustomSheetViewForNotifications

class TermsOrSheetAction(private val target: KeyEvent.Callback, private val kind: Int) :
    () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                ActivityLauncher.launchActivity(
                    target as SettingsActivity,
                    SettingsTermsActivity::class.java
                )
            }

            else -> {
                (target as BottomCustomSheetViewForNotifications).animationsEnabled = true
            }
        }
    }
}
