/*
 * Handles a value sent to one of two owners, chosen by kind. Kind 0 unchecks the third toggle of a
 * SettingsNotificationsActivity when the value is true. Any other kind treats the value as a Datum
 * from a NewsFragment and opens it in BrowserActivity or ArticleActivity. It then resets the
 * MainActivity top bar either way. A kind that does not match its owner or value type fails with
 * ClassCastException.
 */
package app.ui.handlers

import gr.melmerix.activities.ArticleActivity
import gr.melmerix.activities.BrowserActivity
import gr.melmerix.activities.MainActivity
import gr.melmerix.activities.SettingsNotificationsActivity
import gr.melmerix.domain.models.models_domain.Datum
import app.feed.NewsFragment
import app.navigation.ActivityLauncher

class ArticleOpenAction(
    private val kind: Int,
    private val owner: Any
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                if (value as Boolean) (owner as SettingsNotificationsActivity).binding.toggleThird.uncheckToggle()
            }

            else -> {
                val fragment = owner as NewsFragment
                val datum = value as Datum
                // webView is compared as the exact string "true". Any other value, null included,
                // takes the ArticleActivity path, which passes the item's id as text.
                if (datum.webView == "true") {
                    ActivityLauncher.launchActivityWithDefaults(
                        context = fragment.activity as MainActivity,
                        activityClass = BrowserActivity::class.java,
                        extra1 = datum.alternateUrl
                    )
                } else {
                    ActivityLauncher.launchActivityWithDefaults(
                        context = fragment.activity as MainActivity,
                        activityClass = ArticleActivity::class.java,
                        extra1 = datum.id.toString(),
                        extra3 = fragment.choiceNames,
                        source = "NewsFragment"
                    )
                    // Runs after the article launch. ResourceDataAction fills currentSection from
                    // the feed's next pagination cursor, and this line copies it into currentTags.
                    with(fragment.feedsViewModel) {
                        currentTags = currentSection
                    }
                }
                (fragment.activity as MainActivity).resetTopBar()
            }
        }
    }
}
