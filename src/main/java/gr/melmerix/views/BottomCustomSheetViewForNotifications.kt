/*
 * Collapsible bottom sheet of notification toggles for a customisation screen. The init block
 * inflates the layout, starts the sheet hidden, and wires its state callback, layout listener and
 * click listeners to helper objects that receive this view. The companion functions move the sheet
 * between collapsed and expanded, then swap the title, subtitle, icon and collapse overlay. While
 * a swap runs, animationsEnabled stays false and further changes only restart the auto-hide timer.
 * applySelection copies the checked toggles into currentChoice and hands it to the host activity.
 */
package gr.melmerix.views

import app.ui.handlers.TermsOrSheetAction
import app.ui.handlers.MultiActionHandler
import app.ui.handlers.ResultHandler
import app.ui.handlers.ClickDispatcher
import app.ui.handlers.ClickHandler2
import app.databinding.CoordinatorContentBinding
import ads.animateThenRun
import ads.dpToPx
import ads.gone
import ads.visible
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import components.AutoHideRunnable
import components.CollapseAnimationEndAction
import components.CollapseClickListener
import components.ConsentSection
import components.SheetStateCallback
import com.google.android.material.bottomsheet.BottomSheetBehavior
import gr.melmerix.R
import gr.melmerix.activities.CustomisationActivity
import gr.melmerix.data.datasource.remote.objects.database.models.NotificationPreferences
import io.realm.RealmList

class BottomCustomSheetViewForNotifications @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    CoordinatorLayout(context, attrs, 0) {

    /**
     * Assigned first in init; every later step of init reads it.
     */
    lateinit var binding: CoordinatorContentBinding

    val separator: View

    /**
     * Toggle built here with its own callback and exposed so other code can place it in the list.
     */
    val disableAll: ToggleView

    /**
     * Starts hidden; the companion functions only act when the sheet is collapsed or expanded.
     */
    val bottomSheetView: BottomSheetBehavior<*>

    /**
     * Gate for the title swap. It is set false when a swap starts, and while it is false
     * setBottomSheetExpansionState only reschedules auto-hide.
     */
    var animationsEnabled = true
    /**
     * Bound to the main looper, so the delayed auto-hide runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Both this and currentChoice must be set before applySelection, which reads them.
     */
    lateinit var choicesList: ArrayList<ToggleView>

    lateinit var currentChoice: NotificationPreferences

    var isAnimating = false
    var hasPendingChange = false

    /**
     * The default builds a new ClickHandler2 on each call and passes the preferences on to it.
     */
    var userMadeSelection: (NotificationPreferences) -> Unit = { ClickHandler2(3, this).invoke(it) }

    /**
     * Rebuilds both lists from scratch, so unchecked toggles drop out. A label is added for every
     * checked toggle but an id only when toggleId is non-null, so the two lists can differ in
     * length. The context cast fails unless this view sits directly in a CustomisationActivity.
     */
    fun applySelection() {
        currentChoice.selectedSubChoicesLabels = RealmList()
        currentChoice.selectedSubChoicesIds = RealmList()
        choicesList.forEach { toggleView ->
            if (toggleView.binding.toggleSwitch.isChecked) {
                currentChoice.selectedSubChoicesLabels.add(toggleView.binding.label.text.toString())
                toggleView.toggleId?.let {
                    currentChoice.selectedSubChoicesIds.add(it)
                }
            }
        }
        val actualActivity = context as CustomisationActivity
        // The listener is keyed by the choice's uniqueId as a string.
        actualActivity.menuChangeListener.invoke(currentChoice.uniqueId.toString(), currentChoice)
    }

    /**
     * Property initialisers run in declaration order, so this is built before the init block and
     * before binding exists.
     */
    val onDismiss = ResultHandler(4, this)

    init {
        binding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_bottom_sheet_for_notification_handling, this, true)

        // Needs binding, so it comes after the inflate. The collapse overlay starts hidden to
        // match the hidden sheet.
        setCollapseListenerVisible(false)

        // Hideable, with an initial hidden state, so nothing shows until other code changes the
        // state. expandSheet and collapseSheet do nothing while the sheet is hidden.
        bottomSheetView = BottomSheetBehavior.from(binding.content).apply {
            isHideable = true
            state = BottomSheetBehavior.STATE_HIDDEN
            addBottomSheetCallback(SheetStateCallback(this@BottomCustomSheetViewForNotifications))
        }
        binding.appBarLayout.viewTreeObserver.addOnGlobalLayoutListener(
            ConsentSection(
                this@BottomCustomSheetViewForNotifications
            )
        )
        binding.frameLayout2.setOnClickListener(CollapseClickListener(0, this@BottomCustomSheetViewForNotifications))
        binding.vanillaSidebarLayout.setOnClickListener(ClickDispatcher(1, this@BottomCustomSheetViewForNotifications))
        disableAll = ToggleView(context)
        disableAll.setText(
            context.getString(R.string.CustomisationFragmentDisableAll)
        )
        disableAll.setCallbackForToggle(MultiActionHandler(2, this@BottomCustomSheetViewForNotifications))
        //Separator
        val separatorHeight = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_PX,
            dpToPx(1f, context as Activity).toFloat(),
            context.resources.displayMetrics
        )
            .toInt()
        // Full-width line with 8 dp side margins and 14 dp below.
        separator = View(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                separatorHeight
            )
            (layoutParams as LinearLayout.LayoutParams).setMargins(
                dpToPx(8f, context as Activity),
                0,
                dpToPx(8f, context as Activity),
                dpToPx(14f, context as Activity)
            )
            setBackgroundColor(resources.getColor(R.color.commentsBottomSeparator, null))
        }
    }

    /**
     * Clearing every pending message first means only the latest request survives. For example,
     * two calls one second apart hide the sheet 2.5 s after the second call, not the first.
     */
    fun scheduleAutoHide() {
            handler.removeCallbacksAndMessages(null)
            handler.postDelayed(AutoHideRunnable(0, this), 2500L)
    }

    fun setCollapseListenerVisible(visible: Boolean) {
        val layout = binding.frameLayout2
        if (visible) {
            layout.visible()
        } else {
            layout.gone()
        }
    }

    /**
     * Acts only on a real change. Expanding with the subtitle visible swaps to the title, shows
     * the collapse overlay and sets the down chevron. Collapsing with the subtitle hidden does the
     * reverse and sets the close icon. Other combinations fall through silently.
     */
    private fun setBottomSheetExpansionState(expanded: Boolean) {
            if (animationsEnabled) {
                if (expanded &&
                    binding.toolbarSubtitle.visibility == View.VISIBLE
                ) {
                    // Set before the animation starts, so a repeat call during it is diverted to
                    // auto-hide.
                    animationsEnabled = false
                    binding.toolbarSubtitle.animateThenRun(TermsOrSheetAction(this, 1))
                    binding.toolbarTitle.visible()
                    binding.toolbarTitle.startAnimation(
                        AnimationUtils.loadAnimation(
                            binding.toolbarTitle.context,
                            R.anim.sheet_title_scale
                        )
                    )
                    setCollapseListenerVisible(true)
                    binding.appLayout.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.ic_chevron_down
                        )
                    )
                } else if (!expanded &&
                    binding.toolbarSubtitle.visibility != View.VISIBLE
                ) {
                    binding.toolbarSubtitle.visible()
                    binding.toolbarSubtitle.startAnimation(
                        AnimationUtils.loadAnimation(
                            binding.toolbarSubtitle.context,
                            R.anim.sheet_title_scale
                        )
                    )
                    animationsEnabled = false
                    binding.toolbarTitle.animateThenRun(CollapseAnimationEndAction(this))
                    setCollapseListenerVisible(false)
                    binding.appLayout.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.ic_times_circle
                        )
                    )
                }
            } else {
                scheduleAutoHide()
            }
    }

    companion object {
        /**
         * Changes the behaviour's state first, then the header visuals. A sheet that is hidden or
         * already expanded is left alone.
         */
        fun expandSheet(bottomSheet: BottomCustomSheetViewForNotifications) {
            if (bottomSheet.bottomSheetView.state == BottomSheetBehavior.STATE_COLLAPSED) {
                bottomSheet.bottomSheetView.state = BottomSheetBehavior.STATE_EXPANDED
                bottomSheet.setBottomSheetExpansionState(true)
            }
        }

        /**
         * Mirror of expandSheet; it only acts from the expanded state.
         */
        fun collapseSheet(bottomSheet: BottomCustomSheetViewForNotifications) {
            if (bottomSheet.bottomSheetView.state == BottomSheetBehavior.STATE_EXPANDED) {
                bottomSheet.bottomSheetView.state = BottomSheetBehavior.STATE_COLLAPSED
                bottomSheet.setBottomSheetExpansionState(false)
            }
        }

        /**
         * Updates only the header; the behaviour's state is not touched.
         */
        fun setExpanded(bottomSheet: BottomCustomSheetViewForNotifications, expanded: Boolean) {
            bottomSheet.setBottomSheetExpansionState(expanded)
        }
    }
}
