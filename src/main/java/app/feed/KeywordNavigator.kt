/*
 * Maps a menu link's keyword to a destination screen. It first shows an interstitial ad through
 * the host BaseActivity, then compares the keyword with localized string resources in a fixed
 * order. On the first match it asks the activity's fragmentNavigationManager to navigate, then
 * sets the title to the link name. A keyword that matches none of them opens the category screen
 * with the link url.
 */
package app.feed

import app.R
import app.model.enums.FragmentType
import app.ui.handlers.BaseActivity

/**
 * Opens the screen that matches the keyword of a menu link and sets its title.
 */
class KeywordNavigator(private val fragment: MenuFragment) : (String, String, String) -> Unit {

    /**
     * Both casts to BaseActivity fail if the fragment is detached or its host is another activity
     * type. The ad call always runs before any navigation.
     */
    override fun invoke(keyword: String, name: String, url: String) {
        (fragment.activity as BaseActivity).showInterstitialAd()

        // Each branch value is resolved with the fragment's current context. With no context every
        // value is null, no non-null keyword equals null, and the call falls to the category
        // branch. Branches are tried top to bottom, so the first matching resource wins.
        when (keyword) {
            // Long reads navigate with the keyword only and drop the url, as the newspapers,
            // opinions, stiles and magazines branches also do.
            fragment.context?.getString(R.string.keyword_longreads) -> {
                val selectedMenuFragment = FragmentType.FRAGMENT_LONG_READS
                (fragment.activity as BaseActivity).fragmentNavigationManager.navigateTo(
                    selectedMenuFragment,
                    keyword
                )
                (fragment.activity as BaseActivity).fragmentNavigationManager.updateTitle(
                    selectedMenuFragment,
                    name
                )
            }
            // Videos open the all-feeds screen and, unlike the branch above, pass the url along.
            fragment.context?.getString(R.string.keyword_videos) -> {
                val selectedMenuFragment = FragmentType.FRAGMENT_ALL_FEEDS
                (fragment.activity as BaseActivity).fragmentNavigationManager.navigateTo(
                    selectedMenuFragment,
                    keyword,
                    url
                )
                (fragment.activity as BaseActivity).fragmentNavigationManager.updateTitle(
                    selectedMenuFragment,
                    name
                )
            }
            fragment.context?.getString(R.string.keyword_newspapers) -> {
                val selectedMenuFragment = FragmentType.FRAGMENT_NEWSPAPERS
                (fragment.activity as BaseActivity).fragmentNavigationManager.navigateTo(
                    selectedMenuFragment,
                    keyword
                )
                (fragment.activity as BaseActivity).fragmentNavigationManager.updateTitle(
                    selectedMenuFragment,
                    name
                )
            }
            fragment.context?.getString(R.string.keyword_opinions) -> {
                val selectedMenuFragment = FragmentType.FRAGMENT_OPINIONS
                (fragment.activity as BaseActivity).fragmentNavigationManager.navigateTo(
                    selectedMenuFragment,
                    keyword
                )
                (fragment.activity as BaseActivity).fragmentNavigationManager.updateTitle(
                    selectedMenuFragment,
                    name
                )
            }
            // The stiles keyword maps to the newsfeed screen.
            fragment.context?.getString(R.string.keyword_stiles) -> {
                val selectedMenuFragment = FragmentType.FRAGMENT_NEWSFEED
                (fragment.activity as BaseActivity).fragmentNavigationManager.navigateTo(
                    selectedMenuFragment,
                    keyword
                )
                (fragment.activity as BaseActivity).fragmentNavigationManager.updateTitle(
                    selectedMenuFragment,
                    name
                )
            }
            // Magazines are shown by FRAGMENT_NEWS.
            fragment.context?.getString(R.string.keyword_magazines) -> {
                val selectedMenuFragment = FragmentType.FRAGMENT_NEWS
                (fragment.activity as BaseActivity).fragmentNavigationManager.navigateTo(
                    selectedMenuFragment,
                    keyword
                )
                (fragment.activity as BaseActivity).fragmentNavigationManager.updateTitle(
                    selectedMenuFragment,
                    name
                )
            }
            // Calendar opens the web view screen, which receives the url as well.
            fragment.context?.getString(R.string.keyword_calendar) -> {
                val selectedMenuFragment = FragmentType.FRAGMENT_WEBVIEW
                (fragment.activity as BaseActivity).fragmentNavigationManager.navigateTo(
                    selectedMenuFragment,
                    keyword,
                    url
                )
                (fragment.activity as BaseActivity).fragmentNavigationManager.updateTitle(
                    selectedMenuFragment,
                    name
                )
            }
            else -> {
                // Fallback: for example, a keyword that matches none of the resources above, with
                // url u, navigates to FRAGMENT_CATEGORY with that keyword and u.
                val selectedMenuFragment = FragmentType.FRAGMENT_CATEGORY
                (fragment.activity as BaseActivity).fragmentNavigationManager.navigateTo(
                    selectedMenuFragment,
                    keyword,
                    url
                )
                (fragment.activity as BaseActivity).fragmentNavigationManager.updateTitle(
                    selectedMenuFragment,
                    name
                )
            }
        }
    }

}
