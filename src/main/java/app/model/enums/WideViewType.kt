package app.model.enums

/**
 * Integer codes for wide rows; names and values match WideAdViewType exactly.
 */
enum class WideViewType(val value: Int) {
    DEFAULT_PLACE_HOLDER(0), AD_VIEW(1), WIDE_VIEW(2)
}
