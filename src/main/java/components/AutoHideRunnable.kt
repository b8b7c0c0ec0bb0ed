/*
 * Runnable that collapses the given notification sheet every time it runs, whatever its kind.
 */
package components

import gr.melmerix.views.BottomCustomSheetViewForNotifications

/** Run by scheduleAutoHide: collapses the sheet once it has been left alone. */
class AutoHideRunnable(private val kind: Int, private val sheet: BottomCustomSheetViewForNotifications) : Runnable {
	override fun run() {
		BottomCustomSheetViewForNotifications.collapseSheet(sheet)
	}
}
