/*
 * Scroll view that routes callers' lambdas to the title view and action button of its action bar
 * binding.
 */
package app.ui.components

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView
import app.databinding.ActionBarBinding2

class ActionScrollView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet,
	defStyleAttr: Int
) : ScrollView(context, attrs, defStyleAttr) {

	/**
	 * Must be assigned before either setter runs, or the lateinit access throws.
	 */
	lateinit var binding: ActionBarBinding2

	/** Wires the close button to [function]. */
	fun setActionForCloseBtn(function: () -> Unit) {
		binding.titleView.setOnClickListener(CloseButtonClickListener(function))
	}

	fun setActionForMainBtn(function: () -> Unit) {
		binding.actionButton.setActionForButton(function)
	}
}
