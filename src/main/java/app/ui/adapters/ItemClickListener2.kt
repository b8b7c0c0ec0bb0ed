/*
 * Dispatches a click by kind, with target and payload cast only when clicked, either forwarding a
 * Datum or starting an ACTION_VIEW intent for a link.
 */
package app.ui.adapters

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import app.consent.mspa.DialogHostFragment
import app.ui.model.PublisherCustomLink
import gr.melmerix.domain.models.models_domain.Datum

/**
 * kind=0 → click listener   (target=HomepageAdapter, payload=Datum)
 * kind=1 → open browser     (target=Context, payload=PublisherCustomLink)
 * kind=2 → open safe URL    (target=DialogHostFragment, payload=String)
 */
class ItemClickListener2(
    val kind: Int,
    val target: Any?,
    val payload: Any?
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> (target as HomepageAdapter).onItemClicked(payload as Datum)
            1 -> {
                val context = target as Context
                val customLink = payload as PublisherCustomLink
                // The custom link's text is parsed as the intent's data, with no package set, so
                // the system picks the app.
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(customLink.link)
                context.startActivity(intent)
            }
            else -> {
                // Every kind other than 0 and 1 lands here, not only 2.
                val fragment = target as DialogHostFragment
                val url = payload as String
                try {
                    // An empty URL does nothing; the intent is started through the fragment.
                    if (url.isNotEmpty()) {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse(url)
                        fragment.startActivity(intent)
                    }
                } catch (e: ActivityNotFoundException) {
                    Log.e("d", "No a valid URL has been passed")
                }
            }
        }
    }
}
