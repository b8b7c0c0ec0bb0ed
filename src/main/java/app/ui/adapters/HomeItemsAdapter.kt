/*
 * Feeds a home list of Datum items with ad rows mixed in at fixed spots. addItems appends items
 * and rebuilds wrappedData, the ordered list of item and ad rows that the count, view type and
 * binding all read. Item rows get tag, title, age and image, with an ItemOpenAction handed to the
 * image load; ad rows go to bindAdView with the shared adRequest and adViews map. setTargeting
 * must run before any ad row binds, since adRequest is lateinit, and context exists only once a
 * holder has been created.
 */
package app.ui.adapters

import com.google.android.gms.ads.admanager.AdManagerAdView
import ads.bindAdView
import ads.clearItemClick
import ads.loadImage
import ads.timeAgo
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.databinding.StilesViewItemBinding
import app.databinding.ViewAdvertisementBinding
import app.model.enums.AdapterType
import app.model.enums.MainViewType
import app.contracts.AdapterFragmentContract
import gr.melmerix.domain.models.models_domain.Datum
import gr.melmerix.domain.models.models_domain.TargetingValues
import app.ads.AdRequestFactory

class HomeItemsAdapter(  val itemClicked: (Datum) -> Unit,  val adapterFragmentContract:AdapterFragmentContract) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set in onCreateViewHolder and read while binding and by ItemOpenAction, so it is valid only
     * after the first holder is made.
     */
    lateinit var context: Context

    var items: List<Datum> = emptyList()

    lateinit var wrappedData: ArrayList<WrappedItem>

    /**
     * Ad views already handed out, keyed by the adapter position passed to bindAdView.
     */
    private val adViews = mutableMapOf<Int, AdManagerAdView>()

    var initialized = true

    /**
     * Goes up each time an ad row binds at a position not yet in adViews, and is passed to
     * bindAdView.
     */
    private var adCount = 0

    lateinit var adRequest: AdManagerAdRequest

    init {
        rebuildWrappedData()
    }

    /**
     * A new list of old plus new items replaces items rather than changing it in place; the full
     * list goes to the fragment contract before the rows are rebuilt.
     */
    fun addItems(list: List<Datum>) {
        val all = ArrayList<Datum>()
        all.addAll(items)/** add old list to new list*/
        all.addAll(list)/**add new items*/
        items = all
        adapterFragmentContract.onDatumsLoaded(all)
        rebuildWrappedData()
        notifyDataSetChanged()
    }
    /**
     * Absent keyword or category lists become empty lists; the request gets an empty first
     * argument and null as its last.
     */
    fun setTargeting(values: TargetingValues) {
        val keywords = values.keywords?.map { it.name!! } ?: emptyList()
        val categories = values.categories?.map { it.name!! } ?: emptyList()

        this.adRequest = AdRequestFactory.create(
            "",
            keywords,
            categories,
            values.type.toString(),
            null
        )
    }

    class WrappedItem(val data: Datum, val viewType: MainViewType)

    /**
     * An ad row follows each item whose index is 0 or where i + 2 is a multiple of 5, that is 0,
     * 3, 8, 13 and on; 10 items give item0, ad, item1 to item3, ad, item4 to item8, ad, item9, 13
     * rows. Run from init on the empty list so wrappedData exists before the first count.
     */
    fun rebuildWrappedData() {
        wrappedData = ArrayList()
        var i = 0
        val n = items.size
        while (i < n) {
            wrappedData.add(WrappedItem(items[i], MainViewType.MAIN_VIEW))
            if (i == 0 || (i + 2) % 5 == 0) {
                wrappedData.add(WrappedItem(Datum(), MainViewType.AD_VIEW))
            }
            ++i
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return wrappedData.size
    }

    override fun getItemViewType(position: Int): Int {
        return wrappedData[position].viewType.value
    }

    override fun onBindViewHolder(mViewHolder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = mViewHolder as HomeViewHolder
        val currentData = wrappedData[viewHolder.getAdapterPosition()].data
        if (viewHolder.getItemViewType() == MainViewType.MAIN_VIEW.value) {
            val binding = viewHolder.itemBinding
            clearItemClick(binding)
            if (currentData.tags?.firstOrNull()?.tagDesc?.isNotEmpty() == true) {
                binding?.includedTag?.tagsView?.let { it.text = currentData.tags?.firstOrNull()?.tagDesc }
            } else {
                binding?.includedTag?.tagsView?.let { it.text = currentData.homeSectionItem?.label }
            }
            binding?.subtitle?.let { it.text = currentData.title }
            binding?.title?.let { it.text = currentData.published?.timeAgo() }
            binding?.image1?.let { it.loadImage(currentData.mainImage?.firstOrNull()?.url.toString(), ItemOpenAction(this ,  binding , currentData) ) }
        }else{//AD VIEW
            viewHolder.setIsRecyclable(false)
            if (!adViews.containsKey(position)) {adCount ++ }
            bindAdView(context, adCount, adRequest, viewHolder.adBinding, position, adViews, AdapterType.MYSPORT24_ADAPTER)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        this.context = parent.context
        val inflater = LayoutInflater.from(context)
        var holder: HomeViewHolder? = null
        if (viewType == MainViewType.MAIN_VIEW.value) {
            val binding =
                DataBindingUtil.inflate(inflater, R.layout.stiles_view_item, parent, false) as StilesViewItemBinding
            holder = HomeViewHolder(binding.root)
            holder.itemBinding = binding
        } else {//AD VIEW
            val ab = DataBindingUtil
                .inflate(inflater, R.layout.view_advertisement, parent, false) as ViewAdvertisementBinding
            holder = HomeViewHolder(ab.root)
            holder.adBinding = ab
        }
        return holder!!
    }

    inner class HomeViewHolder(view: View) : RecyclerView.ViewHolder(
        view
    ) {
        var itemBinding: StilesViewItemBinding? = null
        var adBinding : ViewAdvertisementBinding? = null

    }
}
