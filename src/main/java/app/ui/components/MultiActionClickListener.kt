/*
 * Click listener that picks an action by kind: run a lambda, report the consent screen dismissed
 * then close the dialog and its activity, or log a collapse event and dismiss a details fragment.
 */
package app.ui.components

import android.view.View
import app.consent.AnalyticsTracker
import app.consent.ContentTypeNames
import app.consent.GbcDialogFragment
import app.details.DetailsFragment
import app.switches.FieldTypeMapper
import com.inmobi.cmp.core.cmpapi.status.DisplayStatus
import com.inmobi.cmp.model.DisplayInfo
import com.inmobi.cmp.model.Regulations

class MultiActionClickListener(
	private val kind: Int,
	private val owner: Any
) : View.OnClickListener {
	override fun onClick(view: View) {
		when (kind) {
			0 -> {
				val action = owner as () -> Unit
				action()
			}

			1 -> {
				val fragment = owner as GbcDialogFragment
				// With a null callback the report is skipped, but the dialog still dismisses and
				// the activity still finishes.
				fragment.viewModel.callback?.onCMPUIStatusChanged(
					DisplayInfo(
						DisplayStatus.DISMISSED,
						"User dismissed GBC screen",
						Regulations.NA,
						true
					)
				)
				fragment.dismiss()
				fragment.activity?.finish()
			}

			else -> {
				val fragment = owner as DetailsFragment
				val sessionId = AnalyticsTracker.sessionId
				// Requires the view model to be initialised.
				fragment.viewModel
				// Maps the switch item type to its analytics content type.
				val contentType = FieldTypeMapper.toCategory(fragment.args.switchItemType).let { type ->
					when (type) {
						// For example category 2 yields 10, and any category outside 0 to 2 falls
						// back to 8, the same as 0.
						0 -> 8
						1 -> 2
						2 -> 10
						else -> 8
					}
				}
				AnalyticsTracker.logger.logEvent(
					"collapseElement",
					"${ContentTypeNames.nameFor(contentType)}-id:${fragment.args.itemId}"
				)

				fragment.dismiss()
			}
		}
	}

}
