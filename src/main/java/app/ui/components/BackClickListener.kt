/*
 * Click listener that dispatches on kind. Only kind 1 acts, calling the title bar's settingsAction
 * with a new ChoiceEvent; other kinds ignore the click.
 */
package app.ui.components

import android.view.View
import app.model.enums.ChoiceEvent
import gr.melmerix.views.TitleBarAppManager

/** Kind 1: the title bar's settings button runs the action set for it. */
class BackClickListener(private val kind: Int, private val titleBar: TitleBarAppManager) : View.OnClickListener {
	override fun onClick(view: View) {
		when (kind) {
			1 -> titleBar.settingsAction(ChoiceEvent())
		}
	}
}
