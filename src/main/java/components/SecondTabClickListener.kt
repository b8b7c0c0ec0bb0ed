/*
 * Click listener that selects MENU_CHOICE_2 at index 1 on the tab bar; 1 equals that constant's
 * ordinal, and kind does not change it.
 */
package components

import android.view.View
import app.model.enums.MenuChoice
import gr.melmerix.views.BarTabsSelectorManager

/** The second bottom tab selects its menu choice. */
class SecondTabClickListener(private val kind: Int, private val tabs: BarTabsSelectorManager) : View.OnClickListener {
	override fun onClick(view: View) {
		tabs.selectItem(MenuChoice.MENU_CHOICE_2, 1)
	}
}
