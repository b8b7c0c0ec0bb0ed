/*
 * Click listener branching on kind; other kinds add a list dialog through the owner's activity,
 * doing nothing if that activity is null.
 */
package app.ui.components

import android.view.View
import app.ui.base.BaseFragment
import app.ui.fragments.ListDialogFragment
import gr.melmerix.views.SelectionComponentDoubleView

class SelectionClickListener(
	private val kind: Int,
	private val owner: Any
) : View.OnClickListener {
	override fun onClick(view: View) {
		when (kind) {
			0 -> {
				val widget = owner as SelectionComponentDoubleView
				// Acts only while option 1 is unselected, so repeat taps neither reselect nor
				// re-notify the contract.
				if (!widget.option1Selected) {
					widget.selectOption(0)
					widget.option1Selected = true
					widget.contract.onModeSelected(true)
				}
			}

			else -> (owner as BaseFragment).activity?.supportFragmentManager
				?.beginTransaction()
				?.add(ListDialogFragment(), "h0.c")
				?.commit()
		}
	}
}
