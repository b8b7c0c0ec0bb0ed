/*
 * Lists notification preferences, one image-and-label row each for up to ten, or a single button
 * row when the list is empty. View type 0 marks preference rows and 1 the empty row, and
 * onCreateViewHolder fills only the matching binding on the shared holder class. Tapping a row
 * opens its settings through NotificationSettingsClickListener, and the empty row's button gets a
 * ClickHandler.
 */
package app.ui.adapters

import ads.loadImage
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.databinding.ButtonBinding
import app.databinding.ImageTextBinding
import com.bumptech.glide.Glide
import app.ui.handlers.ClickHandler
import gr.melmerix.data.datasource.remote.objects.database.models.NotificationPreferences

class NotificationPreferencesAdapter(val context: Context, val preferences: List<NotificationPreferences>): RecyclerView.Adapter<RecyclerView.ViewHolder>()
{
	private val emptyViewType = 1

	override fun getItemViewType(position: Int): Int {
		// Return the view type based on whether there is data
		return if (preferences.isNotEmpty()) {
			0 // preference row
		} else {
			emptyViewType // empty-list button
		}
	}

	/**
	 * For example, 0 preferences give 1 row, 4 give 4 and 14 give 10, so only the first ten are
	 * shown.
	 */
	override fun getItemCount(): Int = if (preferences.isEmpty()) 1 else if (preferences.size in 1..10) preferences.size else 10 // One row for the empty view; at most 10 preferences

	override fun onBindViewHolder(piece: RecyclerView.ViewHolder, position: Int)
	{
		val holder = piece as PreferenceViewHolder
		if (preferences.isNotEmpty())
		{
			val binding = holder.preferenceBinding

			// The row position indexes preferences directly, which holds because the count never
			// exceeds the list size.
			binding?.title?.text = preferences[position].label

			// Load image, after clearing the previous row's
			binding?.image?.let { Glide.with(it).clear(it) }
			// When logo is null nothing is loaded, and the clear above keeps the image from
			// showing a recycled row's logo.
			preferences[position].logo?.let {
				binding?.image?.let { it1 -> it1.loadImage(it) }
			}

			// Set click listener
			binding?.root?.setOnClickListener(NotificationSettingsClickListener(this, position))
		}
		else
		{
			val binding = holder.emptyBinding

			// Empty list: set the button's click handler
			binding?.actionButton?.setOnClickListener(ClickHandler(1, this))
		}
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder
	{
		val inflater = LayoutInflater.from(parent.context)

		return if (viewType == 0)
		{
			val binding = DataBindingUtil.inflate<ImageTextBinding>(inflater, R.layout.view_settings_notification_section1, parent, false)
			val holder = PreferenceViewHolder(binding.root)
			holder.preferenceBinding = binding
			holder
		}
		else {
			val binding = DataBindingUtil.inflate<ButtonBinding>(inflater, R.layout.my_sport_24_notifications_empty_recycler_placeholder, parent, false)
			val holder = PreferenceViewHolder(binding.root)
			holder.emptyBinding = binding
			holder
		}

	}


	inner class PreferenceViewHolder(view: View): RecyclerView.ViewHolder(view)
	{
		var preferenceBinding: ImageTextBinding? = null
		var emptyBinding: ButtonBinding? = null
	}
}
