/*
 * Sends a click to one of four unrelated actions, chosen by kind. The target and payload are cast
 * to the types that kind expects, so a mismatch only throws ClassCastException at click time. Kind
 * 0 opens a sport event's match-center page in BrowserActivity. Kind 1 starts an email compose for
 * an opinion author. Kind 2 hands a VideoDatum to a callback. Any other kind passes SwitchItemData
 * to the SwitchOwner's handler.
 */
package app.ui.adapters

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import app.navigation.ActivityLauncher
import gr.melmerix.activities.BrowserActivity
import gr.melmerix.domain.models.models_domain.VideoDatum
import gr.melmerix.domain.models.models_domain.sportevent.SportEventsByIds
import app.switches.SwitchItemData
import app.switches.SwitchOwner

internal class FeatureClickListener(
    private val kind: Int,
    private val target: Any,
    private val payload: Any,
) : View.OnClickListener {
    override fun onClick(view: View) {
        var mailTo: String? = null
        when (this.kind) {
            0 -> {
                val sportEvents = this.target as SportEventsByIds
                val homepageadapter = this.payload as HomepageAdapter
                // The event _id fills two path segments and a newsapp=true query is added, so an
                // _id of 42 gives a URL ending in /42/42?newsapp=true.
                val url = "https://www.matchnews.example/matchcenter/" + sportEvents._id + "/" + sportEvents._id + "?newsapp=true"
                val context = homepageadapter.context
                ActivityLauncher.launchActivityWithDefaults(context, BrowserActivity::class.java, url)
            }

            1 -> {
                val imageView = this.target as ImageView
                val opinionsadapter = this.payload as OpinionsAdapter
                val context = imageView.context
                val socialFeatures = opinionsadapter.author?.social
                // When the adapter has no author or the author has no social features, mailTo
                // stays null and the EXTRA_EMAIL array holds a single null entry.
                if (socialFeatures != null) {
                    mailTo = socialFeatures.email
                }
                // ACTION_SENDTO with a bare mailto: URI limits the chooser to email clients, and
                // the recipient is passed as an extra.
                val intent = Intent(Intent.ACTION_SENDTO)
                intent.setData(Uri.parse("mailto:"))
                if (intent.getData().toString() != "") {
                    intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(mailTo))
                    context.startActivity(intent)
                }
            }

            2 -> {
                (this.target as (VideoDatum) -> Unit).invoke(this.payload as VideoDatum)
            }

            else -> {
                (this.target as SwitchOwner).handler.invoke(this.payload as SwitchItemData)
            }
        }
    }
}
