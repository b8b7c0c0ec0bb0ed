/*
 * Shows a list of Datum as article rows, with an ad row after every fifth item starting at the
 * third. addItems appends to items, reports the whole list to the fragment contract and rebuilds
 * wrappedData, which alone decides positions, view types and the count. onCreateViewHolder stores
 * the parent's context, which binding and the image callbacks later read. setTargeting must run
 * before the first ad row is bound because bindAdView reads adRequest. Article rows load their
 * image with an AdRequestCallback that binds the click to itemClicked.
 */
package app.ui.adapters

import com.google.android.gms.ads.admanager.AdManagerAdView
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
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import app.ads.AdRequestFactory
import app.model.enums.AdapterType
import app.model.enums.CategoryItemType
import app.contracts.AdapterFragmentContract
import gr.melmerix.R
import app.databinding.StilesViewItemBinding
import app.databinding.ViewAdvertisementBinding
import gr.melmerix.domain.models.models_domain.Datum
import gr.melmerix.domain.models.models_domain.TargetingValues

class CategoryAdapter(
    val itemClicked: (Datum) -> Unit,
    val fragmentContract: AdapterFragmentContract,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every Datum added so far; wrappedData is derived from it and stays stale until
     * rebuildWrappedData runs.
     */
    var items: List<Datum> = emptyList()
    lateinit var context: Context

    /**
     * Count of distinct ad positions bound so far, passed to bindAdView as adLatitude.
     */
    var adCount = 0
    lateinit var adRequest: AdManagerAdRequest
    lateinit var wrappedData: ArrayList<WrappedItem>

    /**
     * Keyed by adapter position and handed to bindAdView as positionAdViewMap; a position already
     * present as a key keeps adCount from rising.
     */
    val adViews = mutableMapOf<Int, AdManagerAdView>()

    var loaded = true

    /**
     * Runs while items is still empty, so wrappedData starts empty and getItemCount is 0 until
     * addItems.
     */
    init {
        rebuildWrappedData()
    }

    val adapterType = AdapterType.CATEGORY_ADAPTER

    /**
     * Appends the batch without dropping duplicates; the contract receives the whole merged list,
     * not only the new items.
     */
    fun addItems(items: List<Datum>) {
        val merged = this.items.toMutableList().apply {
            addAll(items)
        }
        this@CategoryAdapter.items = merged

        fragmentContract.onDatumsLoaded(merged)

        rebuildWrappedData()
    }

    /**
     * Wraps every [Datum] as a [WrappedItem] of the matching [CategoryItemType] view.
     */
    fun rebuildWrappedData() {
        wrappedData = arrayListOf()
        for ((index, datum) in items.withIndex()) {
            wrappedData.add(WrappedItem(datum, CategoryItemType.CATEGORY_VIEW_ITEM))

            // An ad slot after items 2, 7, 12, ...
            if ((index > 0) && (index + 3) % 5 == 0) {
                wrappedData.add(WrappedItem(Datum(), CategoryItemType.AD_VIEW))
            }
        }
        notifyDataSetChanged()
    }

    fun setTargeting(targetingValues: TargetingValues) {
        // A null keyword or category list becomes an empty list.
        val keywords = targetingValues.keywords?.map { it.name!! } ?: listOf()
        val categoryNames = targetingValues.categories?.map { it.name!! } ?: listOf()
        adRequest = AdRequestFactory.create(
            "",
            keywords,
            categoryNames,
            targetingValues.type.toString(),
            null,
        )
    }

    override fun getItemViewType(position: Int): Int {
        return wrappedData[position].viewType.value
    }

    override fun getItemCount(): Int = wrappedData.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        // Overwritten on every create; a holder is always created before it is bound, so context
        // is set before onBindViewHolder reads it.
        context = parent.context
        val inflater = LayoutInflater.from(context)
        // A view type other than the two known values gets the article layout.
        val itemViewHolder = when (viewType) {
            CategoryItemType.AD_VIEW.value -> {
                val binding = DataBindingUtil.inflate<ViewAdvertisementBinding>(
                    inflater,
                    R.layout.view_advertisement,
                    parent,
                    false,
                )
                ItemViewHolder(binding.root).apply { adBinding = binding }
            }
            CategoryItemType.CATEGORY_VIEW_ITEM.value -> {
                val binding = DataBindingUtil.inflate<StilesViewItemBinding>(
                    inflater,
                    R.layout.stiles_view_item,
                    parent,
                    false,
                )
                ItemViewHolder(binding.root).apply { itemBinding = binding }
            }
            else -> {
                val binding = DataBindingUtil.inflate<StilesViewItemBinding>(
                    inflater,
                    R.layout.stiles_view_item,
                    parent,
                    false,
                )
                ItemViewHolder(binding.root).apply { itemBinding = binding }
            }
        }
        return itemViewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemHolder = holder as ItemViewHolder

        val wrappedItem = wrappedData[itemHolder.adapterPosition]
        val item = wrappedItem.datum

        when (itemHolder.itemViewType) {
            CategoryItemType.AD_VIEW.value -> {
                // Keeps this holder, and the ad view inside it, out of the recycle pool so it is
                // not rebound to another position.
                itemHolder.setIsRecyclable(false)

                // Each ad position is counted only once
                if (!adViews.containsKey(position)) {
                    adCount++
                }

                // adRequest is lateinit, so an ad row bound before setTargeting throws
                // UninitializedPropertyAccessException.
                bindAdView(
                    context = context,
                    adLatitude = adCount,
                    adRequest = adRequest,
                    binding = itemHolder.adBinding,
                    position = position,
                    positionAdViewMap = adViews,
                    type = adapterType,
                )
            }
            CategoryItemType.CATEGORY_VIEW_ITEM.value -> {
                val divider = itemHolder.itemBinding
                clearItemClick(divider)

                // Label from the first tag, or from the home section when the tag has none
                val subTagName = item.tags?.firstOrNull()?.tagDesc
                if (subTagName.isNullOrEmpty()) {
                    divider?.includedTag?.tagsView?.text = item.homeSectionItem?.label
                } else {
                    divider?.includedTag?.tagsView?.text = item.tags?.firstOrNull()?.tagDesc
                }

                // Only the first row has the image's top margin zeroed.
                if (position == 0) {
                    val layoutParams = divider?.image1?.layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.topMargin = 0
                }

                divider?.subtitle?.text = item.title
                divider?.title?.text = item.published?.timeAgo()

                // The image loads with a callback that binds the row's click once invoked; a
                // missing URL is passed as the text "null".
                divider?.image1?.let { image ->
                    image.loadImage(item.mainImage?.firstOrNull()?.url.toString(),
                        AdRequestCallback(this, divider, item))
                }
            }
        }
    }

    /**
     * Exactly one binding is set per holder, matching the view type it was created for.
     */
    inner class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var adBinding: ViewAdvertisementBinding? = null
        var itemBinding: StilesViewItemBinding? = null
    }

    class WrappedItem(
        val datum: Datum,
        val viewType: CategoryItemType,
    )
}
