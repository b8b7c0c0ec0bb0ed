/*
 * Global-layout listener that, on every layout pass, sets the sheet behavior's peek height to the
 * app bar's current height.
 */
package components

import android.view.ViewTreeObserver
import gr.melmerix.views.BottomCustomSheetViewForNotifications

/** The collapsed sheet shows its header: the peek height follows the header's laid-out height. */
class ConsentSection(private val sheet: BottomCustomSheetViewForNotifications) : ViewTreeObserver.OnGlobalLayoutListener {
	override fun onGlobalLayout() {
		sheet.bottomSheetView.peekHeight = sheet.binding.appBarLayout.height
	}
}
