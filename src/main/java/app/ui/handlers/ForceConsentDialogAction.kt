/*
 * Makes ChoiceCmp show its consent UI at once over the settings screen.
 */
package app.ui.handlers

import com.inmobi.cmp.ChoiceCmp
import gr.melmerix.activities.SettingsActivity

class ForceConsentDialogAction(private val activity: SettingsActivity) :
    () -> Unit {

    override fun invoke() {
        ChoiceCmp.forceDisplayUI(activity)
    }
}
