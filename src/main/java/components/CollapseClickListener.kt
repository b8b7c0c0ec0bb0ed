/*
 * Click listener that collapses the given notification sheet on every click, whatever its kind
 * value.
 */
package components

import android.view.View
import gr.melmerix.views.BottomCustomSheetViewForNotifications

/** A tap outside the open sheet collapses it. */
class CollapseClickListener(private val kind: Int, private val sheet: BottomCustomSheetViewForNotifications) : View.OnClickListener {
	override fun onClick(view: View) {
		BottomCustomSheetViewForNotifications.collapseSheet(sheet)
	}
}
