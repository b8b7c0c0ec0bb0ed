/*
 * Function object that sets the sheet's animationsEnabled back to true each time it is invoked.
 */
package components

import gr.melmerix.views.BottomCustomSheetViewForNotifications

/** Once the expanded header has slid away, the sheet takes the next transition. */
class CollapseAnimationEndAction(private val sheet: BottomCustomSheetViewForNotifications) : () -> Unit {
	override fun invoke() {
		sheet.animationsEnabled = true
	}
}
