package app.ui.components

import android.view.View
import gr.melmerix.views.TitleBarAppManager

/** Leaves the title bar's screen for the main screen through the manager's contract. */
class TitleBarCustomiseClickListener(private val manager: TitleBarAppManager) : View.OnClickListener {
	override fun onClick(view: View) {
		// Same effect as TitleBarClickListener kind 0, without the cast.
		manager.contract.navigateToMain()
	}
}
