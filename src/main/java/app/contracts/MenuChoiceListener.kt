/*
 * The choice is nullable, so implementers must handle a null tab.
 */
package app.contracts

import app.model.enums.MenuChoice

/**
 * The home screen hears which bottom tab a home-feed item asks for.
 */
interface MenuChoiceListener {
    fun onMenuChoice(menu: MenuChoice?)
}
