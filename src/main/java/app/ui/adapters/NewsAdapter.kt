/*
 * Fills a RecyclerView with news Datum items and inserts ad rows among them. appendItems adds to
 * the item list, reports the whole list to AdapterFragmentContract and calls rebuildWrappedData,
 * which flattens the items into NewsItemWrapper rows, adds the ad entries and refreshes
 * everything. getItemViewType returns the enum's value, which onCreateViewHolder and
 * onBindViewHolder compare with AD_VIEW and NEWS_VIEW to choose a layout and a binding. Ad binds
 * share adCount and shownPositions across calls. context is set in onCreateViewHolder, and
 * adRequest must be assigned before any ad row binds.
 */
package app.ui.adapters

import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import ads.bindAdView
import ads.clearItemClick
import ads.loadImage
import ads.timeAgo
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.model.enums.AdapterType
import app.model.enums.NewsViewType
import app.contracts.AdapterFragmentContract
import gr.melmerix.R
import app.databinding.ViewAdvertisementBinding
import app.databinding.ViewNewsBinding
import gr.melmerix.domain.models.models_domain.Datum

/**
 * These ints are compared against NewsViewType.value results, so they must equal the enum's values
 * for ad and news rows to be recognised.
 */
private const val AD_VIEW = 1
private const val NEWS_VIEW = 2

class NewsAdapter(
    val itemClicked: (Datum) -> Unit,
    private val adapterFragmentContract: AdapterFragmentContract
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: List<Datum> = listOf()
    /**
     * This is replaced as a whole on every rebuild and always matches the current items plus their
     * ad entries.
     */
    private lateinit var wrappedData: ArrayList<NewsItemWrapper>


    lateinit var context: Context
    /**
     * This is the running number of distinct ad positions bound, and it is passed to bindAdView.
     * Nothing here resets it, so it only grows.
     */
    private var adCount: Int = 0
    lateinit var adRequest: AdManagerAdRequest
    private val adType = AdapterType.NEWS_ADAPTER
    /**
     * Keys are adapter positions already given to bindAdView. The map itself is passed along, and
     * a position already in it does not raise adCount.
     */
    private val shownPositions = mutableMapOf<Int, AdManagerAdView>()

    var initialLoad = true

    //At initialization we set our data to use the new wrapper and add our placeholders
    init {
        // items is still empty here, so wrappedData starts empty and getItemCount returns 0 until
        // appendItems runs.
        rebuildWrappedData()
    }


    fun appendItems(newItems: List<Datum>) {
          // A new list is built instead of changing the old one, and the contract receives the
          // whole accumulated list, not only newItems.
          items = items + newItems
        adapterFragmentContract.onDatumsLoaded(items)
        // The rebuild indexes all items again from zero, so ad placement depends on each item's
        // absolute index, not on the batch it arrived in.
        rebuildWrappedData()
    }

    //Here we map the NewsItemWrapper list from the given items and add an AD_VIEW every 5 items and DEFAULT_PLACE_HOLDER
    fun rebuildWrappedData() {
        // An ad entry with an empty Datum follows each item whose index satisfies (index + 3) % 5
        // == 0, which is indices 2, 7, 12 and so on. With 8 items the rows are i0, i1, i2, ad, i3
        // to i7, ad, which makes 10 rows with ads at positions 3 and 9.
        wrappedData =
            ArrayList(items.mapIndexed { index, value ->
                if (index > 0 && (index + 3) % 5 == 0) {
                    listOf(
                        NewsItemWrapper(value,NewsViewType.DEFAULT_PLACE_HOLDER),
                        NewsItemWrapper(Datum(), NewsViewType.AD_VIEW)
                    )
                } else {
                    listOf(NewsItemWrapper(value,NewsViewType.DEFAULT_PLACE_HOLDER))
                }
            }.flatten())
        // Each item row is created as DEFAULT_PLACE_HOLDER and switched to NEWS_VIEW here, so no
        // placeholder types remain after a rebuild.
        wrappedData.forEach {
            if (it.viewType == NewsViewType.DEFAULT_PLACE_HOLDER) {
                it.viewType = NewsViewType.NEWS_VIEW
            }
        }
        // This is a full refresh, so every row rebinds, including rows whose positions shifted
        // because of new ads.
        notifyDataSetChanged()
    }

    override fun getItemCount() = wrappedData.size
    override fun getItemViewType(position: Int) = wrappedData[position].viewType.value

    /**
     * One holder class serves both row kinds, and onCreateViewHolder sets exactly one of the two
     * bindings.
     */
    inner class NewsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var adView: ViewAdvertisementBinding? = null
        var newsBinding: ViewNewsBinding? = null
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        //We cast to our NewsViewHolder
        val newsViewHolder = holder as NewsViewHolder
        //Get our current wrapped item
        val newsItem = wrappedData[newsViewHolder.adapterPosition].data
        // itemViewType is the int from getItemViewType. Values other than AD_VIEW and NEWS_VIEW
        // bind nothing.
        when (newsViewHolder.itemViewType) {
            (AD_VIEW) -> {
                //Disable recycling of the ad holder, to avoid unwanted behavior
                newsViewHolder.setIsRecyclable(false)
                // Only the first bind of a position raises adCount, so scrolling back to position
                // 3 rebinds it without counting a new ad.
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
                val newsUi = newsViewHolder.newsBinding
                clearItemClick(newsUi)

                // The tag text falls back to the home section label when there is no first tag or
                // its description is empty.
                if (newsItem.tags?.firstOrNull()?.tagDesc.isNullOrEmpty()) {
                    newsUi?.tagView?.tagsView?.text = newsItem.homeSectionItem?.label
                } else {
                    newsUi?.tagView?.tagsView?.text = newsItem.tags?.firstOrNull()?.tagDesc
                }
                newsUi?.dateText?.text = newsItem.title
                newsUi?.titleText?.text = newsItem.published?.timeAgo()

                //We do the default data bindings
                newsUi?.imageOne?.let {
                    // A missing image url reaches loadImage as the text "null", because toString
                    // on null yields that string. The click action gets this adapter, the binding
                    // and the item.
                    it.loadImage(
                        newsItem.mainImage?.firstOrNull()?.url.toString(),
                        AdClickAction(this, newsUi, newsItem)
                    )
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // context is refreshed from each parent here, and onBindViewHolder relies on it for
        // bindAdView. Because it is lateinit, reading it before any holder is created would throw.
        context = parent.context
        val inflater = LayoutInflater.from(context)
        lateinit var newsViewHolder: NewsViewHolder
        // The else branch also inflates the news layout, so an unknown view type still gets a
        // holder, although onBindViewHolder leaves it unbound.
        when (viewType) {
            (AD_VIEW) -> {
                val adView = DataBindingUtil.inflate<ViewAdvertisementBinding>(
                    inflater,
                    R.layout.view_advertisement,
                    parent,
                    false
                )
                newsViewHolder = NewsViewHolder(adView.root)
                newsViewHolder.adView = adView
            }
            (NEWS_VIEW) -> {
                val newsBinding = DataBindingUtil.inflate<ViewNewsBinding>(
                    inflater,
                    R.layout.view_news,
                    parent,
                    false
                )
                newsViewHolder = NewsViewHolder(newsBinding.root)
                newsViewHolder.newsBinding = newsBinding
            }

            else -> {
                val newsBinding = DataBindingUtil.inflate<ViewNewsBinding>(
                    inflater,
                    R.layout.view_news,
                    parent,
                    false
                )
                newsViewHolder = NewsViewHolder(newsBinding.root)
                newsViewHolder.newsBinding = newsBinding

            }
        }
        return newsViewHolder
    }


    /**
     * This pairs a Datum with its row type. viewType is a var so that rebuildWrappedData can
     * switch placeholders to NEWS_VIEW in place.
     */
    class NewsItemWrapper(val data: Datum, var viewType: NewsViewType)

}
