package app.model.enums

/**
 * Integer codes for long-read rows; each value equals its ordinal, 0 to 3.
 */
enum class LongReadsViewType(val value: Int) {
    DEFAULT_PLACE_HOLDER(0), AD_VIEW(1), LONG_READS_VIEW(2), LONG_READS_VIEW_BIG(3)
}
