package app.model.enums

/**
 * Integer codes for article layout rows; each value equals its ordinal, running 0 to 14 without
 * gaps, so values stay distinct.
 */
enum class ArticleLayoutType(val value: Int) {

    HEADER_VIEW(0),
    DEFAULT_ARTICLE_VIEW(1),
    OPINION_VIEW(2),
    LONG_READ_VIEW(3),
    NEWS_AUTHOR_VIEW(4),
    OPINIONS_GROUP_VIEW(5),
    AD_VIEW(6),
    DEFAULT_GROUP_VIEW(7),
    BRANDED_ARTICLE_VIEW(8),
    CONTENT_HP_GROUP_VIDEOS(9),
    MATCHCENTER_WEBVIEW_WIDGETS(10),
    SINGLE_VIDEO(11),
    PODCAST(12),
    BOTTOM_NEWS_FEED(13),
    BET_WIDGET(14),
}
