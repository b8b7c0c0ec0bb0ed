/*
 * Routes one callback value by an integer kind and returns the branch's result as Any. Kind 0 and
 * the default kind both take a Boolean and uncheck toggles only when it is true. Kind 0 works
 * across a sequence of ToggleViews, and the default works across a notifications sheet's app bar
 * children while marking a pending change. Kind 1 shows an interstitial ad and then navigates
 * MainActivity to the fragment that matches the chosen MenuChoice.
 */
package app.ui.handlers

import app.model.enums.FragmentType
import app.model.enums.MenuChoice
import gr.melmerix.activities.MainActivity
import gr.melmerix.views.BottomCustomSheetViewForNotifications
import gr.melmerix.views.ToggleView

class MultiActionHandler(
    private val kind: Int,
    private val target: Any,
) : Function1<Any?, Any> {
    override operator fun invoke(value: Any?): Any = when (kind) {
        0 -> {
            (value as Boolean).let {
                val allToggles = target as Sequence<*>
                if (it) {
                    for (view in allToggles) {
                        (view as ToggleView).uncheckToggle()
                    }
                }
            }
        }

        1 -> {
            val activity = target as MainActivity
            val menuId = value as MenuChoice
            // The ad call comes before the navigation, so every handled menu choice shows it
            // first.
            activity.showInterstitialAd()
            when (menuId) {
                MenuChoice.MENU_CHOICE_1 -> activity.fragmentNavigationManager.navigateTo(FragmentType.FRAGMENT_HOME)
                MenuChoice.MENU_CHOICE_2 -> activity.fragmentNavigationManager.navigateTo(FragmentType.FRAGMENT_MY_SPORT)
                MenuChoice.MENU_CHOICE_3 -> activity.fragmentNavigationManager.navigateTo(FragmentType.FRAGMENT_MATCH_CENTER)
                MenuChoice.MENU_CHOICE_4 -> activity.fragmentNavigationManager.navigateTo(FragmentType.FRAGMENT_MENU)
            }
        }

        else -> {
            (value as Boolean).let {
                val notificationsView = target as BottomCustomSheetViewForNotifications
                if (it) {
                    // Set before any toggle is touched and only for true input; a false value
                    // leaves the flag as it was.
                    notificationsView.hasPendingChange = true
                    val childCount = notificationsView.binding.appBarLayout.childCount
                    // For example, with 4 children the loop checks indices 0 to 2 and stops when
                    // it reaches 3.
                    for (i in 0 until childCount) {
                        // The last child of the layout is never toggled
                        if (i == notificationsView.binding.appBarLayout.childCount - 1) break
                        // Only children that are ToggleViews and currently checked are unchecked;
                        // other views and unchecked toggles are skipped.
                        if (notificationsView.binding.appBarLayout.getChildAt(i) is ToggleView
                            && (notificationsView.binding.appBarLayout.getChildAt(i) as ToggleView).binding.toggleSwitch.isChecked
                        ) {
                            (notificationsView.binding.appBarLayout.getChildAt(i) as ToggleView)
                                .uncheckToggle()
                        }
                    }
                }
            }
        }
    }
}
