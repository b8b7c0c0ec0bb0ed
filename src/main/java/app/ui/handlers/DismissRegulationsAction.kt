/*
 * Click listener that closes a screen, chosen by kind. Kind 0 finishes a
 * SettingsNotificationsActivity. Other kinds report a DISMISSED MSPA status from a
 * DialogHostFragment, then close the dialog and its activity.
 */
package app.ui.handlers

import android.view.View
import com.inmobi.cmp.core.cmpapi.status.DisplayStatus
import com.inmobi.cmp.model.DisplayInfo
import com.inmobi.cmp.model.Regulations
import app.consent.mspa.DialogHostFragment
import gr.melmerix.activities.SettingsNotificationsActivity
import shared.DisplayInfoDefaults

class DismissRegulationsAction(private val kind: Int, private val owner: Any) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> (owner as SettingsNotificationsActivity).finish()
            else -> {
                val fragment = owner as DialogHostFragment
                val viewModel = fragment.mspaViewModel
                val info = DisplayInfo(
                    DisplayStatus.DISMISSED,
                    "User dismissed US regulations screen",
                    Regulations.MSPA,
                    DisplayInfoDefaults.DEFAULT
                )
                // The callback is optional, and when it is null no status is reported, though the
                // dialog still closes. activity is null once the fragment is detached, and then
                // only dismiss runs.
                viewModel.callback?.onCMPUIStatusChanged(info)
                fragment.dismiss()
                fragment.activity?.finish()
            }
        }
    }
}
