package app.model.enums

/**
 * Two menu choices, with no data beyond name and ordinal.
 */
enum class MenuOption {
    MENU_OPTION_INNER_CHOICE,
    MENU_OPTION_MORE_ATHL_DIORG_OMADES
}
