package app.model.enums

/**
 * Integer codes for placeholder rows; each value equals its ordinal, 0 to 2.
 */
enum class PlaceholderViewType(val value: Int) {
    DEFAULT_PLACE_HOLDER(0),
    AD_VIEW(1),
    VIDEO_VIEW(2)
}
