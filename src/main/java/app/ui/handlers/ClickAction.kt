/*
 * Click listener whose kind decides the owner and payload types. Kind 0 switches a
 * PlayVideoActivity to another VideoDatum. Any other kind routes a homepage Datum either to
 * BrowserActivity or to the HomepageAdapter's item callback.
 */
package app.ui.handlers

import ads.invisible
import app.analytics.utils.ViewBindingUtils.updateShimmerVisibility
import app.navigation.ActivityLauncher
import app.ui.adapters.HomepageAdapter
import android.view.View
import gr.melmerix.activities.BrowserActivity
import gr.melmerix.activities.PlayVideoActivity
import gr.melmerix.domain.models.models_domain.Datum
import gr.melmerix.domain.models.models_domain.VideoDatum

class ClickAction(
    private val kind: Int,
    private val owner: Any,
    private val payload: Any
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val activity = owner as PlayVideoActivity
                val video = payload as VideoDatum
                // Hides the error group and turns shimmer on before the new item is shown. The
                // scroll view is then reset to the top, so the new item is seen from its start.
                activity.binding.errorGroup.invisible()
                updateShimmerVisibility(activity.binding, true, null)
                activity.showArticle(video.toDatum())
                activity.binding.scrollView.scrollTo(0, 0)
            }

            else -> {
                val datum = owner as Datum
                val adapter = payload as HomepageAdapter
                // Only items whose type is exactly "advertorial" skip onItemClicked and open
                // alternateUrl in BrowserActivity. Every other type goes to the adapter callback.
                if (datum.type == "advertorial") {
                    ActivityLauncher.launchActivityWithDefaults(
                        context = adapter.context,
                        activityClass = BrowserActivity::class.java,
                        extra1 = datum.alternateUrl
                    )
                } else {
                    adapter.onItemClicked.invoke(datum)
                }
            }
        }
    }
}
