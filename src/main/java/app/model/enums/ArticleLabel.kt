package app.model.enums

/**
 * Three labels for an article, with no extra data beyond name and ordinal.
 */
enum class ArticleLabel {
    BREAKING_NEWS, PROMOTIONAL, ARTICLES
}
