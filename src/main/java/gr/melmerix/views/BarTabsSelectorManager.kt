/*
 * Bottom navigation bar of four tabs, each a label and an icon inflated into a container and given
 * its own click listener object. Clicks reach selectItem. On a new choice it notifies the activity
 * contract, animates the tabs and calls the optional click callback; reselecting the first choice
 * asks for a scroll to top instead. setItemSelected only restores the visual state. The contract
 * must be set through setBarTabsMainActivityContract before any tab is selected.
 */
package gr.melmerix.views

import app.contracts.BarTabsMainActivityContract
import app.databinding.ImageTextLinearBinding
import app.databinding.SingleContainerBinding
import app.model.enums.MenuChoice
import components.FirstTabClickListener
import components.SecondTabClickListener
import components.FourthTabClickListener
import app.ui.handlers.ClickHandler
import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import gr.melmerix.R

class BarTabsSelectorManager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) :
    LinearLayout(context, attrs, 0) {

    /**
     * Must be assigned before selectItem runs, because reading an unassigned lateinit property
     * throws.
     */
    private lateinit var barTabsMainActivityContract: BarTabsMainActivityContract

    private val binding: SingleContainerBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.view_table_row, this,
        true
    )

    /**
     * Reassigned on every pass of the init loop, so afterwards it holds only the last tab's
     * binding. setUpOnClicks reads it, so it must run in the same pass, after the inflate.
     */
    private lateinit var menuBottomItemBinding: ImageTextLinearBinding

    /**
     * Starts at the first choice, so tapping the first tab before anything else only triggers a
     * scroll to top.
     */
    var selectedItem: MenuChoice = MenuChoice.MENU_CHOICE_1

    /**
     * Defaults to a no-op, so selection works even if setClickListener is never called.
     */
    private var clickListener: (MenuChoice) -> Any? = { }

    /**
     * Tab labels, also used by setUpOnClicks to pick each tab's listener; the order here decides
     * each tab's position.
     */
    private val ids = arrayListOf(
        context.getString(R.string.MainActivityTabHome),
        context.getString(R.string.MainActivityTabLiveScores),
        context.getString(R.string.MainActivityTabTags),
        context.getString(R.string.MainActivityTabHamburger)
    )

    /**
     * Icons in the same order as ids; entry i of both lists belongs to tab i.
     */
    private val icons = arrayListOf(
        ContextCompat.getDrawable(context, R.drawable.home_menu_icon),
        ContextCompat.getDrawable(context, R.drawable.livescore_menu_icon),
        ContextCompat.getDrawable(context, R.drawable.tag_menu_icon),
        ContextCompat.getDrawable(context, R.drawable.hamburger_menu_icon)
    )

    /**
     * Exactly four tabs are built, so ids and icons must each hold at least four entries.
     */
    init {
        (0 until 4).forEach { index ->
            menuBottomItemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.view_menu_bottom_item,
                null,
                true
            )
            val bottomItemView = menuBottomItemBinding.root

            setUpOnClicks(index)

            menuBottomItemBinding.imageView.setImageDrawable(icons[index])
            if (index == DEFAULT_INDEX) {
                menuBottomItemBinding.imageView.setImageDrawable(icons[index])
            } else {
                menuBottomItemBinding.imageView.setImageDrawable(icons[index])
            }

            menuBottomItemBinding.textView.text = ids[index]

            // Each item gets an equal weight of 1, so the four share the available width.
            bottomItemView.layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 1f
            )
            binding.container.addView(bottomItemView)
        }
    }

    /**
     * Chooses the listener by comparing label text. If two label resources resolve to the same
     * string, the earlier branch wins for both tabs. Each listener is handed this view.
     */
    private fun setUpOnClicks(index: Int) {
        when (ids[index]) {
            context.getString(R.string.MainActivityTabHome) -> {
                menuBottomItemBinding.linearLayout.setOnClickListener(FirstTabClickListener(0, this@BarTabsSelectorManager))
            }
            context.getString(R.string.MainActivityTabLiveScores) -> {
                menuBottomItemBinding.linearLayout.setOnClickListener(SecondTabClickListener(0, this@BarTabsSelectorManager))
            }
            context.getString(R.string.MainActivityTabTags) -> {
                menuBottomItemBinding.linearLayout.setOnClickListener(ClickHandler(3,this@BarTabsSelectorManager))
            }
            context.getString(R.string.MainActivityTabHamburger) -> {
                menuBottomItemBinding.linearLayout.setOnClickListener(FourthTabClickListener(0, this@BarTabsSelectorManager))
            }
        }
    }

    /**
     * The ImageView's enabled flag records which tab is highlighted. The chosen tab is always
     * animated to the highlighted look. The others are dimmed only if they were enabled, so tabs
     * that are already dimmed do not replay the fade. index must be 0 to 3; otherwise getChildAt
     * returns null and the lookup throws.
     */
    fun updateSelectedTab(index: Int) {
        binding.container.getChildAt(index).findViewById<ImageView>(R.id.imageView)!!.isEnabled = true
        animateTabColor(index, true)

        for (i in 0 until 4) {
            if (i != index) {
                if (binding.container.getChildAt(i).findViewById<ImageView>(R.id.imageView)!!.isEnabled) {
                    animateTabColor(i, false)
                }
                binding.container.getChildAt(i).findViewById<ImageView>(R.id.imageView)!!.isEnabled = false
            }
        }
    }

    /**
     * Order matters here. The contract and the visuals update before the callback, and
     * selectedItem changes last, so the callback still sees the previous choice in selectedItem.
     * Reselecting any choice other than the first does nothing.
     */
    fun selectItem(item: MenuChoice, index: Int) {
        if (selectedItem != item) {
            barTabsMainActivityContract.onTabSelected(item)
            updateSelectedTab(index)
            clickListener(item)
            selectedItem = item
        } else {
            if (item == MenuChoice.MENU_CHOICE_1) {
                barTabsMainActivityContract.scrollToTop()
            }
        }
    }

    /**
     * Both directions are built and one pair is picked. With enlarge true, the text moves from
     * colorPrimaryDark to colorPrimary and the icon alpha from 0.5 to 1; with false, both run in
     * reverse. The pair plays together over 500 ms.
     */
    fun animateTabColor(index: Int, enlarge: Boolean) {
        val animatorSet = AnimatorSet()
        val textView = binding.container.getChildAt(index).findViewById<TextView>(R.id.textView)

        val colorAnimator1 = ObjectAnimator.ofInt(
            textView,
            "textColor",
            resources.getColor(R.color.colorPrimaryDark),
            resources.getColor(R.color.colorPrimary)
        )
        colorAnimator1.apply {
            // ArgbEvaluator blends each colour channel separately; without it the ints would be
            // interpolated as plain numbers and pass through unrelated colours.
            setEvaluator(ArgbEvaluator())
            duration = 500
        }

        val colorAnimator2 = ObjectAnimator.ofInt(
            textView,
            "textColor",
            resources.getColor(R.color.colorPrimary),
            resources.getColor(R.color.colorPrimaryDark)
        )
        colorAnimator2.apply {
            setEvaluator(ArgbEvaluator())
            duration = 500
        }

        val imageTextAnimator = if (enlarge) {
            colorAnimator1
        } else {
            colorAnimator2
        }

        val imageView = binding.container.getChildAt(index).findViewById<ImageView>(R.id.imageView)

        val imageAlphaAnimator = ObjectAnimator.ofFloat(imageView, "alpha", 0.5f, 1f).apply {
            duration = 500
        }

        val imageAlphaAnimator2 = ObjectAnimator.ofFloat(imageView, "alpha", 1f, 0.5f).apply {
            duration = 500
        }
        val imageAnimator = if (enlarge) {
            imageAlphaAnimator
        } else {
            imageAlphaAnimator2
        }

        animatorSet.playTogether(imageTextAnimator, imageAnimator)
        animatorSet.start()
    }
    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Call this before any selection; see the lateinit field.
     */
    fun setBarTabsMainActivityContract(contract: BarTabsMainActivityContract) {
        barTabsMainActivityContract = contract
    }

    fun setClickListener(click: (MenuChoice) -> Any?) {
        clickListener = click
    }

    /**
     * Restores state without telling the contract or the click callback, unlike selectItem. The
     * four choices map, in order, to tab indexes 0 to 3.
     */
    fun setItemSelected(item: MenuChoice) {
        selectedItem = item
        when (item) {
            MenuChoice.MENU_CHOICE_1 -> {
                updateSelectedTab(0)
            }
            MenuChoice.MENU_CHOICE_2 -> {
                updateSelectedTab(1)
            }
            MenuChoice.MENU_CHOICE_3 -> {
                updateSelectedTab(2)
            }
            MenuChoice.MENU_CHOICE_4 -> {
                updateSelectedTab(3)
            }
        }
    }
}
