/*
 * Enum of four bottom-menu choices, with no data of their own.
 */
package app.model.enums

/**
 * The four bottom tabs, in order: home, my sport, match centre, menu.
 */
enum class MenuChoice {
    MENU_CHOICE_1,
    MENU_CHOICE_2,
    MENU_CHOICE_3,
    MENU_CHOICE_4
}
