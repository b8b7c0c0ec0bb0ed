/*
 * Fills a RecyclerView with VideoDatum items and inserts ad rows at fixed index offsets.
 * appendVideos adds to the list, reports the whole list through AdapterFragmentVideoContract and
 * rebuilds the VideoItemWrapper rows. loadPlaceholders appends ten empty VideoDatum entries so the
 * list has rows before real data arrives. Binding either loads an ad through bindAdView, sharing
 * adCount and shownPositions, or fills a news-style card that gets a click handler and a visible
 * play button only when the video has an id. context comes from onCreateViewHolder, and adRequest
 * must be set before an ad row binds.
 */
package app.ui.adapters

import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import ads.bindAdView
import ads.bindClickableVideoItem
import ads.clearItemClick
import ads.gone
import ads.loadImage
import ads.timeAgo
import ads.visible
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.model.enums.AdapterType
import app.model.enums.WideViewType
import app.contracts.AdapterFragmentVideoContract
import gr.melmerix.R
import app.databinding.ViewAdvertisementBinding
import app.databinding.ViewNewsBinding
import gr.melmerix.domain.models.models_domain.VideoDatum

/**
 * These are compared against WideViewType.value results, so they must equal the enum's values for
 * ad and card rows to bind.
 */
private const val AD_VIEW = 1
private const val NEWS_VIEW = 2

class VideoAdapter2(
    private val itemClicked: (VideoDatum) -> Unit,
    private val adapterFragmentVideoContract: AdapterFragmentVideoContract
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var videos: List<VideoDatum> = listOf()
    private lateinit var wrappedData: ArrayList<VideoItemWrapper>


    lateinit var context: Context
    /**
     * This counts distinct ad positions bound and is passed to bindAdView. It is never reset here.
     */
    private var adCount: Int = 0
    lateinit var adRequest: AdManagerAdRequest
    private val adType = AdapterType.NEWS_ADAPTER
    private val shownPositions = mutableMapOf<Int, AdManagerAdView>()

    var initialLoad = true


    init {
        // videos is empty at this point, so wrappedData starts as an empty list and the item count
        // is 0.
        rebuildWrappedData()
    }

    fun loadPlaceholders() {
        val list = mutableListOf<VideoDatum>()
        // The range 1..10 is inclusive and adds ten placeholders. Because videos only grows, later
        // appendVideos calls add after these entries.
        for (i in 1..10) {
            list.add(VideoDatum())
        }
        appendVideos(list)
        // This is set only after the placeholders are appended and rebuilt.
        initialLoad = false
    }


    fun appendVideos(newVideos: List<VideoDatum>) {
        videos = videos + newVideos
        // The contract receives the whole accumulated list, placeholders included, not just
        // newVideos.
        adapterFragmentVideoContract.onVideosLoaded(videos)
        rebuildWrappedData()
    }

    fun rebuildWrappedData() {
        // An ad entry follows each item at index 2, 7, 12 and so on, where (index + 3) % 5 == 0.
        // The ten placeholders give i0, i1, i2, ad, i3 to i7, ad, i8, i9, which makes 12 rows with
        // ads at positions 3 and 9.
        wrappedData =
            ArrayList(videos.mapIndexed { index, value ->
                if (index > 0 && (index + 3) % 5 == 0) {
                    listOf(
                        VideoItemWrapper(value,WideViewType.DEFAULT_PLACE_HOLDER),
                        VideoItemWrapper(VideoDatum(), WideViewType.AD_VIEW)
                    )
                } else {
                    listOf(VideoItemWrapper(value,WideViewType.DEFAULT_PLACE_HOLDER))
                }
            }.flatten())
        // Item rows switch from DEFAULT_PLACE_HOLDER to WIDE_VIEW, so getItemViewType reports
        // WIDE_VIEW's value for every non-ad row.
        wrappedData.forEach {
            if (it.viewType == WideViewType.DEFAULT_PLACE_HOLDER) {
                it.viewType = WideViewType.WIDE_VIEW
            }
        }
        // This is a full refresh, because inserted ads shift later positions.
        notifyDataSetChanged()
    }

    override fun getItemCount() = wrappedData.size
    override fun getItemViewType(position: Int) = wrappedData[position].viewType.value

    /**
     * onCreateViewHolder sets either adView or newsBinding, never both.
     */
    inner class VideoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var adView: ViewAdvertisementBinding? = null
        var newsBinding: ViewNewsBinding? = null
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        //We cast to our VideoViewHolder
        val newsViewHolder = holder as VideoViewHolder
        //Get our current wrapped item
        val videoItem = wrappedData[newsViewHolder.adapterPosition].data
        when (newsViewHolder.itemViewType) {
            (AD_VIEW) -> {
                //Disable recycling of the ad holder, to avoid unwanted behavior
                newsViewHolder.setIsRecyclable(false)
                // A position already in shownPositions is not counted again, so rebinding an ad
                // slot leaves adCount unchanged.
                if (!shownPositions.containsKey(position)) {
                    adCount++
                }
                //Start the binding of the adView
                bindAdView(context,
                    adCount,
                    adRequest,
                    newsViewHolder.adView,
                    position,
                    shownPositions,
                    adType)

            }

            (NEWS_VIEW) -> {
                // The non-null assertion relies on onCreateViewHolder inflating the news layout
                // for every type except AD_VIEW.
                val newsUi = newsViewHolder.newsBinding!!
                // Each bind attaches a fresh VideoClickListener to the root before clearItemClick
                // runs on the binding.
                newsUi.root.setOnClickListener(VideoClickListener())
                //Reset
                clearItemClick(newsUi)
                val playButton = newsUi.imageTwo
                // The play button is hidden on every bind so a recycled holder does not keep it
                // from an earlier video.
                playButton.gone()
                // When the first tag is missing or has an empty description, the home section
                // label is shown instead.
                if (videoItem.tags?.firstOrNull()?.tagDesc.isNullOrEmpty()) {
                    newsUi.tagView.tagsView.text = videoItem.homeSectionItem?.label
                } else {
                    newsUi.tagView.tagsView.text = videoItem.tags?.firstOrNull()?.tagDesc
                }
                newsUi.dateText.text = videoItem.title
                newsUi.titleText.text = videoItem.published?.timeAgo()

                //We do the default data bindings
                newsUi.imageOne.loadImage(videoItem.mainImage?.firstOrNull()?.url.toString())
                // Rows without an id, such as the empty placeholders, get no click binding and
                // keep the play button hidden.
                if (videoItem.id!=null){
                    bindClickableVideoItem(newsUi,videoItem,itemClicked,context)
                    playButton.visible()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // onBindViewHolder reads this lateinit context for bindAdView and bindClickableVideoItem.
        context = parent.context
        val inflater = LayoutInflater.from(context)
        lateinit var videoViewHolder: VideoViewHolder
        // Any view type other than AD_VIEW, WIDE_VIEW's value included unless it equals NEWS_VIEW,
        // falls to the else branch and gets the news layout.
        when (viewType) {
            (AD_VIEW) -> {
                val adView = DataBindingUtil.inflate<ViewAdvertisementBinding>(
                    inflater,
                    R.layout.view_advertisement,
                    parent,
                    false
                )
                videoViewHolder = VideoViewHolder(adView.root)
                videoViewHolder.adView = adView
            }
            (NEWS_VIEW) -> {
                val newsBinding = DataBindingUtil.inflate<ViewNewsBinding>(
                    inflater,
                    R.layout.view_news,
                    parent,
                    false
                )
                videoViewHolder = VideoViewHolder(newsBinding.root)
                videoViewHolder.newsBinding = newsBinding
            }

            else -> {
                val newsBinding = DataBindingUtil.inflate<ViewNewsBinding>(
                    inflater,
                    R.layout.view_news,
                    parent,
                    false
                )
                videoViewHolder = VideoViewHolder(newsBinding.root)
                videoViewHolder.newsBinding = newsBinding

            }
        }
        return videoViewHolder
    }


    /**
     * viewType is mutable so that rebuildWrappedData can turn placeholder entries into WIDE_VIEW
     * rows in place.
     */
    class VideoItemWrapper(val data: VideoDatum, var viewType: WideViewType)

}
