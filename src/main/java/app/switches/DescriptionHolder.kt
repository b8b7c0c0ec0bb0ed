/*
 * Holds a RecyclerView description row: finds its description TextView once at construction and
 * keeps the given nullable position, limit and callback as read-only fields.
 */
package app.switches

import callback.ItemCallback
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class DescriptionHolder(view: View, position: Int?, limit: Int?, listener: ItemCallback) :
    RecyclerView.ViewHolder(view) {
    val description: TextView = itemView.findViewById(R.id.tv_switch_description)
    val position: Int? = position
    val limit: Int? = limit
    val listener: ItemCallback = listener
}
