/*
 * Hosts the tabbed main screen and its toolbar. onCreate assigns the toolbar to appBarManager
 * before building NavigationManager, which receives it. It then opens the home fragment and, on
 * Android 13 and up, asks for notification permission when notifications are off. Tab taps reach
 * onTabSelected through BarTabsMainActivityContract, which sets the toolbar buttons and passes the
 * title to fragmentNavigationManager. The public helpers let other code show or hide the tabs,
 * reset the bar or select a tab.
 */
package gr.melmerix.activities

import ads.gone
import ads.visible
import android.Manifest
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.NotificationManagerCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.contracts.BarTabsMainActivityContract
import app.databinding.MainContainerBinding
import app.model.enums.FragmentType
import app.model.enums.MenuChoice
import app.feed.HomeFragment
import gr.melmerix.R
import app.ui.handlers.BaseActivity
import app.ui.handlers.MultiActionHandler
import handlers.PermissionResultCallback
import app.navigation.NavigationManager
import app.notifications.NotificationPrefs

class MainActivity : BaseActivity(), BarTabsMainActivityContract {

    companion object {
        const val START_INDEX = 0
    }

    lateinit var binding: MainContainerBinding
    /**
     * Must be assigned before scrollToTop runs; reading a lateinit property before assignment
     * throws.
     */
    lateinit var currentVisibleFragmentInstance: Fragment
    var currentFragmentType: FragmentType = FragmentType.FRAGMENT_HOME

    /**
     * Below API 26 the override configuration is dropped and the activity keeps its default
     * configuration.
     */
    override fun applyOverrideConfiguration(configuration: Configuration?) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return
        }
        super.applyOverrideConfiguration(configuration)
    }

    override fun onTabSelected(choice: MenuChoice) {
        when (choice) {
            // The first two tabs share the same bar state and the home title. Only the third shows the
            // back button.
            MenuChoice.MENU_CHOICE_1, MenuChoice.MENU_CHOICE_2 -> {
                appBarManager.hideBackButton()
                appBarManager.hideSettingsButton()
                appBarManager.binding.iconImage.visible()
                fragmentNavigationManager.updateTitle(FragmentType.FRAGMENT_HOME, "")
            }

            MenuChoice.MENU_CHOICE_3 -> {
                appBarManager.binding.iconImage.gone()
                appBarManager.hideSettingsButton()
                appBarManager.showBackButton()
                fragmentNavigationManager.updateTitle(FragmentType.FRAGMENT_MATCH_CENTER, "")
            }

            MenuChoice.MENU_CHOICE_4 -> {
                appBarManager.binding.iconImage.gone()
                appBarManager.hideBackButton()
                appBarManager.binding.backButton.visible()
                fragmentNavigationManager.updateTitle(FragmentType.FRAGMENT_MENU, "")
            }
        }
    }

    /**
     * Assumes the current fragment is a HomeFragment; any other type makes the cast throw. The
     * safe calls skip the scroll when the binding or its recycler is null.
     */
    override fun scrollToTop() {
        val f = (currentVisibleFragmentInstance as HomeFragment)
        f.binding?.recyclerBinding?.recycler?.smoothScrollToPosition(0)
    }

    /**
     * Zero for both animation resources closes the screen without an exit transition.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, 0)
    }

    /**
     * Back is handed to fragmentNavigationManager instead of the default, which would finish the activity.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        (fragmentNavigationManager).goBack(this, true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        binding.lifecycleOwner = this
        // Registers this activity as the contract, so the tab bar can call onTabSelected and
        // scrollToTop on it.
        binding.tabsManager.setBarTabsMainActivityContract(this)
        setContentView(binding.root)

        appBarManager = binding.toolbar
        binding.tabsManager.setClickListener(
            MultiActionHandler(
                1,
                this@MainActivity
            )
        )

        fragmentNavigationManager = NavigationManager(
            supportFragmentManager, appBarManager, applicationContext
        )

        (fragmentNavigationManager).navigateTo(FragmentType.FRAGMENT_HOME)

        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older versions skip the
        // request entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val enabled = NotificationManagerCompat.from(
                NotificationPrefs.getInstance(this.application).application
            ).areNotificationsEnabled()
            if (!enabled) {
                // The launcher is registered inside onCreate because the Activity Result API
                // requires registration before the activity reaches STARTED; registering later
                // throws.
                val requestLauncher = registerForActivityResult(
                    ActivityResultContracts.RequestPermission(),
                    PermissionResultCallback()
                )
                requestLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }

    fun setTabsVisible(show: Boolean) {
        if (show) {
            binding.tabsManager.visible()
        } else {
            binding.tabsManager.gone()
        }
    }

    /**
     * Sets the bar for a detail view: back shown, settings and share hidden.
     */
    fun resetTopBar() {
        appBarManager.hideSettingsButton()
        appBarManager.showBackButton()
        appBarManager.hideShareButton()
    }

    fun selectBottomTab(choice: MenuChoice) {
        binding.tabsManager.setItemSelected(choice)
    }

    /**
     * Passes the type with an empty string as the second argument, as every updateTitle call in
     * this class does.
     */
    fun navigateTo(type: FragmentType) {
        fragmentNavigationManager.updateTitle(type, "")
    }
}
