package app.model.enums

/**
 * The kind of list an ad row stands in: the adapters name themselves with the *_ADAPTER values,
 * setupAdView picks ad units by screen (VIDEO … RADIO), applyAdContainerMargins picks margins by ad
 * format (LARGE … FEED).
 */
enum class AdapterType {
    HOMEPAGE_ADAPTER, LONGREADS_ADAPTER, CATEGORY_ADAPTER, NEWS_ADAPTER, STILES_ADAPTER, OPINIONS_ADAPTER,
    VIDEO_ADAPTER, MYSPORT24_ADAPTER, ARTICLES_ADAPTER,
    VIDEO, COMPETITION, TAG, NEWS, NEWS_SCREEN, CATEGORY, FOYER, KAFENEIO, RADIO,
    LARGE, FULL_SCREEN, HEADER, BANNER, DEFAULT, NATIVE, MEDIUM, EXIT, V2RAY, FEED
}
