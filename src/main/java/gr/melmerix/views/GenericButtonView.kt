/*
 * Wraps an inflated button layout in a RelativeLayout. It fills the label from an XML attribute
 * when one is given, and callers can attach a click action to that label later.
 */
package gr.melmerix.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import app.databinding.RelativeTextBinding
import app.model.enums.StyleableAttributes
import app.ui.components.ActionClickListener
import gr.melmerix.R

class GenericButtonView(context: Context, set: AttributeSet?): RelativeLayout(context,set,0) {
    val binding: RelativeTextBinding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.view_generic_button,this,true)
    init {
        context.obtainStyledAttributes(set, StyleableAttributes.genericButton).apply {
            this.getString(0)?.let {
                binding.labelText.text = it
            }
            recycle()
        }
    }

    /**
     * Only the label view gets the listener, so taps elsewhere in the layout do nothing. A second
     * call replaces the earlier listener.
     */
    fun setActionForButton(function: () -> Unit){
        binding.labelText.setOnClickListener(ActionClickListener(function))
    }

    companion object{
        const val defaultValue:Int = 0
    }
}
