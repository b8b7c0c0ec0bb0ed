package app.ui.components

import android.view.View

/** Delegates a click to the bound lambda. */
class ActionClickListener(private val function: () -> Unit) : View.OnClickListener {
	/**
	 * Every tap runs the same lambda; the tapped view is ignored.
	 */
	override fun onClick(view: View) = function.invoke()
}
