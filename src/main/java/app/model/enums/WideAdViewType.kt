package app.model.enums

/**
 * Integer codes for wide ad rows; each value equals its ordinal, 0 to 2.
 */
enum class WideAdViewType(val value: Int) {
    DEFAULT_PLACE_HOLDER(0), AD_VIEW(1), WIDE_VIEW(2)
}
