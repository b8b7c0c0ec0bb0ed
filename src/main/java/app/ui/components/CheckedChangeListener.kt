/*
 * Adapts a Kotlin lambda to CompoundButton's checked-change callback, passing on only the new
 * checked state and dropping the button.
 */
package app.ui.components

import android.widget.CompoundButton

/** Hands the switch's new state to the lambda. */
class CheckedChangeListener(private val onChange: (Boolean) -> Unit) : CompoundButton.OnCheckedChangeListener {
	override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
		onChange(isChecked)
	}
}
