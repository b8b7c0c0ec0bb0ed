/*
 * Runs one callback for four screens, chosen by id. Ids 0 and 1 pass a loaded Resource to the
 * video player or the feed screen. Id 2 and every other id open a tapped Datum from the long-reads
 * list or the news feed list. A list tap opens a browser when webView is the string "true", the
 * video player when type is "multipleTypeVideo", and an article otherwise. Every list tap then
 * asks MainActivity to show an interstitial ad.
 */
package app.ui.handlers

import ads.dispatchResourceState
import ads.observeResource
import app.analytics.utils.ViewBindingUtils.updateShimmerVisibility
import app.feed.FeedFragment
import app.feed.LongReadsFragment
import app.feed.NewsFeedFragment
import app.feed.VideoPageAction
import app.navigation.ActivityLauncher
import gr.melmerix.activities.ArticleActivity
import gr.melmerix.activities.BrowserActivity
import gr.melmerix.activities.MainActivity
import gr.melmerix.activities.PlayVideoActivity
import gr.melmerix.data.resourses.Resource
import gr.melmerix.domain.models.models_domain.Datum

// Callback shared by several screens; id selects the screen and what the argument is.
class ActionHandler(
    @JvmField val id         : Int,
    @JvmField val view   : Any
) :  (Any?) -> Unit {

    /**
     * value must match id: a Resource for 0 and 1, a Datum for every other id. A mismatched
     * argument or view throws ClassCastException.
     */
    override fun invoke(value: Any?) {
        when (id) {
            0 -> {
                val response = value as Resource<*>
                val activity = this.view as PlayVideoActivity

                // While loading, the shimmer is turned on through the activity binding; the error
                // and success callbacks both receive the same response and activity.
                dispatchResourceState(response,
                    doOnLoading = {
                        updateShimmerVisibility(activity.binding, true, null)
                    },
                    doOnError = ResourceLoadAction(0, activity, response),
                    doOnSuccess = ResourceDataAction(response, activity, 0)
                )
            }
            1 -> {
                val response = value as Resource<*>
                val fragment = this.view as FeedFragment
                // The fragment's observeResource gets a VideoPageAction built from this same
                // response.
                fragment.observeResource(response,
                    VideoPageAction(fragment, response)
                )
            }
            2 -> {
                val element = value as Datum
                val fragment = this.view as LongReadsFragment
                // The match is exact, so "True", "1" or a null webView falls through to the type
                // check.
                if (element.webView == "true") {
                    // The browser receives only alternateUrl, with no source label.
                    ActivityLauncher.launchActivityWithDefaults(
                        fragment.activity as MainActivity, BrowserActivity::class.java,
                        extra1 = element.alternateUrl)
                }
                else if (element.type == "multipleTypeVideo"){
                    // No extra list is passed for video, unlike the article branch.
                    ActivityLauncher.launchActivityWithDefaults(
                        fragment.activity as MainActivity, PlayVideoActivity::class.java,
                        extra1 = element.id.toString(), extra3 = null,
                        source = "LongReadsFragment"
                    )
                }
                else {
                    // The article screen receives the fragment's ids as extra3.
                    ActivityLauncher.launchActivityWithDefaults(
                        fragment.activity as MainActivity, ArticleActivity::class.java,
                        extra1 = element.id.toString(),  extra3 = fragment.ids,
                        source = "LongReadsFragment"
                    )
                    val viewModel = fragment.feedsViewModel
                    // Copies currentSection into currentTags only on the article path, not for the
                    // browser or video paths.
                    viewModel.currentTags = viewModel.currentSection
                }

                (fragment.activity as MainActivity).showInterstitialAd()
            }
            else -> {
                // Covers every id other than 0, 1 and 2, including negative ids.
                val element = value as Datum
                val fragment = this.view as NewsFeedFragment
                if (element.webView == "true") {
                    ActivityLauncher.launchActivityWithDefaults(
                        fragment.activity as MainActivity, BrowserActivity::class.java,
                        extra1 = element.alternateUrl)
                }
                else if (element.type == "multipleTypeVideo"){
                    ActivityLauncher.launchActivityWithDefaults(
                        fragment.activity as MainActivity, PlayVideoActivity::class.java,
                        extra1 = element.id.toString(), extra3 = null,
                        source = "StilesFragment"
                    )
                }
                else {
                    // This screen passes subcategoryNames instead of ids and labels the source
                    // "StilesFragment".
                    ActivityLauncher.launchActivityWithDefaults(
                        fragment.activity as MainActivity, ArticleActivity::class.java,
                        extra1 = element.id.toString(), extra3 = fragment.subcategoryNames,
                        source = "StilesFragment"
                    )
                    // The tag update mirrors the long-reads branch and also runs only after an
                    // article opens.
                    val viewModel = fragment.feedsViewModel
                    viewModel.currentTags = viewModel.currentSection
                }

                (fragment.activity as MainActivity).showInterstitialAd()
            }
        }

    }
}
