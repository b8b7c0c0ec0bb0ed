/*
 * Click listener that, for kind 0, calls the owning LabeledButtonView's onClick, and otherwise
 * dismisses the owner as a BaseFragment.
 */
package app.ui.components

import android.view.View
import app.ui.base.BaseFragment

class OwnerClickListener(
	private val kind: Int,
	private val owner: Any
) : View.OnClickListener {
	override fun onClick(view: View) {
		when (kind) {
			0 -> (owner as LabeledButtonView).onClick()

			else -> (owner as BaseFragment).dismiss()
		}
	}
}
