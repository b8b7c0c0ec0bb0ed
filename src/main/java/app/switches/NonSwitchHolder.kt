/*
 * Holds a RecyclerView row without a switch: finds its label TextView and divider view once at
 * construction and keeps the given nullable position, limit and callback unchanged.
 */
package app.switches

import callback.ItemCallback
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class NonSwitchHolder(
    view: View,
    position: Int?,
    limit: Int?,
    listener: ItemCallback,
) : RecyclerView.ViewHolder(view) {

    val label: TextView = itemView.findViewById(R.id.tv_non_switch_label)
    val divider: View = itemView.findViewById(R.id.item_divider)
    val position: Int? = position
    val limit: Int? = limit
    val listener: ItemCallback = listener
}
