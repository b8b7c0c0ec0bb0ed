/*
 * Click listener that selects MENU_CHOICE_4 at index 3 on the tab bar; 3 equals that constant's
 * ordinal, and kind is not consulted.
 */
package components

import android.view.View
import app.model.enums.MenuChoice
import gr.melmerix.views.BarTabsSelectorManager

/** The fourth bottom tab selects its menu choice. */
class FourthTabClickListener(private val kind: Int, private val tabs: BarTabsSelectorManager) : View.OnClickListener {
	override fun onClick(view: View) {
		tabs.selectItem(MenuChoice.MENU_CHOICE_4, 3)
	}
}
