/*
 * Chooses a click action by kind. Kind 0 forwards the Datum payload to the HomepageAdapter's
 * onItemClicked callback. Any other kind dismisses the AlertDialog owner first and then runs the
 * payload as a no-argument function. A mismatched owner or payload throws ClassCastException when
 * clicked.
 */
package app.ui.adapters

import android.app.AlertDialog
import android.view.View
import gr.melmerix.domain.models.models_domain.Datum

internal class DialogOkClickListener(
    private val kind: Int,
    private val owner: Any,
    private val payload: Any,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (this.kind) {
            0 -> {
                val homepageadapter = this.owner as HomepageAdapter
                homepageadapter.onItemClicked.invoke(this.payload as Datum)
            }

            else -> {
                (this.owner as AlertDialog).dismiss()
                (this.payload as () -> Unit).invoke()
            }
        }
    }
}
