/*
 * Shows videos in a RecyclerView with ad rows mixed in. Videos live in items; rebuildWrappedItems
 * wraps each in a WrappedVideo carrying its row type and inserts ad entries, and count, type and
 * bind all read that wrapped list. onCreateViewHolder inflates an ad or video layout and stores
 * the context, then onBindViewHolder fills video rows or hands ad rows to bindAdView with the
 * request built by applyTargeting, so applyTargeting must run before any ad row is bound.
 */
package app.ui.adapters

import com.google.android.gms.ads.admanager.AdManagerAdView
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import gr.melmerix.R
import app.databinding.StilesViewItemBinding
import app.databinding.ViewAdvertisementBinding
import app.model.enums.AdapterType
import app.model.enums.WideAdViewType
import app.model.enums.WideAdViewType.AD_VIEW
import app.model.enums.WideAdViewType.DEFAULT_PLACE_HOLDER
import app.model.enums.WideAdViewType.WIDE_VIEW
import gr.melmerix.domain.models.models_domain.TargetingValues
import gr.melmerix.domain.models.models_domain.VideoDatum
import app.contracts.AdapterFragmentVideoContract
import app.ads.AdRequestFactory
import ads.bindAdView
import ads.bindClickableVideoItem
import ads.clearItemClick
import ads.invisible
import ads.loadImage
import ads.timeAgo
import ads.visible
import com.google.android.gms.ads.admanager.AdManagerAdRequest

class VideoAdapter(val itemClicked: (VideoDatum) -> Unit, val adapterFragmentVideoContract: AdapterFragmentVideoContract) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    private val adapterType = AdapterType.CATEGORY_ADAPTER
    private lateinit var wrappedData : ArrayList<WrappedVideo>
    lateinit var context: Context
    /**
     * Counts ad positions that had no seenPositions entry when bound; bindAdView receives this
     * count.
     */
    private var adViewCount = 0
    private lateinit var adRequest : AdManagerAdRequest

    var adsEnabled = true
    /**
     * Ad views keyed by adapter position, shared with bindAdView; rebuilding the rows does not
     * clear it.
     */
    val seenPositions = LinkedHashMap<Int, AdManagerAdView>()
    var items : List<VideoDatum> = emptyList()

    /**
     * items is still empty here, so wrappedData starts empty and getItemCount returns 0 until
     * videos arrive.
     */
    init {
        rebuildWrappedItems()
    }


    /**
     * Appends rather than replaces: with 3 existing and 4 new videos, items becomes 7 long, the
     * contract receives all 7 and the rebuild yields 8 rows.
     */
    fun addVideos(list : List<VideoDatum>){
        val newList = mutableListOf<VideoDatum>()
        items.forEach { newList.add(it)}
        list.forEach { newList.add(it)}
        items = newList
        adapterFragmentVideoContract.onVideosLoaded(newList)
        rebuildWrappedItems()
    }


    fun rebuildWrappedItems() {
        wrappedData = ArrayList()
        for (i in items.indices) {
            wrappedData.add(WrappedVideo(items[i], DEFAULT_PLACE_HOLDER))
            // An ad slot follows every fifth item, starting after the second
            if (i > 0 && (i + 3) % 5 == 0) {
                wrappedData.add(WrappedVideo(VideoDatum(), AD_VIEW))
            }
        }


        // Turns every placeholder into WIDE_VIEW, so after a rebuild only AD_VIEW and WIDE_VIEW
        // rows remain.
        for (i in wrappedData.indices) {
            if (wrappedData[i].viewType == DEFAULT_PLACE_HOLDER) {
                wrappedData[i].viewType = WIDE_VIEW
            }
        }


        this.notifyDataSetChanged()
    }



    /**
     * Null keyword or category lists become empty lists; a null name inside them makes the !!
     * throw.
     */
    fun applyTargeting(targeting: TargetingValues) {
        val keywords = targeting.keywords?.map { it.name!! } ?: emptyList<String>()
        val categories = targeting.categories?.map { it.name!! } ?: emptyList<String>()
        val contentType = targeting.type.toString()
        val videoGenres = null

        this.adRequest = AdRequestFactory.create("", keywords, categories, contentType, videoGenres)
    }

    override fun getItemCount(): Int {
        return wrappedData.size
    }

    override fun getItemViewType(position: Int): Int {
        return wrappedData[position].viewType.value
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as VideoViewHolder
        val item = wrappedData[holder.adapterPosition].data
        when (holder.itemViewType) {
            // The raw values 1 and 2 here and in onCreateViewHolder must match what
            // getItemViewType returns for ad and video rows.
            1 -> {
                // ad item
                holder.setIsRecyclable(false)
                if (!seenPositions.containsKey(position)){
                    adViewCount += 1
                }

                bindAdView(context , adViewCount ,  adRequest, holder.adBinding, position, seenPositions, adapterType)
            }

            2 -> {
                // video item
                val binding = holder.itemBinding!!
                // A recycled holder may still show image2 and a click handler from its last row;
                // both come back only inside the loadImage callback below.
                binding.image2.invisible()
                clearItemClick(binding)

                // The first tag's description is used when non-empty; otherwise the row shows the
                // home section label.
                if (!item.tags?.firstOrNull()?.tagDesc.isNullOrEmpty()){
                    binding.includedTag.tagsView.text = item.tags?.firstOrNull()?.tagDesc
                }else{
                    binding.includedTag.tagsView.text = item.homeSectionItem?.label
                }

                if (position == 0) { // Setting 0 margin top if first item
                    val params = binding.image1.layoutParams as ViewGroup.MarginLayoutParams
                    params.topMargin = 0
                }


                binding.apply {
                    // The subtitle view gets the video title and the title view the relative
                    // publish time.
                    subtitle.text = item.title
                    title.text = item.published?.timeAgo()
                    // With no main image, toString turns the null url into the text "null".
                    val url = item.mainImage?.firstOrNull()?.url.toString()

                    image1.loadImage(url) {
                        this@VideoAdapter.bindClickableVideoItem(binding, item, itemClicked, context)
                        image2.visible()
                    }



                }

            }
        }


    }

    /**
     * Ad rows wrap an empty VideoDatum; viewType is mutable so the second pass of
     * rebuildWrappedItems can rewrite it.
     */
    class WrappedVideo
        constructor(val data: VideoDatum, var viewType: WideAdViewType)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The bind path reads this context, so it is set only once a holder has been created.
        context = parent.context
        val layoutInflater = LayoutInflater.from(context)


        when (viewType) {
            1 -> {
                val binding = DataBindingUtil.inflate<ViewAdvertisementBinding>(layoutInflater, R.layout.view_advertisement, parent, false)
                val view = binding.root
                val holder = VideoViewHolder(view)
                holder.adBinding = binding
                return holder
            }
            2 -> {
                val binding = DataBindingUtil.inflate<StilesViewItemBinding>(layoutInflater, R.layout.stiles_view_item, parent, false)
                val view = binding.root
                val holder = VideoViewHolder(view)
                holder.itemBinding = binding
                return holder
            }
            else -> {
                val itemBinding = DataBindingUtil.inflate<StilesViewItemBinding>(layoutInflater, R.layout.stiles_view_item, parent, false)
                val itemView = itemBinding.root
                val holder = VideoViewHolder(itemView)
                holder.itemBinding = itemBinding
                return holder
            }
        }
    }

    inner class VideoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var itemBinding : StilesViewItemBinding? = null
        var adBinding : ViewAdvertisementBinding? = null
    }
}
