/*
 * Click listener that branches on kind and casts owner to match, so the owner's type must fit the
 * kind passed in.
 */
package app.ui.components

import android.view.View
import app.consent.screens.ConsentFragment
import app.ui.base.BaseFragment
import gr.melmerix.views.SelectionComponentDoubleView

class DeselectionClickListener(
	private val kind: Int,
	private val owner: Any
) : View.OnClickListener {
	override fun onClick(view: View) {
		when (kind) {
			0 -> {
				val widget = owner as SelectionComponentDoubleView
				// Only acts while option 1 is selected; it then selects index 1, clears the flag
				// and reports false, so repeat taps do nothing.
				if (widget.option1Selected) {
					widget.selectOption(1)
					widget.option1Selected = false
					widget.contract.onModeSelected(false)
				}
			}

			else -> (owner as BaseFragment).activity?.supportFragmentManager
				?.beginTransaction()
				?.add(ConsentFragment(), "c0.b")
				?.commit()
		}
	}
}
