/*
 * Shows a two-option header in which the title and subtitle act as the options. When the selection
 * changes, a divider slides between them and their text colours fade across. The init block
 * inflates the binding, so it exists before any method runs. The secondary constructor sets the
 * starting option, inflates the layout again, wires the click listeners and then stores the
 * contract. selectOption drives both animateTextColor and slideIndicator. The slide distance comes
 * from measured widths, so it needs a finished layout pass.
 */
package gr.melmerix.views

import ads.dpToPx
import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.contracts.SelectionComponentDoubleContract
import app.databinding.ListHeaderBinding
import app.model.enums.AdapterType
import app.ui.components.DeselectionClickListener
import app.ui.components.SelectionClickListener
import gr.melmerix.R

class SelectionComponentDoubleView(context: Context, set: AttributeSet?) : RelativeLayout(context, set) {

    private val animationDuration = 250L
    lateinit var binding: ListHeaderBinding
    lateinit var contract: SelectionComponentDoubleContract

    var option1Selected = true

    init {
        inflateBinding(false)
    }

    constructor(
        option1Selected: Boolean,
        context: Context,
        selectionComponentFragmentContract: SelectionComponentDoubleContract
    ) : this(context, null) {
        this.option1Selected = option1Selected
        inflateBinding(false)
        bindClickListeners()
        this.contract = selectionComponentFragmentContract

    }

    /**
     * Only the news and stiles adapter types change the margins. Both get an 11dp top margin, and
     * stiles also gets 4dp at the bottom. Any other type keeps the existing params.
     */
    private fun setMargins(adapterType: AdapterType) {
        val mlp = binding.layout.layoutParams as RelativeLayout.LayoutParams
        if (adapterType == AdapterType.NEWS_ADAPTER) {
            mlp.setMargins(
                dpToPx(0f, context as Activity),
                dpToPx(11f, context as Activity),
                dpToPx(0f, context as Activity),
                dpToPx(0f, context as Activity)
            )
        } else if (adapterType == AdapterType.STILES_ADAPTER) {
            mlp.setMargins(
                dpToPx(0f, context as Activity),
                dpToPx(11f, context as Activity),
                dpToPx(0f, context as Activity),
                dpToPx(4f, context as Activity)
            )
        }

        binding.layout.layoutParams = mlp
    }

    fun bindClickListeners() {
        binding.title.setOnClickListener(SelectionClickListener(0, this))
        binding.subtitle.setOnClickListener(DeselectionClickListener(0, this))
    }

    fun setOptionTexts(textId: Int) {
        binding.title.text = context?.getString(textId)
        binding.subtitle.text = context?.getString(R.string.selected_teams)
    }

    fun slideIndicator(option1Selected: Boolean) {

        // The slide distance is the container's content width minus the title's width. Example: a
        // 400px container, a 150px title and 16px padding per side give 400 - 150 - 32 = 218px.
        // Before measurement, all of these values are 0.
        val movementWidth =
            (binding.container.measuredWidth - binding.title.measuredWidth) - binding.container.paddingStart - binding.container.paddingEnd

        val animation: TranslateAnimation = if (option1Selected) {
            TranslateAnimation(
                0f,
                movementWidth.toFloat(),
                0f,
                0f
            ) //from, to , from, to
        } else {
            TranslateAnimation(
                movementWidth.toFloat(),
                0f,
                0f,
                0f
            ) //from, to , from, to
        }
        animation.duration = animationDuration
        // fillAfter keeps the divider drawn at its end position. A view animation moves only the
        // drawing, not the divider's layout bounds.
        animation.fillAfter = true
        binding.divider.startAnimation(animation)
    }


    /**
     * Position 0 turns the title white and moves the divider back to the start. Position 1 does
     * the reverse, and any other value does nothing.
     */
    fun selectOption(position: Int) {
        when (position) {
            0 -> {
                animateTextColor(binding.title, R.color.paprikaWhite, R.color.white)
                animateTextColor(binding.subtitle, R.color.white, R.color.paprikaWhite)
                slideIndicator(false)
            }
            1 -> {
                animateTextColor(binding.subtitle, R.color.paprikaWhite, R.color.white)
                animateTextColor(binding.title, R.color.white, R.color.paprikaWhite)
                slideIndicator(true)
            }
        }
    }


    fun animateTextColor(view: TextView, fromColor: Int, toColor: Int) {
        // The "textColor" property is applied through setTextColor(int). ArgbEvaluator blends each
        // colour channel on its own, so every in-between frame is a real colour and not a jump
        // caused by plain integer interpolation.
        val colorAnimator = ObjectAnimator.ofInt(
            view, "textColor",
            ContextCompat.getColor(context!!, fromColor),

            ContextCompat.getColor(context!!, toColor)
        )
        colorAnimator.setInterpolator(LinearInterpolator())
        colorAnimator.setDuration(animationDuration)
        colorAnimator.setEvaluator(ArgbEvaluator())
        val animatorSet = AnimatorSet()
        animatorSet.play(colorAnimator)
        animatorSet.start()
    }

    /**
     * With attach true, the inflated layout is not added to this view. With false, it is added as
     * a child.
     */
    private fun inflateBinding(attach: Boolean) {
        if (attach) {
            binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.selection_component_double,
                this,
                false
            )
        } else {
            binding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(context),
                    R.layout.selection_component_double,
                    this,
                    true
                )
        }
    }

    companion object{
        const val defaultValue:Int = 0
    }
}
