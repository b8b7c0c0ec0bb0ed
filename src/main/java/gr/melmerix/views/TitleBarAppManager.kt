/*
 * Hosts the app bar layout and offers show and hide helpers that switch its buttons, title and
 * icon between a default arrangement and a match-centre one. The init block hides the back button
 * view and wires a listener on each of the five buttons. Each listener gets this manager, so it
 * can reach the state kept here: match, contract, article and settingsAction. Methods named for
 * settings act on backButton, and methods named for back act on closeButton.
 */
package gr.melmerix.views

import ads.DeferredViewTask
import ads.TouchDelegateComposite
import ads.applyAfterLayout
import ads.gone
import ads.visible
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import app.contracts.TitleBarContract
import app.databinding.ControlPanelBinding
import app.model.enums.ChoiceEvent
import app.ui.components.BackClickListener
import app.ui.components.NoOpTitleBarCallback
import app.ui.components.ShareClickListener
import app.ui.components.TitleBarClickListener
import app.ui.components.TitleBarCustomiseClickListener
import app.ui.handlers.ClickHandler
import gr.melmerix.R
import gr.melmerix.domain.models.models_domain.Datum

class TitleBarAppManager(context: Context, set: AttributeSet?): RelativeLayout(context,set,0){
    val binding: ControlPanelBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),R.layout.app_bar,this,true
    )
    var match: String? = null
    lateinit var contract: TitleBarContract
    /**
     * Holds a no-op callback until setActionForSettingsButton replaces it.
     */
    var settingsAction: (ChoiceEvent)->Unit = NoOpTitleBarCallback()
    var article:Datum? = null

    /**
     * This property has no backing field. Reads and writes go straight to the title text view.
     */
    var title: String
        get() = binding.titleText.text.toString()
        set(currentTitle) {
            binding.titleText.text = currentTitle
        }

    init {
        hideSettingsButton()

        binding.closeButton.setOnClickListener(ClickHandler(4, this))
        binding.backButton.setOnClickListener(BackClickListener(1, this))
        binding.secondaryButton.setOnClickListener(TitleBarClickListener(0, this))
        binding.primaryButton.setOnClickListener(TitleBarCustomiseClickListener(this))
        binding.menuButton.setOnClickListener(ShareClickListener(0, this))

    }

    fun hideSettingsButton() = binding.backButton.gone()

    fun showSettingsButton() = binding.backButton.visible()

    fun showBackButton() = binding.closeButton.visible()

    fun hideBackButton() = binding.closeButton.gone()

    fun showShareButton() = binding.menuButton.visible()

    fun hideShareButton() = binding.menuButton.gone()

    fun hideTitle() = binding.titleText.gone()

    fun showDefaultBar() {
        hideBackButton()
        hideSettingsButton()
        binding.iconImage.visible()
    }

    fun showMatchCenterBar() {
        binding.iconImage.gone()
        hideSettingsButton()
        showBackButton()
    }

    fun alignBackButton() = binding.root.applyAfterLayout(binding.closeButton)

    fun alignButtonsWithShare() = binding.root.applyAfterLayout(binding.closeButton,binding.menuButton)

    /**
     * Posting defers the task to a later main-thread message, after the current layout work. Each
     * call builds a new TouchDelegateComposite.
     */
    fun animateBarItems(){
        with(binding){
            val views = arrayOf<View>(closeButton, menuButton, backButton)
            val touchDelegate = TouchDelegateComposite(root)
            root.post(DeferredViewTask(views, root, 0, touchDelegate))
        }
    }

    /**
     * Storing the callback also shows backButton, which init keeps hidden.
     */
    fun setActionForSettingsButton(function: (ChoiceEvent)->Unit){
        this.settingsAction = function
        binding.backButton.visible()
    }


    companion object{
        const val defaultValue = 0
    }
}
