/*
 * Only scrollToTop must be implemented. onTabSelected has an empty default body, so overriding it
 * is optional.
 */
package app.contracts

import app.model.enums.MenuChoice

/**
 * The bottom tab bar tells its host which tab was picked, and asks it to scroll to the top when
 * the first tab is picked again. A host that does not react to tab changes keeps the empty
 * onTabSelected.
 */
interface BarTabsMainActivityContract {
    fun onTabSelected(choice: MenuChoice) {
    }

    fun scrollToTop()
}
