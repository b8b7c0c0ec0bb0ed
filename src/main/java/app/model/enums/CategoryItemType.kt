package app.model.enums

/**
 * Integer codes for category rows; values start at 1, one above each ordinal.
 */
enum class CategoryItemType(val value: Int) {
    AD_VIEW(1),
    CATEGORY_VIEW_ITEM(2)
}
