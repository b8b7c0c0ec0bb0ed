package app.model.enums

/**
 * Integer codes for news rows; each value equals its ordinal, 0 to 2.
 */
enum class NewsViewType(val value: Int) {
    DEFAULT_PLACE_HOLDER(0), AD_VIEW(1), NEWS_VIEW(2)
}
