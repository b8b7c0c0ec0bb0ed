/*
 * Runs one of four screen actions on an untyped target, picked by the integer kind, and casts both
 * the incoming value and the target to the types that action expects. Kind 0 drops a preference
 * entry, kind 1 clears a settings toggle, and kind 2 opens a video or article from the news feed
 * and then shows an interstitial ad. Every other kind rebuilds the notification bottom sheet from
 * a NotificationPreferences record. Each row it builds gets a SelectionHandler of kind 3 as its
 * toggle callback, so later toggles flow back into the same sheet. A value or target of the wrong
 * type for the kind fails at the cast with ClassCastException.
 */
package app.ui.handlers

import ads.getFormattedHtml
import app.feed.NewsFragment
import app.navigation.ActivityLauncher
import com.google.android.material.bottomsheet.BottomSheetBehavior
import gr.melmerix.R
import gr.melmerix.activities.ArticleActivity
import gr.melmerix.activities.CustomisationActivity
import gr.melmerix.activities.MainActivity
import gr.melmerix.activities.PlayVideoActivity
import gr.melmerix.activities.SettingsNotificationsActivity
import gr.melmerix.data.datasource.remote.objects.database.models.NotificationPreferences
import gr.melmerix.domain.models.models_domain.VideoDatum
import gr.melmerix.views.BottomCustomSheetViewForNotifications
import gr.melmerix.views.ToggleView

// Shared callback; [kind] selects which screen action runs on [target].
class ClickHandler2(
    @JvmField val kind: Int,
    @JvmField val target: Any
) : Function1<Any?, Any?> {
    /**
     * Every branch returns Unit, so callers get no result from this handler.
     */
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val s = value as String
                val activity = target as CustomisationActivity
                // Removing a key that is not present leaves the collection unchanged.
                activity.preferencesById.remove(s)
                return Unit
            }
            1 -> {
                val booleanValue = value as Boolean
                val activity = target as SettingsNotificationsActivity
                // Only a true value unchecks the third toggle; false leaves it as it is.
                if (booleanValue) {
                    activity.binding.toggleThird.uncheckToggle()
                }
                return Unit
            }
            2 -> {
                val datum = value as VideoDatum
                val fragment = target as NewsFragment
                // Videos open PlayVideoActivity with no id list, while every other type opens
                // ArticleActivity and passes along the fragment's choiceNames.
                if (datum.type == "multipleTypeVideo") {
                    val activity = fragment.activity as MainActivity
                    ActivityLauncher.launchActivityWithDefaults(
                        activity,
                        PlayVideoActivity::class.java,
                        datum.id.toString(),
                        null,
                        "NewsFragment"
                    )
                } else {
                    val activity = fragment.activity as MainActivity
                    ActivityLauncher.launchActivityWithDefaults(
                        activity,
                        ArticleActivity::class.java,
                        datum.id.toString(),
                        fragment.choiceNames,
                        "NewsFragment"
                    )
                    val viewModel = fragment.feedsViewModel
                    // Once an article has been opened, the view model's currentTags is reset to
                    // match currentSection.
                    viewModel.currentTags = viewModel.currentSection
                }
                val activity = fragment.activity as MainActivity
                // The interstitial is shown after either launch, so both the video path and the
                // article path reach it.
                activity.showInterstitialAd()
                return Unit
            }
            else -> {
                val preferences = value as NotificationPreferences
                val notifications = target as BottomCustomSheetViewForNotifications
                // This flag is true only when srId is non-null, and it then controls collapsing,
                // the title text and whether the sheet auto-hides or is hidden.
                notifications.isAnimating = preferences.srId != null
                notifications.currentChoice = preferences
                val selectedSubChoicesLabels = preferences.selectedSubChoicesLabels
                val selectedSubChoicesIds = preferences.selectedSubChoicesIds
                // Clearing the views and choicesList first keeps repeated calls from stacking
                // duplicate rows.
                notifications.binding.appBarLayout.removeAllViews()
                notifications.choicesList = ArrayList()
                var index = 0
                for (label in selectedSubChoicesLabels) {
                    val nextIndex = index + 1
                    val view = ToggleView(notifications.context)
                    val builder = StringBuilder()
                    // Labels and ids are paired by position, so selectedSubChoicesIds needs at
                    // least as many entries as the labels; for example uniqueId 42 with id 7 gives
                    // the choice id "42:7".
                    view.setChoiceId(builder.append(notifications.currentChoice.uniqueId).append(':').append(selectedSubChoicesIds[index]).toString())
                    view.setText(label)
                    view.setCallbackForToggle(SelectionHandler(3, notifications))
                    notifications.binding.appBarLayout.addView(view)
                    notifications.choicesList.add(view)
                    index = nextIndex
                }
                // The separator and the disableAll toggle always go after the generated rows, and
                // disableAll is reset to unchecked before it is re-added.
                notifications.binding.appBarLayout.addView(notifications.separator)
                notifications.disableAll.uncheckToggle()
                notifications.binding.appBarLayout.addView(notifications.disableAll)
                if (notifications.isAnimating) {
                    notifications.bottomSheetView.state = BottomSheetBehavior.STATE_COLLAPSED
                }
                if (notifications.isAnimating) {
                    val label = preferences.label
                    val title = getFormattedHtml(notifications.context, R.string.notification_sheet_title, label.toString())
                    notifications.binding.toolbarTitle.text = title
                    val subtitle = getFormattedHtml(notifications.context, R.string.notification_sheet_subtitle, label.toString())
                    notifications.binding.toolbarSubtitle.text = subtitle
                }
                // applySelection runs only after all rows and disableAll are in place.
                notifications.applySelection()
                // When the flag is set the sheet schedules its own hide; when it is not, the sheet
                // is hidden at once.
                if (notifications.isAnimating) {
                    notifications.scheduleAutoHide()
                } else {
                    notifications.bottomSheetView.state = BottomSheetBehavior.STATE_HIDDEN
                }
                return Unit
            }
        }
    }
}
