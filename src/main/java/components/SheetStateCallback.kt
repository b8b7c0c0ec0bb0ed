/*
 * Bottom-sheet callback that mirrors settled states into the sheet: expanded calls setExpanded
 * with true, and collapsed calls it with false. Dragging, settling, hidden and other states are
 * ignored, and slide progress is not tracked.
 */
package components

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import gr.melmerix.views.BottomCustomSheetViewForNotifications

/** A sheet dragged open or shut updates its header to match. */
class SheetStateCallback(private val sheet: BottomCustomSheetViewForNotifications) : BottomSheetBehavior.BottomSheetCallback() {
	override fun onStateChanged(bottomSheet: View, newState: Int) {
		when (newState) {
			BottomSheetBehavior.STATE_EXPANDED -> BottomCustomSheetViewForNotifications.setExpanded(sheet, true)
			BottomSheetBehavior.STATE_COLLAPSED -> BottomCustomSheetViewForNotifications.setExpanded(sheet, false)
		}
	}

	override fun onSlide(bottomSheet: View, slideOffset: Float) {
	}
}
