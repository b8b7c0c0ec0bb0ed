/*
 * Closes the given settings notifications activity whenever the view it is attached to is clicked.
 */
package app.ui.handlers

import android.view.View
import gr.melmerix.activities.SettingsNotificationsActivityExtras

class FinishOnClickListener(private val activity: SettingsNotificationsActivityExtras) : View.OnClickListener {
    override fun onClick(v: View) = activity.finish()
}
