/*
 * Routes a callback result to a screen action chosen by the integer kind, casting the value and
 * the target to the types that action needs. Kind 0 forwards subscriptions to the customisation
 * screen, kind 1 clears a list of toggles, and kind 2 chooses which activity to open for a tapped
 * home-feed item and then shows an interstitial ad. Kind 3 passes a Resource to observeResource
 * together with a FeedResultAction. Every other kind clears a pending change on the notification
 * sheet. Only kind 2 uses the nullable locals s and list.
 */
package app.ui.handlers

import ads.observeResource
import app.feed.FeedResultAction
import app.feed.HomeFragment
import app.feed.NewsFragment
import app.navigation.ActivityLauncher
import gr.melmerix.activities.ArticleActivity
import gr.melmerix.activities.BrowserActivity
import gr.melmerix.activities.CustomisationActivity
import gr.melmerix.activities.MainActivity
import gr.melmerix.activities.PlayVideoActivity
import gr.melmerix.data.resourses.Resource
import gr.melmerix.domain.models.menu.InnerChildSubscriptions
import gr.melmerix.domain.models.models_domain.Datum
import gr.melmerix.views.BottomCustomSheetViewForNotifications
import gr.melmerix.views.ToggleView

// Shared callback; [kind] selects which screen action runs on [target].
class ResultHandler(
    @JvmField val kind: Int,
    @JvmField val target: Any
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        // These locals are filled only in kind 2, and in some paths they stay null and are handed
        // to the launcher as null.
        var s: String? = null
        var list: ArrayList<String>? = null
        when (kind) {
            0 -> {
                val subscriptions = value as List<InnerChildSubscriptions>
                val activity = target as CustomisationActivity
                activity.updateChoiceResults(subscriptions)
                return Unit
            }
            1 -> {
                val booleanValue = value as Boolean
                // The target is an untyped list, so each element is cast to ToggleView as the loop
                // reaches it.
                val toggles = target as List<*>
                // Only a true value unchecks the toggles; false leaves every toggle untouched.
                if (booleanValue) {
                    for (toggle in toggles) {
                        (toggle as ToggleView).uncheckToggle()
                    }
                }
                return Unit
            }
            2 -> {
                val datum = value as Datum
                val fragment = target as HomeFragment
                // The webView flag is tested before type, so an item marked "true" always opens
                // the browser at alternateUrl, whatever its type.
                if (datum.webView == "true") {
                    val activity = fragment.activity as MainActivity
                    ActivityLauncher.launchActivityWithDefaults(
                        activity,
                        BrowserActivity::class.java,
                        datum.alternateUrl
                    )
                } else if (datum.type == "picture") {
                    val activity = fragment.activity as MainActivity
                    val content = datum.content
                    if (content != null) {
                        // The click URL comes from the first content entry; it is null when
                        // content is null or empty, and BrowserActivity is then launched with
                        // null.
                        val firstContent = content.firstOrNull()
                        if (firstContent != null) {
                            s = firstContent.clickUrl
                        }
                    }
                    ActivityLauncher.launchActivityWithDefaults(
                        activity,
                        BrowserActivity::class.java,
                        s
                    )
                } else if (datum.type == "multipleTypeVideo") {
                    val activity = fragment.activity as MainActivity
                    ActivityLauncher.launchActivityWithDefaults(
                        activity,
                        PlayVideoActivity::class.java,
                        datum.id.toString(),
                        null,
                        "HomeFragment"
                    )
                } else {
                    // Collects the ids of all filtered items except multipleTypeVideo, in order;
                    // for example ids 5 (article), 6 (multipleTypeVideo) and 7 (picture) give
                    // ["5", "7"].
                    val datums = fragment.filteredDatums
                    val articles: ArrayList<Datum>?
                    if (datums != null) {
                        articles = ArrayList()
                        for (item in datums) {
                            if (item.type != "multipleTypeVideo") {
                                articles.add(item)
                            }
                        }
                    } else {
                        // With no filtered list, list stays null and the article opens without
                        // sibling ids.
                        articles = null
                    }
                    if (articles != null) {
                        list = ArrayList(articles.size)
                        val iterator = articles.iterator()
                        while (iterator.hasNext()) {
                            list.add(iterator.next().id.toString())
                        }
                    }
                    val activity = fragment.activity as MainActivity
                    ActivityLauncher.launchActivityWithDefaults(
                        activity,
                        ArticleActivity::class.java,
                        datum.id.toString(),
                        list,
                        "HomeFragment"
                    )
                }
                val activity = fragment.activity as MainActivity
                // The interstitial follows every one of the four launch paths.
                activity.showInterstitialAd()
                return Unit
            }
            3 -> {
                val resource = value as Resource<*>
                val fragment = target as NewsFragment
                // Handling of the loading, success and error states is left to observeResource and
                // FeedResultAction with code 1.
                fragment.observeResource(resource, FeedResultAction(resource, fragment, 1))
                return Unit
            }
            else -> {
                val booleanValue = value as Boolean
                val notifications = target as BottomCustomSheetViewForNotifications
                // Clearing hasPendingChange means a later true value does not uncheck disableAll
                // again until a new change is flagged.
                if (booleanValue && notifications.hasPendingChange) {
                    notifications.hasPendingChange = false
                    notifications.disableAll.uncheckToggle()
                }
                return Unit
            }
        }
    }
}
