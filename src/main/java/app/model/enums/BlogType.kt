package app.model.enums

/**
 * Two kinds of blog, told apart only by name and ordinal.
 */
enum class BlogType {
    CHAT, BLOG
}
