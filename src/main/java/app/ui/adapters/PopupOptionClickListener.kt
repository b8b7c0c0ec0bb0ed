/*
 * Kinds 0 and 1 open the Datum's alternateUrl in BrowserActivity, using the context of a
 * HomepageAdapter or an ArticleAdapter respectively. Kind 2 and every other kind dismiss the
 * PopupWindow owner and apply sort order 1, with its label, to a ListFragment or a
 * ConsentFragment. These sort branches match those in the filter and sort popup listeners except
 * for the order value and the strings.
 */
package app.ui.adapters

import android.view.View
import android.widget.PopupWindow
import app.navigation.ActivityLauncher
import gr.melmerix.R
import gr.melmerix.activities.BrowserActivity
import gr.melmerix.domain.models.models_domain.Datum
import app.ui.list.ListFragment
import app.consent.screens.ConsentFragment

internal class PopupOptionClickListener(
    private val kind: Int,
    private val owner: Any,
    private val payload: Any,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (this.kind) {
            0 -> {
                val homepageadapter = this.owner as HomepageAdapter
                val datum = this.payload as Datum
                val context = homepageadapter.context
                ActivityLauncher.launchActivityWithDefaults(context, BrowserActivity::class.java, datum.alternateUrl)
            }

            // This branch is the same as kind 0, except that the context comes from an
            // ArticleAdapter.
            1 -> {
                val articleadapter = this.owner as ArticleAdapter
                val datum = this.payload as Datum
                val context = articleadapter.context
                ActivityLauncher.launchActivityWithDefaults(context, BrowserActivity::class.java, datum.alternateUrl)
            }

            2 -> {
                (this.owner as PopupWindow).dismiss()
                val listfragment = this.payload as ListFragment
                // A null sortLabel only skips the label text. The order is still set and refresh()
                // still runs.
                listfragment.sortLabel?.text = listfragment.getString(R.string.sort_label_order_1)
                listfragment.viewModel.sortOrder = 1
                listfragment.refresh()
            }

            else -> {
                (this.owner as PopupWindow).dismiss()
                // Consent screens use their own label resource, but the stored order value 1 is
                // the same as on the list screen.
                val consentfragment = this.payload as ConsentFragment
                consentfragment.sortLabel?.text = consentfragment.getString(R.string.sort_label_order_1_consent)
                consentfragment.viewModel.sortOrder = 1
                consentfragment.refresh()
            }
        }
    }
}
