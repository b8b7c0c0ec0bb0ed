/*
 * Shows an author's opinion page in a RecyclerView. A flat list of wrapped rows is rebuilt from
 * the loaded articles, with an optional author header first and ads interleaved at fixed
 * intervals. Each row's numeric view type picks both the layout inflated in onCreateViewHolder and
 * the branch run in onBindViewHolder. Articles arrive through addItems, which accumulates them,
 * reports the full list to the fragment contract and rebuilds the rows. Set author before rows are
 * rebuilt so the header appears, and call outTar before any ad row binds, because the ad request
 * is only initialised there.
 */
package app.ui.adapters

import com.google.android.gms.ads.admanager.AdManagerAdView
import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import app.ads.AdRequestFactory
import ads.bindAdView
import ads.dpToPx
import ads.loadImage
import ads.loadImageWithTransform
import ads.replaceImageSize220
import ads.timeAgo
import app.analytics.utils.ViewBindingUtils
import app.model.enums.AdapterType
import app.model.enums.AuthorViewType
import app.contracts.AdapterFragmentContract
import app.ui.handlers.ResourceHandler
import gr.melmerix.R
import gr.melmerix.activities.MainActivity
import app.databinding.ExpandableViewOpinionsBinding
import app.databinding.OpinionsViewItemBinding
import app.databinding.ViewAdvertisementBinding
import gr.melmerix.domain.models.models_domain.AuthorFeatured
import gr.melmerix.domain.models.models_domain.Datum
import gr.melmerix.domain.models.models_domain.TargetingValues

class OpinionsAdapter(val itemClicked: (Datum) -> Unit, private val adapterFragmentContract: AdapterFragmentContract): RecyclerView.Adapter<OpinionsAdapter.OpinionsViewHolder>(){
    /**
     * Every article loaded so far; addItems replaces it with a new list holding the old entries
     * followed by the new ones.
     */
    var items = listOf<Datum>()

    /**
     * Rows actually shown, in display order. getItemCount, getItemViewType and onBindViewHolder
     * all index into it, so it is rebuilt whole rather than edited.
     */
    private lateinit var wrappedData: ArrayList<WrappedItem>

    /**
     * Runs before the later property initialisers, while items is still empty and author is null,
     * so the adapter starts with zero rows.
     */
    init {
        wrappedData()

    }

    /**
     * Rebuilds the rows from items and author. An ad goes after article index i when (i + 3) % 5
     * == 0, that is after the 3rd, 8th and 13th articles. For 8 articles and an author the rows
     * are: header, 3 articles, ad, 5 articles, ad. Articles are first tagged as placeholders and
     * retagged as news rows in a second pass.
     */
    fun wrappedData() {
        wrappedData = ArrayList()

        // Add author details if author is not null
        author?.let {
            wrappedData.add(WrappedItem(Datum(), AuthorViewType.AUTHOR_DETAILS));                   //ALWAYS FIRST ELEMENT OF WRAPPED DATA
        }

        // Add news items and ads
        for (i in items.indices) {
            // Add news item
            wrappedData.add(WrappedItem(items[i], AuthorViewType.DEFAULT_PLACE_HOLDER))
            // Add an ad after the 3rd news item and after every 5th one from there
            if (i > 0 && (i + 3) % 5 == 0) {
                wrappedData.add(WrappedItem(Datum(), AuthorViewType.AD_VIEW))                  //ADS
            }
        }
        for (i in wrappedData.indices){                                                     //REPLACE PLACEHOLDER VIEW TYPE WITH ACTUAL VIEW TYPES
            if (wrappedData[i].viewType == AuthorViewType.DEFAULT_PLACE_HOLDER){
                wrappedData[i].viewType = AuthorViewType.NEWS_VIEW                          //NEWS ITEMS
            }
        }
        // The whole list is redrawn because row positions shift whenever an ad or the header is
        // placed.
        notifyDataSetChanged()
    }

    internal fun addItems(items: List<Datum>) {
        val allNewsItems = ArrayList<Datum>()
        allNewsItems.addAll(this.items)
        allNewsItems.addAll(items)
        this.items = allNewsItems
        // The contract receives the accumulated list, not only the newly added items.
        adapterFragmentContract.onDatumsLoaded(allNewsItems)
        wrappedData()
    }

    /**
     * One flag for the whole adapter, not one per row, so each toggle on any holder reads the
     * state left by the previous toggle.
     */
    private var expanded = false
    /**
     * Switches the opinion text between 2 lines with the minus icon and 100 lines with the close
     * icon. A holder without opinionBinding only flips the flag.
     */
    fun toggleExpanded(viewHolder: OpinionsViewHolder) {
        val opinionBinding = viewHolder.opinionBinding
        if (expanded){
            opinionBinding?.titleView?.maxLines = 2
            expanded = false
            opinionBinding?.actionButton?.setBackgroundResource(R.drawable.ic_c_minus_1)
        }else{
            opinionBinding?.titleView?.maxLines = 100
            opinionBinding?.actionButton?.setBackgroundResource(R.drawable.ic_close)
            expanded = true
        }
    }

    /**
     * viewType is mutable so wrappedData can retag placeholder rows after the list is built.
     */
    class WrappedItem(val data: Datum, var viewType: AuthorViewType)

    var firstLoad = true
    private lateinit var adRequest: AdManagerAdRequest

    internal var author: AuthorFeatured? = null


    /**
     * Ad views keyed by adapter position. It decides whether binding an ad row counts as a new ad,
     * and it is passed on to bindAdView.
     */
    private val seenPositions = mutableMapOf<Int, AdManagerAdView>()
    var adCount = 0

    override fun getItemViewType(position: Int): Int {
        // The enum's numeric value is what onCreateViewHolder and onBindViewHolder switch on, so
        // their literals must match the AuthorViewType values.
        return wrappedData[position].viewType.value
    }

    override fun getItemCount(): Int {
        return wrappedData.size
    }

    override fun onBindViewHolder(holder: OpinionsViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val currentPosition = holder
        // Data is looked up through bindingAdapterPosition, while the top margin and the ad
        // bookkeeping below use the position argument.
        val currentItem = wrappedData[currentPosition.bindingAdapterPosition].data

        when(currentPosition.itemViewType){
            1-> {                                                       //NEWS VIEW
                val itemBinding = currentPosition.itemBinding
                itemBinding?.let { ViewBindingUtils.updateShimmerVisibility(it, true, null) }
                itemBinding?.root?.isClickable = false

                // Only the row at position 0 gets the 28 dp top margin. context must be a
                // MainActivity, or the cast throws.
                if (position == 0){                                     //INCREASE  TOP MARGING TO ITEM IN FIRST POSITION
                    val layoutParams = itemBinding?.image?.layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.topMargin = dpToPx(28f, context as MainActivity)
                }

                itemBinding?.subtitle?.text = currentItem.title
                itemBinding?.title?.text = currentItem.published?.timeAgo()
                // A missing or empty image list or a missing URL reaches loadImage as the text
                // "null". Click handling goes through ClickableItemInit rather than being set
                // here.
                itemBinding?.image?.loadImage(currentItem.mainImage?.firstOrNull()?.url.toString(),ClickableItemInit(itemBinding, this, currentItem))
            }
            3 -> {
                val opinionBinding = currentPosition.opinionBinding
                opinionBinding?.let { ViewBindingUtils.updateShimmerVisibility(it, true, null) }
                // Without an author, the bio, icons, image and subtitle are left untouched, but
                // the click listeners below are still set.
                author?.let { author ->


                    opinionBinding?.titleView?.text = HtmlCompat.fromHtml(author.bio.orEmpty(), HtmlCompat.FROM_HTML_MODE_COMPACT)

                    // These assignments change the shared author object, so later binds see the
                    // already shortened values. removePrefix returns a value unchanged when it
                    // lacks the prefix.
                    author.social?.twitter = author.social?.twitter?.let { it.removePrefix("twitter") }
                    author.social?.facebook = author.social?.facebook?.let { it.removePrefix("facebook") }
                    author.social?.instagram = author.social?.instagram?.let { it.removePrefix("instagram") }

                    val footerLayout = opinionBinding?.footerLayout

                    // Icons are added only while the footer is empty, so rebinding a holder does
                    // not duplicate them, and a null footer compares unequal to 0 and gets none.
                    // The order is twitter, facebook, instagram, linkedin, email, each added only
                    // when its field is non-null.
                    if (footerLayout?.childCount == 0){

                        if(author.social?.twitter != null) {
                            val twitter = ImageView(context)
                            twitter.let {
                                it.setImageResource(R.drawable.img_twitter)
                                it.setOnClickListener(ActionClickListener(1,it,this))
                                footerLayout.addView(it)
                            }
                        }

                        if(author.social?.facebook != null) {
                            val facebook = ImageView(context)
                            facebook.let {
                                it.setImageResource(R.drawable.img_facebook)
                                it.setOnClickListener(SocialLinkClickListener(SocialLinkClickListener.LinkType.FACEBOOK, icon = it, adapter = this))
                                footerLayout.addView(it)
                            }
                        }

                        if(author.social?.instagram != null) {
                            val instagram = ImageView(context)
                            instagram.let {
                                it.setImageResource(R.drawable.img_instagram)
                                it.setOnClickListener(InstagramClickListener(it, this))
                                footerLayout.addView(it)
                            }
                        }

                        if(author.social?.linkedin != null) {
                            val linkedin = ImageView(context)
                            linkedin.let {
                                it.setImageResource(R.drawable.img_linkedin)
                                it.setOnClickListener(CardClickListener(CardClickListener.OnClickType.LINKEDIN,it, this))
                                footerLayout.addView(it)
                            }
                        }

                        if(author.social?.email != null) {
                            val email = ImageView(context)
                            email.let {
                                it.setImageResource(R.drawable.img_email)
                                it.setOnClickListener(FeatureClickListener(1,it, this))
                                footerLayout.addView(it)
                            }
                        }
                    }

                    // A null image becomes the text "null" before the size replacement.
                    opinionBinding?.iconView?.loadImageWithTransform(author.image.toString().replaceImageSize220(),ResourceHandler(1,opinionBinding,this))

                    opinionBinding?.subtitleView?.text = author.title.toString()
                }

                opinionBinding?.contentLayout?.setOnClickListener(ItemClickHandler(2,this,currentPosition))
                opinionBinding?.actionButton?.setOnClickListener(AdapterItemClickListener2(this,currentPosition,AdapterItemClickListener2.ItemType.OPINION))

                currentPosition.setIsRecyclable(true)

            }
            2 -> {                                    //AD VIEW
                // Ad holders are marked non-recyclable, while the opinion branch sets its holder
                // recyclable again.
                currentPosition.setIsRecyclable(false)

                // adCount rises only when this position has no entry in seenPositions, so ads are
                // numbered by first appearance. Both the count and the map go to bindAdView.
                if (!seenPositions.containsKey(position)) {                         //counting ads
                    adCount++
                }
                bindAdView(context,adCount,adRequest,currentPosition.adBinding,position,seenPositions,AdapterType.OPINIONS_ADAPTER)
            }
            else -> {}
        }
    }

    /**
     * Builds the ad request shared by every ad row from the targeting keywords and categories. A
     * null list becomes empty, while a null name inside a list throws through !!.
     */
    fun outTar(targetingValues: TargetingValues) {
        val kt = targetingValues.keywords
        val keywords : List<String> = kt?.map { it.name!! } ?: emptyList()

        val ct = targetingValues.categories
        val categories : List<String> = ct?.map { it.name!! } ?: emptyList()

        adRequest = AdRequestFactory.create("", keywords, categories, targetingValues.type.toString(),null)
    }

    /**
     * Set from the parent on each onCreateViewHolder call, and binding code reads it; RecyclerView
     * creates a holder before binding one, so it is set before any row binds.
     */
    lateinit var context: Context
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OpinionsViewHolder {
        context = parent.context
        val inflater = LayoutInflater.from(context)

        val holder: OpinionsViewHolder
        // The literals mirror onBindViewHolder: 3 inflates the opinion header, 2 the ad layout,
        // and any other value the news item layout.
        when(viewType){
            3 -> {            //OPINION CONTENT
                val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.expandable_view_opinions,parent,false) as ExpandableViewOpinionsBinding
                holder = OpinionsViewHolder(binding.root)
                holder.opinionBinding = binding
            }
            2 -> {                   //AD VIEW
                val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.view_advertisement,parent,false) as ViewAdvertisementBinding
                holder = OpinionsViewHolder(binding.root)
                holder.adBinding = binding
            }
            else -> {                                           //NEWS VIEW
                val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.opinions_view_item,parent,false) as OpinionsViewItemBinding
                holder = OpinionsViewHolder(binding.root)
                holder.itemBinding = binding
            }
        }
        return holder
    }
    /**
     * Each holder fills exactly one of these bindings, matching the view type it was created for;
     * the others stay null.
     */
    inner class OpinionsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var opinionBinding: ExpandableViewOpinionsBinding? = null
        var adBinding: ViewAdvertisementBinding? = null
        var itemBinding: OpinionsViewItemBinding? = null

    }
}
