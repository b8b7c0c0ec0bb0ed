/*
 * Click listener that sends the row's current text and its stored position to the launcher on each
 * tap.
 */
package app.ui.components

import android.view.View
import app.feed.ExtraOptionsLauncher

class SubmitClickListener(
	private val listener: ExtraOptionsLauncher,
	private val owner: InputRowView,
	private val position: Int
) : View.OnClickListener {
	override fun onClick(view: View) {
		listener.invoke(owner.binding.textView.text.toString(), position)
	}
}
