package app.ui.handlers

import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView
import gr.melmerix.activities.CustomisationActivity

/**
 * Once laid out, sets the choice results column width to half the list width
 * and then unregisters itself from [recycler].
 */
class ChoiceWidthUpdater(
    val activity: CustomisationActivity,
    val recycler: RecyclerView
) : ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * The width is the secondList width halved with integer division. For example, 1081 gives 540.
     */
    override fun onGlobalLayout() {
        activity.adapterChoiceResults.columnWidth = activity.binding.secondList.measuredWidth / 2
        activity.adapterChoiceResults.notifyDataSetChanged()
        // Removing the listener stops later layouts from resetting the width.
        recycler.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
