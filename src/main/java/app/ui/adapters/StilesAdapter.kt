/*
 * Shows items in a RecyclerView with ad slots placed between them. addItems appends to items,
 * reports the full list to the fragment contract and rebuilds wrappedData, which backs the count,
 * view types and binding. onCreateViewHolder inflates an item or ad binding for each view type and
 * stores the context that onBindViewHolder later passes to bindAdView together with adRequest.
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
import app.model.enums.StilesViewType
import app.contracts.AdapterFragmentContract
import gr.melmerix.R
import app.databinding.StilesViewItemBinding
import app.databinding.ViewAdvertisementBinding
import gr.melmerix.domain.models.models_domain.Datum

class StilesAdapter(
    val itemClicked :(Datum)->Unit,
    val adapterFragmentContract :AdapterFragmentContract)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>(){
        /**
         * Every ad row bind reads this, and because it is lateinit, binding an ad before it is
         * assigned throws.
         */
        lateinit var adRequest: AdManagerAdRequest
        /**
         * Raised once for each ad position not already in shownAds, then handed to bindAdView.
         */
        var adCount = 0
        var items = listOf<Datum>()
        private val adapterType = AdapterType.STILES_ADAPTER
        /**
         * Ad views keyed by adapter position; a position found here does not raise adCount again.
         */
        val shownAds = mutableMapOf<Int,AdManagerAdView>()
        lateinit var context:Context
        var initialized = true


    /**
     * Copies the old items and then the new ones into a fresh list, so 3 held plus 2 added gives
     * 5. The contract sees the whole list before the rebuild.
     */
    fun addItems(list:List<Datum>) {
        val tempItems = arrayListOf<Datum>()
        items.map {
            tempItems.add(it)
        }
        list.map {
            tempItems.add(it)
        }
        items = tempItems
        adapterFragmentContract.onDatumsLoaded(items)
        rebuildWrappedData()
    }
    private lateinit var wrappedData : ArrayList<WrappedItem>

    /**
     * Wraps each item as a placeholder and inserts an empty-Datum ad entry after the matching
     * indices, then turns the placeholders into item rows. With 8 items, indices 2 and 7 match, so
     * there are 10 rows with ads at positions 3 and 9.
     */
    fun rebuildWrappedData() {
        wrappedData = arrayListOf<WrappedItem>()
        items.indices.forEach {
            wrappedData.add(WrappedItem(items[it], StilesViewType.DEFAULT_PLACE_HOLDER))
            // an ad slot follows the items at index 2, 7, 12, ...
            if(it>0 && (it+3) % 5 == 0)
                wrappedData.add(WrappedItem(Datum(), StilesViewType.AD_VIEW))
        }
        wrappedData.indices.forEach {
            if(wrappedData[it].viewType == StilesViewType.DEFAULT_PLACE_HOLDER)
                wrappedData[it].viewType = StilesViewType.STILES_VIEW_ITEM
        }
        notifyDataSetChanged()
    }


    override fun getItemCount() = wrappedData.size

    override fun getItemViewType(position: Int): Int = wrappedData[position].viewType.value
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val currentHolder = holder as StilesViewHolder
        // Item data is looked up by the holder's adapterPosition, while the ad branch keys
        // shownAds by the position argument.
        val pos = currentHolder.adapterPosition
        val currentItem = wrappedData[pos].data
        when(currentHolder.itemViewType) {
            StilesViewType.STILES_VIEW_ITEM.value -> {
                clearItemClick(currentHolder.itemBinding)
                // When there are no tags or the first tag description is empty, the home section
                // label is shown instead.
                if(currentItem.tags?.firstOrNull()?.tagDesc.isNullOrEmpty())
                    currentHolder.itemBinding?.includedTag?.tagsView?.text = currentItem.homeSectionItem?.label
                else
                    currentHolder.itemBinding?.includedTag?.tagsView?.text = currentItem.tags?.firstOrNull()?.tagDesc
                currentHolder.itemBinding?.subtitle?.text = currentItem.title
                currentHolder.itemBinding?.title?.text = currentItem.published?.timeAgo()
                currentHolder.itemBinding?.image1?.let { it1 ->
                    it1.loadImage(currentItem.mainImage?.firstOrNull()?.url.toString(), OpinionItemAction(this, currentHolder.itemBinding!!, currentItem))
                }
            }
            StilesViewType.AD_VIEW.value -> {
                // This keeps the ad holder out of the recycling pool, so it is never reused for
                // another row.
                currentHolder.setIsRecyclable(false)
                if(!shownAds.containsKey(position)) {
                    adCount++
                }
                 bindAdView(context
                     ,adCount
                     ,adRequest = adRequest
                     ,binding = currentHolder.adBinding
                     ,position
                     ,shownAds
                     ,adapterType)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        val inflater: LayoutInflater = LayoutInflater.from(context)
        val itemViewHolder:StilesViewHolder
        when(viewType) {
            StilesViewType.STILES_VIEW_ITEM.value -> {
                val binding = DataBindingUtil.inflate<StilesViewItemBinding>(inflater, R.layout.stiles_view_item, parent, false)
                itemViewHolder = StilesViewHolder(binding.root)
                itemViewHolder.itemBinding = binding
            }
            StilesViewType.AD_VIEW.value -> {
                val binding= DataBindingUtil.inflate<ViewAdvertisementBinding>(inflater, R.layout.view_advertisement, parent, false)
                itemViewHolder = StilesViewHolder(binding.root)
                itemViewHolder.adBinding = binding
            }

            else -> {
                val binding = DataBindingUtil.inflate<StilesViewItemBinding>(inflater, R.layout.stiles_view_item, parent, false)
                itemViewHolder = StilesViewHolder(binding.root)
                itemViewHolder.itemBinding = binding
            }
        }

        return itemViewHolder
    }

    /**
     * Only the binding that matches the holder's view type is set; the other stays null.
     */
    inner class StilesViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        var adBinding : ViewAdvertisementBinding? = null
        var itemBinding : StilesViewItemBinding? = null
    }

    /**
     * Runs after the property initializers above, so rebuildWrappedData sees an empty items list
     * and wrappedData is set before getItemCount can be called.
     */
    init { rebuildWrappedData() }
    data class WrappedItem(val data: Datum, var viewType : StilesViewType)
}
