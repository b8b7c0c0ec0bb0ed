/*
 * Shows the settings menu: onCreate inflates the layout through data binding, points the inherited
 * appBarManager at the layout's title bar, and gives each menu row an action object built with
 * this activity, which runs when that row is clicked. Closing the screen plays no transition
 * animation.
 */
package gr.melmerix.activities

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding.SettingsMenuBinding
import app.ui.handlers.BaseActivity
import app.ui.handlers.ForceConsentDialogAction
import app.ui.handlers.OpenContactUsAction
import app.ui.handlers.OpenCustomisationAction
import app.ui.handlers.OpenNotificationsAction
import app.ui.handlers.TermsOrSheetAction
import gr.melmerix.R

class SettingsActivity : BaseActivity() {

    lateinit var binding: SettingsMenuBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<SettingsMenuBinding>(this, R.layout.activity_settings)
        binding.lifecycleOwner = this
        setContentView(binding.root)
        // appBarManager must be assigned before the title and back-button calls below, because
        // they go through it.
        appBarManager = binding.titleBar
        appBarManager.title = getString(R.string.nav_drawer_setting)
        appBarManager.alignBackButton()
        binding.privacyOption.setClickAction(OpenNotificationsAction(this))
        binding.notificationsOption.setClickAction(OpenCustomisationAction(this))
        binding.aboutOption.setClickAction(ForceConsentDialogAction(this))
        binding.languageOption.setClickAction(OpenContactUsAction(this))
        binding.logoutOption.setClickAction(TermsOrSheetAction(this, 0))
    }

    override fun finish() {
        super.finish()
        // Zero for both the enter and exit animation disables the transition; it is set after
        // super.finish() so it applies to this closing.
        overridePendingTransition(DEFAULT_FLAG,DEFAULT_FLAG)
    }
    companion object {
       const val  DEFAULT_FLAG = 0
    }
}
