/*
 * Opens the item's alternateUrl in BrowserActivity on click, reading the adapter's context at
 * click time rather than at construction.
 */
package app.ui.adapters

import android.view.View
import app.navigation.ActivityLauncher
import gr.melmerix.activities.BrowserActivity
import gr.melmerix.domain.models.models_domain.Datum

class BrowserClickListener(
    val adapter: HomepageAdapter,
    val item: Datum
) : View.OnClickListener {
    override fun onClick(view: View) {
        val context = adapter.context
        ActivityLauncher.launchActivityWithDefaults(
            context, BrowserActivity::class.java, item.alternateUrl
        )
    }
}
