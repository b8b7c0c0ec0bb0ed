/*
 * Opens the Instagram link of the adapter's author when the icon is tapped.
 */
package app.ui.adapters

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView

class InstagramClickListener(
        private val icon: ImageView,
        private val adapter: OpinionsAdapter
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val context = icon.context
        val socialUrl = adapter.author?.social?.instagram
        val uri = Uri.parse(socialUrl ?: "")
        // A null link is parsed from an empty string, so nothing launches when the author has no
        // Instagram URL.
        if (!uri.toString().isEmpty()) {
            val instagram = Intent(Intent.ACTION_VIEW, uri)
            instagram.setPackage("com.instagram.android")
            // Tries the Instagram app first; if it is not installed, the same URI is retried
            // without a package.
            try {
                context.startActivity(instagram)
            } catch (e: ActivityNotFoundException) {
                context.startActivity(Intent(Intent.ACTION_VIEW, uri))
            }
        }
    }
}
