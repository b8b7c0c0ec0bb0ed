package app.ui.components

import android.content.Context
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import app.R
import app.databinding.TextListBinding
import app.feed.KeywordNavigator

/** A titled row whose taps are reported to the listener with its keyword, title and url. */
class TitledLinkView(
	context: Context,
	title: String,
	screenNameKeyword: String,
	url: String,
	listener: KeywordNavigator
) : RelativeLayout(context) {

	/**
	 * The layout is inflated and attached during construction, so the binding is ready once the
	 * view exists.
	 */
	val binding: TextListBinding = DataBindingUtil.inflate<TextListBinding>(
		LayoutInflater.from(context), R.layout.view_menu_item, this, true
	).apply {
		this.title.text = title
		// The title is also the name reported to the navigator on tap.
		this.container.setOnClickListener(
			LinkClickListener(listener, screenNameKeyword, title, url)
		)
	}
}
