/*
 * Adapts a list of Datum records for a RecyclerView, inserting ad slots among them and showing the
 * first record in a larger layout. addItems appends records, reports the full list to the fragment
 * contract and calls rebuildWrappedItems, which recomputes wrappedData and refreshes the whole
 * list. getItemViewType, onCreateViewHolder and onBindViewHolder all read wrappedData, and their
 * integer branches must stay in line with the values of LongReadsViewType. setTargeting has to run
 * before any ad slot is bound.
 */
package app.ui.adapters

import com.google.android.gms.ads.admanager.AdManagerAdView
import ads.bindAdView
import ads.clearItemClick
import ads.loadImage
import ads.removeDiacritics
import ads.replaceImageSize720
import ads.timeAgo
import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.ads.AdRequestFactory
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import app.model.enums.AdapterType
import app.model.enums.LongReadsViewType
import app.contracts.AdapterFragmentContract
import app.ui.handlers.ActionHandler
import gr.melmerix.R
import app.databinding.ViewAdvertisementBinding
import app.databinding.ViewLongreadsBigBinding
import app.databinding.ViewLongreadsBinding
import gr.melmerix.domain.models.models_domain.Datum
import gr.melmerix.domain.models.models_domain.TargetingValues

class ArticleAdapter(itemClicked: ActionHandler, private val adapterFragmentContract: AdapterFragmentContract) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Flattened list that is actually displayed: records plus ad placeholders, each tagged with
     * the view type to use.
     */
    private lateinit var wrappedData: ArrayList<WrappedItem>
    lateinit var context: Context

    /**
     * Exposes the constructor's ActionHandler under the plain function type used for record
     * clicks.
     */
    val onItemClicked: (Datum) -> Unit = itemClicked
    /**
     * Running count of distinct ad positions bound so far, passed to bindAdView as adLatitude.
     */
    private var adCount = 0
    private val adapterType = AdapterType.LONGREADS_ADAPTER
    var items: List<Datum> = emptyList()
    private lateinit var adRequest: AdManagerAdRequest
    /**
     * Ad views keyed by adapter position, shared with bindAdView and used to tell the first bind
     * of a position from later rebinds.
     */
    private val adShownMap = mutableMapOf<Int, AdManagerAdView>()
    var enabled: Boolean = true

    /**
     * Gives wrappedData an initial empty value so getItemCount works before any records are added.
     */
    init {
        rebuildWrappedItems()
    }

    /**
     * Appends rather than replaces, so repeated pages accumulate, and the contract receives the
     * full list, not just the new page.
     */
    fun addItems(newItems: List<Datum>) {
        items = items + newItems
        adapterFragmentContract.onDatumsLoaded(items)
        rebuildWrappedItems()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun rebuildWrappedItems() {
        wrappedData = arrayListOf<WrappedItem>().apply {
            items.indices.forEach { i ->
                add(WrappedItem(items[i], LongReadsViewType.DEFAULT_PLACE_HOLDER))

                // Insert an ad slot after every third item, starting after the second one
                if (i > 0 && (i + 2) % 3 == 0) {
                    // For five records, indices 1 and 4 pass the test, giving item0, item1, ad,
                    // item2, item3, item4, ad: seven entries. The ad holds an empty Datum because
                    // the ad branch never uses the data.
                    add(WrappedItem(Datum(), LongReadsViewType.AD_VIEW))
                }
            }

            // Set view types
            indices.forEach { i ->
                if (this[i].viewType == LongReadsViewType.DEFAULT_PLACE_HOLDER) {
                    // Only position 0 gets the big layout, and the first record always lands there
                    // because no ad is inserted before index 1. An empty items list leaves the
                    // list empty.
                    if(i==0) {
                        this[i].viewType = LongReadsViewType.LONG_READS_VIEW_BIG
                    }else {
                        this[i].viewType = LongReadsViewType.LONG_READS_VIEW
                    }
                }
            }
        }

        // The whole list is refreshed because each ad placeholder shifts the position of every
        // later record.
        notifyDataSetChanged()
    }

    fun setTargeting(targeting: TargetingValues) {
        // Null keyword or category lists become empty lists, but a null name inside them throws
        // NullPointerException from the !!.
        val keywords = targeting.keywords?.map { it.name!! } ?: emptyList()
        val categories = targeting.categories?.map { it.name!! } ?: emptyList()

        // Must run before the first ad slot binds, because adRequest is lateinit and is read
        // there.
        this.adRequest = AdRequestFactory.create(
            "",
            keywords,
            categories,
            targeting.type.toString(),
            null
        )
    }

    override fun getItemCount(): Int = wrappedData.size

    override fun getItemViewType(position: Int): Int {
        return wrappedData[position].viewType.value
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemHolder = holder as ItemViewHolder
        val currentItem = wrappedData[itemHolder.adapterPosition].data

        when (itemHolder.itemViewType) {
            // ad slot
            1 -> {
                // Keeps this holder out of the recycled pool so its ad view is not reused for
                // another row.
                itemHolder.setIsRecyclable(false)
                // Counts a position only on its first bind, so scrolling back to an ad already in
                // adShownMap does not raise adCount.
                if (!adShownMap.containsKey(position)) adCount += 1

                bindAdView(
                    context = context,
                    adLatitude = adCount,
                    adRequest = adRequest,
                    binding = itemHolder.adBinding,
                    position = position,
                    positionAdViewMap = adShownMap,
                    type = adapterType
                )
            }
            // long read
            2 -> {
                val itemBinding = itemHolder.longreadsBinding
                // Called before rebinding because holders of this type are reused across records.
                clearItemClick(itemBinding)

                // Bind text fields
                itemBinding?.textView?.text = currentItem.title
                // The author part falls back to an empty string when there is no first author.
                itemBinding?.secondTextView?.text =
                    "${currentItem.authors?.firstOrNull()?.title?.removeDiacritics() ?: ""} \u2022 ${currentItem.published?.timeAgo()}"

                // Load image safely
                val imageUrl = currentItem.mainImage?.firstOrNull()?.url.toString()
                itemBinding?.imageView?.let {
                    it.loadImage(imageUrl, BindItemAction(this, itemBinding, currentItem))
                }
            }

            // big long read
            3 -> {
                val itemBinding = itemHolder.longreadsBigBinding
                clearItemClick(itemBinding)

                // Tries the 720-size variant of the first image URL and falls back to the
                // unmodified URL when that transform yields an empty string.
                var imageUrl = currentItem.mainImage?.firstOrNull()?.url.toString().replaceImageSize720()
                if (imageUrl == "") {
                    imageUrl = currentItem.mainImage?.firstOrNull()?.url.toString()
                }
                // Bind text fields
                itemBinding?.title?.text = currentItem.title
                itemBinding?.infoText?.text =
                    "${currentItem.authors?.firstOrNull()?.title?.removeDiacritics()} \u2022 ${currentItem.published?.timeAgo()}"

                itemBinding?.image?.let {
                    it.loadImage(imageUrl, ViewBindAction(this, itemBinding, currentItem, 1))
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Cached from the parent so that later bind calls such as bindAdView have a context.
        context = parent.context
        val layoutInflater = LayoutInflater.from(context)

        return when (viewType) {
            // ad slot
            1 -> {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(
                    layoutInflater,
                    R.layout.view_advertisement,
                    parent,
                    false
                ) as ViewAdvertisementBinding
                ItemViewHolder(binding.root).apply { adBinding = binding }
            }
            // long read
            2 -> {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(
                    layoutInflater,
                    R.layout.view_longreads,
                    parent,
                    false
                ) as ViewLongreadsBinding
                ItemViewHolder(binding.root).apply { longreadsBinding = binding }
            }
            // big long read
            3 -> {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(
                    layoutInflater,
                    R.layout.view_longreads_big,
                    parent,
                    false
                ) as ViewLongreadsBigBinding
                ItemViewHolder(binding.root).apply { longreadsBigBinding = binding }
            }
            else -> {
                // Unknown view types fall back to the normal long-read layout.
                val binding = DataBindingUtil.inflate<ViewDataBinding>(
                    layoutInflater,
                    R.layout.view_longreads,
                    parent,
                    false
                ) as ViewLongreadsBinding
                ItemViewHolder(binding.root).apply { longreadsBinding = binding }
            }
        }
    }

    /**
     * Holds the one binding that matches its view type; the other two stay null.
     */
    inner class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var adBinding: ViewAdvertisementBinding? = null
        var longreadsBinding: ViewLongreadsBinding? = null
        var longreadsBigBinding: ViewLongreadsBigBinding? = null
    }

    /**
     * viewType is mutable so rebuildWrappedItems can first mark records as placeholders and then
     * give them their final layout.
     */
    class WrappedItem(val data: Datum, var viewType: LongReadsViewType)
}
