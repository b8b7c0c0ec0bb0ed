package app.ui.adapters

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import gr.melmerix.domain.models.models_domain.Datum

class CardClickListener(
	private val type: OnClickType,
	private val icon: ImageView? = null,
	private val adapter: OpinionsAdapter? = null,
	private val dataItem: Datum? = null,
	private val onItemClicked: ((Datum) -> Unit)? = null
) : View.OnClickListener {

	/**
	 * LINKEDIN needs both the adapter and the icon. ITEM passes dataItem, which its caller always
	 * sets, to the callback, and does nothing without one.
	 */
	override fun onClick(p0: View?) {
		when (type) {
			OnClickType.LINKEDIN -> adapter?.let {
				val context = icon?.context ?: return
				val socialUrl = it.author?.social?.linkedin
				val uri = Uri.parse(socialUrl ?: "")
				if (uri.toString().isNotEmpty()) {
					val linkedin = Intent(Intent.ACTION_VIEW, uri)
					// Prefers the LinkedIn app, then opens the same URI in any viewer if it is
					// missing.
					linkedin.setPackage("com.linkedin.android")
					try {
						context.startActivity(linkedin)
					} catch (e: ActivityNotFoundException) {
						context.startActivity(Intent(Intent.ACTION_VIEW, uri))
					}
				}
			}

			OnClickType.ITEM -> onItemClicked?.invoke(dataItem!!)
		}
	}

	enum class OnClickType {
		LINKEDIN,
		ITEM
	}
}
