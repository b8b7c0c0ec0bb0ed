package app.model.enums

/**
 * Integer codes for article body rows; value 8 is skipped, so from RELATED_ARTICLE_VIEW on, value
 * no longer equals ordinal.
 */
enum class ArticleViewType(val value: Int) {
    HEADER_VIEW(0),
    RICH_TEXT_VIEW(1),
    PLAIN_TEXT_VIEW(2),
    HEADING_VIEW(3),
    IMAGE_VIEW(4),
    AD_VIEW(5),
    WEB_VIEW(6),
    QUOTE_VIEW(7),
    RELATED_ARTICLE_VIEW(9),
    LIVEBLOG(10),
    VIDEO(11),
    BOTTOM_PADDING(12),
    MATCHCENTER_WEBVIEW_WIDGETS(13)
}
