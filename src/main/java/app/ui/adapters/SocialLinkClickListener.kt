/*
 * Handles taps on social or external links: FACEBOOK opens the Facebook page of the adapter's
 * author, and LINK opens a given URL through the fragment. Each type reads only its own
 * constructor fields.
 */
package app.ui.adapters

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import android.widget.ImageView
import app.ui.fragments.LinkFragment

class SocialLinkClickListener(
    private val linkType: LinkType,
    private val linkFragment: LinkFragment? = null,
    private val url: String? = null,
    private val icon: ImageView? = null,
    private val adapter: OpinionsAdapter? = null
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (linkType) {
            // FACEBOOK needs both the adapter and the icon; without either one, the tap is
            // ignored.
            LinkType.FACEBOOK -> adapter?.let {
                val context = icon?.context ?: return
                val socialUrl = it.author?.social?.facebook
                // Try the Facebook app first, fall back to the plain link
                val uri = Uri.parse("fb://facewebmodal/f?href=$socialUrl")
                // This checks the raw URL rather than uri, because uri always has the fb prefix;
                // without the check, a null URL would be embedded in it as text.
                if (!socialUrl.isNullOrEmpty()) {
                    val webUri = Uri.parse(socialUrl)
                    val facebook = Intent(Intent.ACTION_VIEW, uri)
                    facebook.setPackage("com.facebook.katana")
                    try {
                        context.startActivity(facebook)
                    } catch (e: ActivityNotFoundException) {
                        context.startActivity(Intent(Intent.ACTION_VIEW, webUri))
                    }
                }
            }

            LinkType.LINK -> {
                // LINK needs both the fragment and the url, and an empty string is also skipped.
                val fragment = linkFragment ?: return
                val link = url ?: return
                // Only a missing handler is caught here, and it is logged rather than shown to the
                // user.
                try {
                    if (link.isNotEmpty()) {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse(link)
                        fragment.startActivity(intent)
                    }
                } catch (activity: ActivityNotFoundException) {
                    Log.e("d", "No a valid URL has been passed")
                }
            }
        }
    }

    enum class LinkType {
        FACEBOOK,
        LINK
    }
}
