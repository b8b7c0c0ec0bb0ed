/*
 * Click callbacks that open the right screen for a tapped feed item and then show an interstitial
 * ad through MainActivity. The kind picks both the item type and the owning fragment: 0 is a
 * VideoDatum in a CategoryFragment, 1 is a Datum in a MySportFragment, and any other value is a
 * VideoDatum in a FeedsFragment. The last launch argument is one of the tag strings that
 * FeedFragment.onCreateView switches on.
 */
package app.feed

import app.navigation.ActivityLauncher
import gr.melmerix.activities.ArticleActivity
import gr.melmerix.activities.BrowserActivity
import gr.melmerix.activities.MainActivity
import gr.melmerix.activities.PlayVideoActivity
import gr.melmerix.domain.models.models_domain.Datum
import gr.melmerix.domain.models.models_domain.VideoDatum

class ClickHandler2(private val owner: BaseFeedFragment, private val kind: Int) : Function1<Any, Unit> {
    override fun invoke(item: Any) {
        when (kind) {
            0 -> {
                val datum = item as VideoDatum
                val fragment = owner as CategoryFragment
                val activity = fragment.activity as MainActivity
                // Video items go to the player without an id list, while other items open
                // ArticleActivity with the category's menuItems as the pager list.
                if (datum.type == "multipleTypeVideo") {
                    ActivityLauncher.launchActivityWithDefaults(activity, PlayVideoActivity::class.java, datum.id.toString(), null, "CategoryFragment")
                } else {
                    ActivityLauncher.launchActivityWithDefaults(activity, ArticleActivity::class.java, datum.id.toString(), fragment.menuItems, "CategoryFragment")
                    // Copies the current section into currentTags only on the article path, not
                    // for videos.
                    fragment.feedsViewModel.currentTags = fragment.feedsViewModel.currentSection
                }
                activity.showInterstitialAd()
            }
            1 -> {
                val datum = item as Datum
                val fragment = owner as MySportFragment
                val activity = fragment.activity as MainActivity
                when {
                    // The web view flag is checked first, so a Datum marked both as web view and
                    // as video opens in the browser.
                    datum.webView == "true" -> {
                        ActivityLauncher.launchActivityWithDefaults(activity, BrowserActivity::class.java, datum.alternateUrl)
                    }
                    datum.type == "multipleTypeVideo" -> {
                        ActivityLauncher.launchActivityWithDefaults(activity, PlayVideoActivity::class.java, datum.id.toString(), null, "MySport24Fragment")
                    }
                    else -> {
                        ActivityLauncher.launchActivityWithDefaults(activity, ArticleActivity::class.java, datum.id.toString(), fragment.articleIdsList, "MySport24Fragment")
                        fragment.feedsViewModel.currentTags = fragment.feedsViewModel.currentSection
                    }
                }
                activity.showInterstitialAd()
            }
            else -> {
                val datum = item as VideoDatum
                val fragment = owner as FeedsFragment
                val activity = fragment.activity as MainActivity
                ActivityLauncher.launchActivityWithDefaults(activity, PlayVideoActivity::class.java, datum.id.toString(), null, "VideosFragment")
                activity.showInterstitialAd()
            }
        }
    }
}
