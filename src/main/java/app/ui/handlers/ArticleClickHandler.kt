/*
 * Dispatches one callback value by an integer kind. Kind 0 treats the value as a Resource and,
 * through onResourceSuccess, hands a SetArticleAction to an ArticleActivity. Kind 1 opens a tapped
 * Datum from a CategoryFragment, either in a browser or as an article, and then shows an
 * interstitial ad. Each branch casts the value and the target first, so a kind paired with the
 * wrong types throws ClassCastException.
 */
package app.ui.handlers

import ads.onResourceSuccess
import app.feed.CategoryFragment
import app.feed.FeedsFragment
import app.navigation.ActivityLauncher
import gr.melmerix.activities.ArticleActivity
import gr.melmerix.activities.BrowserActivity
import gr.melmerix.activities.MainActivity
import gr.melmerix.data.resourses.Resource
import gr.melmerix.domain.models.models_domain.Datum

class ArticleClickHandler(
    private val kind: Int,
    private val target: Any,
) : Function1<Any?, Unit> {
    override operator fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                (value as Resource<*>).onResourceSuccess(SetArticleAction(value, target as ArticleActivity))
            }

            1 -> {
                value as Datum
                val fragment = target as CategoryFragment
                // The string flag chooses the screen. Exactly "true" opens alternateUrl in
                // BrowserActivity; any other value, null included, opens ArticleActivity by id.
                // The interstitial is shown after either launch.
                if (value.webView == "true") {
                    ActivityLauncher.launchActivityWithDefaults(
                        fragment.activity as MainActivity,
                        BrowserActivity::class.java,
                        value.alternateUrl
                    )
                } else {
                    ActivityLauncher.launchActivityWithDefaults(
                        fragment.activity as MainActivity,
                        ArticleActivity::class.java,
                        value.id.toString(),
                        fragment.menuItems,
                        "CategoryFragment"
                    )
                    // Set after the article launch only, so the browser path leaves currentTags
                    // unchanged.
                    fragment.feedsViewModel.currentTags = fragment.feedsViewModel.currentSection
                }
                (fragment.activity as MainActivity).showInterstitialAd()
            }

            else -> {
                value as ArrayList<*>
                val fragment = target as FeedsFragment
                fragment.idsLiveData.value!! as ArrayList<*>
            }
        }
        return Unit
    }
}
