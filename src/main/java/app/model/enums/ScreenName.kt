package app.model.enums

/**
 * Screens with a label string each; labels are not unique, since several entries share the same
 * label, so a label cannot identify a screen.
 */
enum class ScreenName(val label: String) {
    HOMEPAGE("Homepage"),
    MSP24_HOMEPAGE("MyS24_HP"),
    CATEGORY_ARTICLE_SCREEN(""),
    CATEGORY_VIDEO_SCREEN(""),
    ARTICLE_SCREEN(""),
    MATCHCENTER_HOMEPAGE("Matchcenter_HP"),
    MATCHCENTER_GAME(""),
    NEWSPAPER_HOMEPAGE("Newspapers_HP"),
    NEWSPAPER_SINGLE(""),
    PROGRAM_TV("TV_Program"),
    SCOREBOARD("Vathmologies")
}
