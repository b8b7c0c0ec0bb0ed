/*
 * Routes a tapped feed item to one of three screens, checked in order: a browser for items whose
 * webView flag is "true", a video player for items of type multipleTypeVideo, and the article
 * reader for everything else. Every path then asks the main activity to show an interstitial ad.
 * It reads the owning fragment's activity, article id list and view model.
 */
package app.feed

import app.navigation.ActivityLauncher
import gr.melmerix.activities.ArticleActivity
import gr.melmerix.activities.BrowserActivity
import gr.melmerix.activities.MainActivity
import gr.melmerix.activities.PlayVideoActivity
import gr.melmerix.domain.models.models_domain.Datum

class ArticleClickHandler(private val owner: OpinionsFragment) : (Datum) -> Unit {
    override operator fun invoke(article: Datum) {
        // The flag is compared as text, so a null flag or any value other than "true" falls
        // through to the type check.
        if (article.webView?.equals("true") == true) {
            ActivityLauncher.launchActivityWithDefaults(
                owner.activity as MainActivity,
                BrowserActivity::class.java,
                article.alternateUrl
            )
        } else if (article.type?.equals("multipleTypeVideo") == true) {
            ActivityLauncher.launchActivityWithDefaults(
                owner.activity as MainActivity,
                PlayVideoActivity::class.java,
                article.id.toString(),
                null,
                "OpinionsFragment"
            )
        } else {
            ActivityLauncher.launchActivityWithDefaults(
                owner.activity as MainActivity,
                ArticleActivity::class.java,
                article.id.toString(),
                owner.articleIdsList,
                "OpinionsFragment"
            )
            // Only the article path copies the current section into currentTags.
            owner.feedsViewModel.currentTags = owner.feedsViewModel.currentSection
        }
        (owner.activity as MainActivity).showInterstitialAd()
    }
}
