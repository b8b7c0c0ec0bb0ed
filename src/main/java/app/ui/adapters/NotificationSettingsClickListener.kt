/*
 * Opens the notification settings screen for the preference at the stored position, passing its
 * selected sub-choice labels, label, subSport and uniqueId as extras, with the open animation
 * turned off.
 */
package app.ui.adapters

import android.app.Activity
import android.content.Intent
import android.view.View
import gr.melmerix.activities.SettingsNotificationsActivityExtras

class NotificationSettingsClickListener(val owner: NotificationPreferencesAdapter, val position: Int): View.OnClickListener
{
	override fun onClick(view: View?)
	{

		val labelList = owner.preferences[position].selectedSubChoicesLabels.toTypedArray()
		val title = owner.preferences[position].label
		val subSport = owner.preferences[position].subSport
		val uniqueId = owner.preferences[position].uniqueId
		val context = owner.context

		val intent = Intent(context, SettingsNotificationsActivityExtras::class.java)
		intent.putExtra("labelList", labelList)
		intent.putExtra("title", title)
		intent.putExtra("subSport", subSport)
		intent.putExtra("uniqueId", uniqueId)
		intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
		// The context must be an Activity; the cast runs after startActivity, so a context of
		// another kind starts the screen and then throws.
		context.startActivity(intent)
		(context as Activity).overridePendingTransition(0, 0)
	}

}
