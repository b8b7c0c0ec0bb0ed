/*
 * Renders a fixed list of video articles, one card per item. onCreateViewHolder inflates the card
 * and stores its binding on the holder. onBindViewHolder then fills the image, title and relative
 * time and attaches a click listener built from the adapter and the item.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import ads.loadImage
import ads.timeAgo
import gr.melmerix.R
import app.databinding.HomepageGroupVideosRecyclerItemBinding
import gr.melmerix.domain.models.models_domain.Datum

internal class VideosAdapter(val items: List<Datum>,val itemClicked: (Datum) -> Unit): RecyclerView.Adapter<VideosAdapter.VideoViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(viewHolder: VideoViewHolder, position: Int) {
        val currentPosition = viewHolder
        val currentItem = items[position]

        // With no image or URL, loadImage is not called and the icon is left as it was.
        currentItem.mainImage?.firstOrNull()?.url?.let { v: String ->
            val vb = currentPosition.binding
            vb?.iconView?.loadImage(v)
        }
        // The title goes to subtitleText and the time-ago string to titleText, the same pairing
        // used by OpinionsAdapter's news rows.
        val vb = currentPosition.binding
        vb?.subtitleText?.text = currentItem.title
        vb?.titleText?.text = currentItem.published?.timeAgo()

        // The listener gets the item itself rather than its position, tagged as a video item.
        vb?.root?.setOnClickListener(AdapterItemClickListener2(this,currentItem,AdapterItemClickListener2.ItemType.VIDEOS))
    }


    /**
     * The second parameter receives the view type; it is never read, since every row uses the same
     * layout.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, position: Int): VideoViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)

        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.homepage_group_videos_recycler_item,viewGroup,false) as HomepageGroupVideosRecyclerItemBinding

        val vh = VideoViewHolder(binding.root)

        vh.binding = binding

        return vh
    }


    inner class VideoViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        internal var binding: HomepageGroupVideosRecyclerItemBinding? = null
    }

}
