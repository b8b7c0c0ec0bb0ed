/*
 * One click listener whose action depends on kind, with target cast to the type that the action
 * needs. A mismatched target throws ClassCastException on click. Actions cover hiding the
 * keyboard, launching activities, selecting a menu tab, navigating back, adding a fragment and
 * dismissing a dialog.
 */
package app.ui.handlers

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import app.dialogs.ChildListFragment
import app.fragments.AnalyticsFragment
import app.model.enums.MenuChoice
import app.navigation.ActivityLauncher
import app.screens.AnalyticsHostFragment
import app.ui.adapters.NotificationPreferencesAdapter
import gr.melmerix.activities.CustomisationActivity
import gr.melmerix.activities.ExtraInnerOptionsSelectActivity
import gr.melmerix.activities.MainActivity
import gr.melmerix.views.BarTabsSelectorManager
import gr.melmerix.views.TitleBarAppManager

/**
 * Class that extends View.OnClickListener and is invoked when the click event is triggered.
 * The action taken is selected by [kind].
 */
class ClickHandler(val kind: Int, val target: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        // Values 0 to 5 have their own branches; any other kind falls to the dismiss branch.
        when (kind) {
            // BaseActivity registers this kind on its decor view in onResume.
            0 -> {
                // BaseActivity: hide keyboard on view click
                val baseActivity = target as BaseActivity
                val imm = baseActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(baseActivity.window.decorView.windowToken, 0)
            }
            1 -> {
                // NotificationPreferencesAdapter: open CustomisationActivity
                val adapter = target as NotificationPreferencesAdapter
                ActivityLauncher.launchActivity(adapter.context, CustomisationActivity::class.java)
            }
            2 -> {
                // Fragment: open ExtraInnerOptionsSelectActivity with the current title
                val fragment = target as Fragment
                // Both extras read the same title, so EXTRA_1 and EXTRA_2 always carry the same
                // value.
                val sectionTitle = (fragment.activity as MainActivity).fragmentNavigationManager.titleBarManager.title
                val categoryTitle = (fragment.activity as MainActivity).fragmentNavigationManager.titleBarManager.title

                val goToIntent = Intent(fragment.context, ExtraInnerOptionsSelectActivity::class.java)
                goToIntent.putExtra("EXTRA_1", sectionTitle)
                goToIntent.putExtra("EXTRA_2", categoryTitle)
                goToIntent.putExtra("menuParentIndex", 0)
                goToIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                // The result comes back to this fragment's onActivityResult with request code
                // 3002.
                fragment.startActivityForResult(goToIntent, 3002)
            }
            3 -> {
                // BarTabsSelectorManager: select menu choice
                target as BarTabsSelectorManager
                target.selectItem(MenuChoice.MENU_CHOICE_3, 2)
            }
            4 -> {
                // TitleBarAppManager: back navigation
                val titleBar = target as TitleBarAppManager
                // If the context is not an Activity, the click does nothing.
                if (titleBar.context is Activity) {
                    // MainActivity goes back through its navigation manager with false instead of
                    // the system back action.
                    if (titleBar.context is MainActivity) {
                        val mainActivity = titleBar.context as MainActivity
                        mainActivity.fragmentNavigationManager.goBack(mainActivity, false)
                    } else {
                        (titleBar.context as Activity).onBackPressed()
                    }
                }
            }
            // The fragment is added without a container under a fixed tag, and each click adds a
            // new instance.
            5 -> {
                // Fragment: add AnalyticsFragment
                (target as AnalyticsHostFragment).activity
                    ?.supportFragmentManager
                    ?.beginTransaction()
                    ?.add(AnalyticsFragment(), "e0.a")
                    ?.commit()
            }
            else -> {
                // ChildListFragment: Dismiss dialog
                val childListFragment = target as ChildListFragment
                // The dialog fragment closes itself.
                childListFragment.dismiss()
            }
        }
    }
}
