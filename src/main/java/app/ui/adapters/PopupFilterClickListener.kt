/*
 * Kind 0 passes the Datum to HomepageAdapter.onItemClicked. The other kinds dismiss the
 * PopupWindow owner and apply sort order 3 to the payload: kind 1 to a ListFragment, any other
 * kind to a ConsentFragment. Each screen gets its own label string.
 */
package app.ui.adapters

import android.view.View
import android.widget.PopupWindow
import app.ui.list.ListFragment
import app.consent.screens.ConsentFragment
import gr.melmerix.R
import gr.melmerix.domain.models.models_domain.Datum

internal class PopupFilterClickListener(
    private val kind: Int,
    private val owner: Any,
    private val payload: Any,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (this.kind) {
            0 -> {
                val homepageadapter = this.owner as HomepageAdapter
                homepageadapter.onItemClicked.invoke(this.payload as Datum)
            }

            1 -> {
                (this.owner as PopupWindow).dismiss()
                val listfragment = this.payload as ListFragment
                // sortLabel is nullable. When it is null, the label update is skipped, but the
                // order is still stored and the screen still refreshes.
                listfragment.sortLabel?.text = listfragment.getString(R.string.sort_label_order_3)
                // The new order is stored on the viewModel before refresh() is called.
                listfragment.viewModel.sortOrder = 3
                listfragment.refresh()
            }

            else -> {
                (this.owner as PopupWindow).dismiss()
                val consentfragment = this.payload as ConsentFragment
                consentfragment.sortLabel?.text = consentfragment.getString(R.string.sort_label_order_3_consent)
                consentfragment.viewModel.sortOrder = 3
                consentfragment.refresh()
            }
        }
    }
}
