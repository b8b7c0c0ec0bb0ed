/*
 * Row view that inflates its layout into itself and shows the label.
 */
package app.ui.components

import android.content.Context
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.R
import app.databinding.ItemRootBaseBinding

/** A labelled row that runs [onClick] when tapped. */
class LabeledButtonView(
	val label: String,
	val onClick: () -> Unit,
	context: Context
) : RelativeLayout(context) {

	lateinit var binding: ItemRootBaseBinding

	init {
		binding = DataBindingUtil.inflate(
			LayoutInflater.from(context), R.layout.homepage_tag_buttons, this, true
		)
		// The !! throws if the inflated layout has no TextView with this id.
		binding.rootLayout.findViewById<TextView>(R.id.action)!!.text = label
		// Kind 0 makes the listener call this view's onClick lambda on each tap of the root
		// layout.
		binding.rootLayout.setOnClickListener(OwnerClickListener(0, this))
	}
}
