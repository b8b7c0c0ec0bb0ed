/*
 * Opens the clicked item's alternateUrl in BrowserActivity through ActivityLauncher's default
 * launch, using the context of the HomepageAdapter that built the listener.
 */
package app.ui.adapters

import android.view.View
import app.navigation.ActivityLauncher
import gr.melmerix.activities.BrowserActivity
import gr.melmerix.domain.models.models_domain.Datum

internal class AlternateUrlOpenListener(
    private val adapter: HomepageAdapter,
    private val item: Datum,
) : View.OnClickListener {
    override fun onClick(view: View) {
        ActivityLauncher.launchActivityWithDefaults(adapter.context, BrowserActivity::class.java, item.alternateUrl)
    }
}
