package app.model.enums

/**
 * Integer codes for author screen rows; each value equals its ordinal, 0 to 3.
 */
enum class AuthorViewType(val value: Int) {
    DEFAULT_PLACE_HOLDER(0), NEWS_VIEW(1), AD_VIEW(2), AUTHOR_DETAILS(3)
}
