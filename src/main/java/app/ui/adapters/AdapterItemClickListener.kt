/*
 * Forwards a click to the adapter's own handler with the stored Datum; the adapter is cast on each
 * click, so a kind that does not match its class throws ClassCastException.
 */
package app.ui.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import gr.melmerix.domain.models.models_domain.Datum

// kind 0: HomepageAdapter, any other kind: OpinionsAdapter
class AdapterItemClickListener(
    val adapter: RecyclerView.Adapter<*>,
    val item: Datum,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> (adapter as HomepageAdapter).onItemClicked(item)
            else -> (adapter as OpinionsAdapter).itemClicked(item)
        }
    }
}
