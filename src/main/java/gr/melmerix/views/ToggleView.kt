/*
 * A labelled switch row. The label comes from XML or setText, and callers attach a checked-change
 * callback and a choice id.
 */
package gr.melmerix.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import app.databinding.SwitchRowBinding
import app.model.enums.StyleableAttributes
import app.ui.components.CheckedChangeListener
import app.ui.components.RowClickListener
import gr.melmerix.R

class ToggleView(context: Context, set: AttributeSet?) :
    RelativeLayout(context, set, 0) {
    lateinit var binding: SwitchRowBinding
    var toggleId: String? = "placeholder"


    constructor(context: Context) : this(context, null)


    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_toggle_switch, this,true
        )
        // This flips the checked state set in the layout before any listener exists, so the flip
        // never reaches the callback.
        binding.toggleSwitch.toggle()

        binding.root.setOnClickListener(RowClickListener(this))

        // Reads attribute index 1 as the label. With null attrs, as from the one-argument
        // constructor, nothing is found and the layout's own text stays.
        context.obtainStyledAttributes(set, StyleableAttributes.toggle).apply {
            this.getString(1)?.let {
                binding.label.text = it
            }
            recycle()
        }
    }


    /**
     * Does nothing when the switch is already unchecked. Otherwise the toggle fires any registered
     * checked-change listener.
     */
    fun uncheckToggle() {
        if (binding.toggleSwitch.isChecked) {
            binding.toggleSwitch.toggle()
        }
    }


    fun applyTextColor() {
        binding.label.setTextColor(resources.getColor(R.color.white))
    }


    fun setCallbackForToggle(function: (Boolean) -> Any?) {
        binding.toggleSwitch.setOnCheckedChangeListener(CheckedChangeListener { function(it) })
    }

    fun setChoiceId(choiceId: String?) {
        toggleId = choiceId
    }

    fun setText(mText: String) {
        binding.label.text = mText
    }

    companion object{
        const val defaultValue = 0
    }
}
