package app.ui.components

import android.view.View

/** Invokes the bound action when the close button is tapped. */
class CloseButtonClickListener(private val function: () -> Unit) : View.OnClickListener {
	/**
	 * The view argument is ignored; each tap runs the same action.
	 */
	override fun onClick(view: View) = function.invoke()
}
