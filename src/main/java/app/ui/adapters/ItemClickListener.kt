/*
 * Chooses a click action by kind. Kind 0 opens the Datum's alternateUrl in BrowserActivity, using
 * the HomepageAdapter's context. Any other kind treats the owner as a DetailsFragment and the
 * payload as a URL string, and hands that URL to the system with ACTION_VIEW.
 */
package app.ui.adapters

import android.content.Intent
import android.net.Uri
import android.view.View
import app.navigation.ActivityLauncher
import gr.melmerix.activities.BrowserActivity
import gr.melmerix.domain.models.models_domain.Datum
import app.details.DetailsFragment

internal class ItemClickListener(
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

            else -> {
                val detailsFragment = this.owner as DetailsFragment
                val url = this.payload as String
                val context = detailsFragment.context
                // Fragment.getContext is null while the fragment is detached from its host, so in
                // that state the click does nothing instead of starting an activity.
                if (context != null) {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.setData(Uri.parse(url))
                    context.startActivity(intent)
                }
            }
        }
    }
}
