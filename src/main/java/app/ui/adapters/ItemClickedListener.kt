/*
 * Forwards every click, whichever view fired it, to the adapter's onItemClicked with the stored
 * item.
 */
package app.ui.adapters

import android.view.View
import gr.melmerix.domain.models.models_domain.Datum

class ItemClickedListener(
    val adapter: HomepageAdapter,
    val item: Datum
) : View.OnClickListener {
    override fun onClick(view: View?) {
        adapter.onItemClicked(item)
    }
}
