package app.model.enums

/**
 * Integer codes for Stiles screen rows; each value equals its ordinal, 0 to 3.
 */
enum class StilesViewType(val value: Int) {
    DEFAULT_PLACE_HOLDER(0), AD_VIEW(1), TYPE_SELECTOR(2), STILES_VIEW_ITEM(3)
}
