package app.model.enums

/**
 * Five sources of social content, with no data beyond name and ordinal.
 */
enum class SocialSource {
    DEFAULT,
    INSTAGRAM,
    OPTA,
    FACEBOOK_POST,
    SPOTIFY
}
