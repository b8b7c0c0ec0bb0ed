/*
 * A click toggles the ToggleView's switch, which then fires that switch's checked-change listener.
 */
package app.ui.components

import android.view.View
import gr.melmerix.views.ToggleView

/** A tap anywhere on the row flips its switch. */
class RowClickListener(private val toggleView: ToggleView) : View.OnClickListener {
	override fun onClick(view: View) {
		toggleView.binding.toggleSwitch.toggle()
	}
}
