/*
 * Click listener that passes its stored screen name, name and url to the navigator on every tap,
 * ignoring the clicked view.
 */
package app.ui.components

import android.view.View
import app.feed.KeywordNavigator

class LinkClickListener(
	private val listener: KeywordNavigator,
	private val screenName: String,
	private val name: String,
	private val url: String
) : View.OnClickListener {
	override fun onClick(view: View) {
		listener.invoke(screenName, name, url)
	}
}
