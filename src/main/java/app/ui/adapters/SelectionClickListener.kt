/*
 * Toggles the single selection of an InnerSubscriptionsAdapter. Clicking a different row reports
 * its keyword, moves the highlight drawable from the previous selectedHolder to this holder, and
 * stores the position. Clicking the selected row again reports an empty keyword and clears the
 * highlight and selectedPosition.
 */
package app.ui.adapters

import android.view.View
import androidx.core.content.ContextCompat
import gr.melmerix.R

class SelectionClickListener(
    val adapter: InnerSubscriptionsAdapter,
    val holder: InnerSubscriptionsAdapter.InnerSubscriptionViewHolder,
    val position: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        val item = adapter.items[position]
        val currentPosition = adapter.selectedPosition
        val listener = adapter.listener

        if (position != currentPosition) {
            // Set background for selected layout
            item.keyword?.let { listener?.onKeywordSelected(it) }
            adapter.selectedHolder?.binding?.firstLayout?.background = null
            adapter.selectedHolder = holder
            holder.binding.firstLayout.background =
                ContextCompat.getDrawable(adapter.context, R.drawable.selected_recycler_item)
            adapter.selectedPosition = position
        } else {
            // Clear the selection
            listener?.onKeywordSelected("")
            adapter.selectedHolder?.binding?.firstLayout?.background = null
            adapter.selectedPosition = -1
        }
    }
}
