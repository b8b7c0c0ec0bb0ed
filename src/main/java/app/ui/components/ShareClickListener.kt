/*
 * The owner is cast according to kind, so an owner of the wrong type throws ClassCastException on
 * click.
 */
package app.ui.components

import android.content.Intent
import android.view.View
import app.R
import app.consent.screens.ConsentFragment
import app.ui.fragments.ListDialogFragment
import gr.melmerix.activities.MainActivity
import gr.melmerix.views.TitleBarAppManager

/**
 * Shares the title bar's content, or dismisses the owning dialog, depending on [kind].
 */
class ShareClickListener(
	private val kind: Int,
	private val owner: Any
) : View.OnClickListener {
	override fun onClick(view: View) {
		when (kind) {
			0 -> {
				val manager = owner as TitleBarAppManager
				val context = manager.context

				// Inside MainActivity the shared text is the manager's match; elsewhere it is the
				// article title and alternate url, with the title also sent as subject.
				if (context is MainActivity) {
					val sendIntent: Intent = Intent().apply {
						action = Intent.ACTION_SEND
						type = "text/plain"
						putExtra(Intent.EXTRA_TEXT, "${manager.match} via @newsdesk")
					}
					// The chooser starts only when some app can handle the send intent, so with no
					// such app the tap does nothing.
					if (sendIntent.resolveActivity(context.packageManager) != null) {
						context.startActivity(
							Intent.createChooser(sendIntent, context.getString(R.string.share))
						)
					}
				} else {
					val sendIntent: Intent = Intent().apply {
						action = Intent.ACTION_SEND
						type = "text/plain"
						putExtra(Intent.EXTRA_TEXT, manager.article?.title + " " + manager.article?.alternateUrl + " via @newsdesk")
						putExtra(Intent.EXTRA_SUBJECT, manager.article?.title)
					}
					if (sendIntent.resolveActivity(context.packageManager) != null) {
						context.startActivity(
							Intent.createChooser(sendIntent, context.getString(R.string.share))
						)
					}
				}
			}

			// Kind 1 expects a ListDialogFragment and any other kind a ConsentFragment; both only
			// dismiss.
			1 -> {
				val fragment = owner as ListDialogFragment
				fragment.dismiss()
			}

			else -> {
				val fragment = owner as ConsentFragment
				fragment.dismiss()
			}
		}
	}
}
