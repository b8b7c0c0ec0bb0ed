/*
 * Enum naming the app's fragment screens; each constant is a plain tag with no data or behavior of
 * its own.
 */
package app.model.enums

/**
 * The screens NavigationManager opens in MainActivity, also used to tell which screen's binding an
 * ad or scroll helper gets.
 */
enum class FragmentType {
    FRAGMENT_HOME,
    FRAGMENT_NEWS,
    FRAGMENT_FEED,
    FRAGMENT_ALL_FEEDS,
    FRAGMENT_MY_SPORT,
    FRAGMENT_LONG_READS,
    FRAGMENT_NEWSPAPERS,
    FRAGMENT_CATEGORY,
    FRAGMENT_NEWSFEED,
    FRAGMENT_MENU,
    FRAGMENT_OPINIONS,
    FRAGMENT_WEBVIEW,
    FRAGMENT_MATCH_CENTER
}
