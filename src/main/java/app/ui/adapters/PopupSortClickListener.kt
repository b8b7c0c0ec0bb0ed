/*
 * Kind 0 forwards the Datum to HomepageAdapter.onItemClicked. The other kinds dismiss the
 * PopupWindow owner, then write the order-2 label, set sortOrder to 2 and refresh the payload
 * screen. Kind 1 does this for a ListFragment and any other kind for a ConsentFragment.
 */
package app.ui.adapters

import android.view.View
import android.widget.PopupWindow
import app.ui.list.ListFragment
import app.consent.screens.ConsentFragment
import gr.melmerix.R
import gr.melmerix.domain.models.models_domain.Datum

internal class PopupSortClickListener(
    private val kind: Int,
    private val owner: Any,
    private val payload: Any,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (this.kind) {
            0 -> {
                val itemsadapter = this.owner as HomepageAdapter
                itemsadapter.onItemClicked.invoke(this.payload as Datum)
            }

            // The popup is dismissed before the list changes, so it is closed even if the later
            // cast of the payload fails.
            1 -> {
                (this.owner as PopupWindow).dismiss()
                val listfragment = this.payload as ListFragment
                listfragment.sortLabel?.text = listfragment.getString(R.string.sort_label_order_2)
                listfragment.viewModel.sortOrder = 2
                listfragment.refresh()
            }

            else -> {
                (this.owner as PopupWindow).dismiss()
                val consentfragment = this.payload as ConsentFragment
                consentfragment.sortLabel?.text = consentfragment.getString(R.string.sort_label_order_2_consent)
                consentfragment.viewModel.sortOrder = 2
                consentfragment.refresh()
            }
        }
    }
}
