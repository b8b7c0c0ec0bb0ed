/*
 * Wraps an inflated settings row in a RelativeLayout. It sets the label from the first styled
 * attribute when present, and callers can attach a click action.
 */
package gr.melmerix.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import app.databinding.ConstraintTextBinding2
import app.model.enums.StyleableAttributes
import app.ui.components.MultiActionClickListener
import gr.melmerix.R

class SettingsMenuOption(context: Context, set: AttributeSet?):
    RelativeLayout(context,set,0) {
    val binding: ConstraintTextBinding2 = DataBindingUtil.inflate(
        LayoutInflater.from(context),R.layout.view_settings_option,this,true)

    init {
        context.obtainStyledAttributes(set, StyleableAttributes.settingsMenu).apply {
            this.getString(0)?.let {
                binding.label.text = it
            }
            recycle()
        }
    }

    /**
     * The listener goes on the whole row layout, so a tap anywhere on it runs the action. A later
     * call replaces the earlier listener.
     */
    fun setClickAction(action: () -> Unit){
        binding.layout.setOnClickListener(MultiActionClickListener(0, action))
    }

    companion object{
        const val defaultValue = 0
    }
}
