/*
 * Callback that, once invoked, makes a video row of a VideoListAdapter clickable and shows its
 * play image.
 */
package app.ui.adapters

import app.databinding.ViewVideoBinding
import gr.melmerix.domain.models.models_domain.VideoDatum
import ads.bindClickableVideoItem
import ads.visible

class VideoPlayCallback(
    private val adapter: VideoListAdapter,
    private val binding : ViewVideoBinding,
    val item : VideoDatum,
) : () -> Unit {
    /**
     * itemClicked and context are read from the adapter.
     */
    override fun invoke() = with(adapter){
        bindClickableVideoItem(binding, item, itemClicked, context)
        binding.playimage.visible()
    }
}
