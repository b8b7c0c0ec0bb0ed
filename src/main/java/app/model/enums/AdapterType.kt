/*
 * Enum of list, screen and ad-format kinds. The constants carry no data, so their order matters
 * only where code uses ordinal or values().
 */
package app.model.enums

/**
 * The kind of list an ad row stands in: the adapters name themselves with the *_ADAPTER values, and
 * setupAdView picks ad units by them and by the screens COMPETITION … RADIO that no adapter names;
 * applyAdContainerMargins picks margins by ad format (LARGE … FEED), which no adapter names either.
 */
enum class AdapterType {
    HOMEPAGE_ADAPTER, LONGREADS_ADAPTER, CATEGORY_ADAPTER, NEWS_ADAPTER, STILES_ADAPTER, OPINIONS_ADAPTER,
    VIDEO_ADAPTER, MYSPORT24_ADAPTER, ARTICLES_ADAPTER,
    COMPETITION, TAG, NEWS_SCREEN, KAFENEIO, RADIO,
    LARGE, FULL_SCREEN, HEADER, BANNER, DEFAULT, NATIVE, MEDIUM, EXIT, V2RAY, FEED
}
