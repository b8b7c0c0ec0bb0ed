/*
 * When invoked, switches shimmer visibility off on the PlayVideoActivity binding. It then makes
 * the right icon of the given stats row binding visible.
 */
package app.ui.handlers

import ads.visible
import app.analytics.utils.ViewBindingUtils.updateShimmerVisibility
import app.databinding.ItemStatsBaseBinding
import gr.melmerix.activities.PlayVideoActivity

class PlayButtonHideAction(
    private val activity: PlayVideoActivity,
    private val view: ItemStatsBaseBinding
) : () -> Unit {

    override fun invoke() {
        updateShimmerVisibility(activity.binding, false, null)
        view.rightIcon.visible()
    }
}
