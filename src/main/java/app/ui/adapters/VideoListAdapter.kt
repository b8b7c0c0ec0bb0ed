/*
 * Lists videos with ad slots placed between them. addVideos appends to videos, reports the
 * combined list to the fragment contract and calls rebuildWrappedData. rebuildWrappedData turns
 * the videos into WrappedVideo entries with empty AD_VIEW entries inserted, then retags every
 * other entry as VIDEO_VIEW. getItemViewType returns each entry's enum value, and the holder code
 * treats 1 as an ad and 2 as a video. Ad rows are bound through bindAdView with the shared adViews
 * map, adCount and adRequest, so setTargeting must run before any ad row is bound.
 */
package app.ui.adapters

import com.google.android.gms.ads.admanager.AdManagerAdView
import ads.bindAdView
import ads.clearItemClick
import app.ads.AdRequestFactory
import ads.loadImage
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import ads.timeAgo
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ViewAdvertisementBinding
import app.databinding.ViewVideoBinding
import app.model.enums.AdapterType
import app.model.enums.PlaceholderViewType
import app.model.enums.PlaceholderViewType.AD_VIEW
import app.model.enums.PlaceholderViewType.DEFAULT_PLACE_HOLDER
import app.model.enums.PlaceholderViewType.VIDEO_VIEW
import app.contracts.AdapterFragmentVideoContract
import gr.melmerix.R
import gr.melmerix.domain.models.models_domain.TargetingValues
import gr.melmerix.domain.models.models_domain.VideoDatum

class VideoListAdapter(val itemClicked: (VideoDatum) -> Unit, val adapterFragmentVideoContract : AdapterFragmentVideoContract) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    private val adapterType  = AdapterType.VIDEO_ADAPTER
    /**
     * Ad views keyed by adapter position. A position with no entry here counts as a new ad and
     * raises adCount before bindAdView runs.
     */
    private val adViews  = LinkedHashMap<Int, AdManagerAdView>()
    var firstLoad = true
    private var adCount = 0
    lateinit var context : Context
    lateinit var adRequest : AdManagerAdRequest

    var videos: List<VideoDatum> = emptyList()

    /**
     * Sets wrappedData to an empty list so getItemCount works before any videos arrive.
     * wrappedData is lateinit with no initializer, so this assignment is not overwritten by its
     * declaration below.
     */
    init {
        rebuildWrappedData()
    }

    lateinit var wrappedData: ArrayList<WrappedVideo>

    fun addVideos(newVideos: List<VideoDatum>) {
        // Builds a new list rather than mutating videos, so the contract receives old and new
        // videos together.
        val updatedNews = videos.toMutableList()
        updatedNews.addAll(newVideos)
        videos = updatedNews

        adapterFragmentVideoContract.onVideosLoaded(updatedNews)
        rebuildWrappedData() // rebuild to include ads
    }

    fun rebuildWrappedData() {
        wrappedData = ArrayList()
        videos.indices.forEach { position ->
            wrappedData.add(WrappedVideo(videos[position], DEFAULT_PLACE_HOLDER))
            // An ad follows video positions 1, 4, 7 and so on, where position + 2 divides by 3.
            // Five videos give v0, v1, ad, v2, v3, v4, ad.
            if (position > 0 && ((position + 2) % 3) == 0) {
                wrappedData.add(WrappedVideo(VideoDatum(), AD_VIEW))
            }
        }

        // Entries built above start as DEFAULT_PLACE_HOLDER, so every non-ad entry ends up as
        // VIDEO_VIEW.
        wrappedData.forEachIndexed { index, wrappedVideo ->
            if(wrappedVideo.type == DEFAULT_PLACE_HOLDER)
                wrappedVideo.type = VIDEO_VIEW
        }
        // Full refresh, so every row, including ad rows, is rebound after each append.
        notifyDataSetChanged()
    }

    fun setTargeting(values: TargetingValues) {
        // A null list becomes empty, but a keyword or category with a null name throws
        // NullPointerException.
        val keywords = values.keywords?.map { it.name!! } ?: emptyList()
        val categories = values.categories?.map { it.name!! } ?: emptyList()
        // adRequest is lateinit, so binding an ad row before this runs throws.
        adRequest = AdRequestFactory.create("", keywords, categories, values.type.toString(), null)
    }

    override fun getItemCount(): Int {
        return wrappedData.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val videoHolder = holder as VideoViewHolder
        // Reads the entry through the holder's adapter position rather than the position
        // parameter; ad entries carry an empty VideoDatum.
        val video = wrappedData[videoHolder.getAdapterPosition()].data
        val viewType = videoHolder.itemViewType

        // 1: ad slot, 2: video item
        if (viewType == 1) {
            // Ad holders are kept out of the recycle pool, so their ad views are not reused for
            // video rows.
            videoHolder.setIsRecyclable(false)
            // adCount increases only when adViews has no entry for this position. The map and the
            // count are then both passed to bindAdView.
            if (!adViews.containsKey(position)) {
                adCount ++
            }
            bindAdView(context, adCount, adRequest, videoHolder.adBinding, position, adViews, adapterType)
        }  else if (viewType == 2){
            val binding = videoHolder.videoBinding

            clearItemClick(binding)
            binding?.titleText.run {this?.text = video.title}
            binding?.publishedText.run {this?.text = video.published?.timeAgo()}
            // A missing first image interpolates to the string "null". VideoPlayCallback gets the
            // adapter, the binding and the video.
            binding?.image.run {this?.loadImage("${video.mainImage?.firstOrNull()?.url}", VideoPlayCallback(this@VideoListAdapter, binding!!, video))}
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        context = parent.context
        val videoHolder: VideoViewHolder

        val inflater = LayoutInflater.from(context)

        // 1: ad slot, 2: video item
        if(viewType == 1){
            val binding = DataBindingUtil.inflate<ViewAdvertisementBinding>(inflater, R.layout.view_advertisement, parent, false)

            videoHolder = VideoViewHolder(binding.root)
            videoHolder.adBinding = binding

        } else if(viewType == 2){
            val binding = DataBindingUtil.inflate<ViewVideoBinding>(inflater, R.layout.view_video, parent, false)

            videoHolder = VideoViewHolder(binding.root)
            videoHolder.videoBinding = binding
        } else {
            val binding = DataBindingUtil.inflate<ViewVideoBinding>(inflater, R.layout.view_video, parent, false)

            videoHolder = VideoViewHolder(binding.root)
            videoHolder.videoBinding = binding
        }
        return videoHolder
    }

    override fun getItemViewType(position: Int): Int {
        return wrappedData[position].type.value
    }

    inner class VideoViewHolder(root: View) : RecyclerView.ViewHolder(root) {
        var adBinding : ViewAdvertisementBinding? = null
        var videoBinding : ViewVideoBinding? = null
    }

    /**
     * type is a var so rebuildWrappedData can retag entries after the ads are inserted.
     */
    class WrappedVideo(val data : VideoDatum, var type : PlaceholderViewType)
}
