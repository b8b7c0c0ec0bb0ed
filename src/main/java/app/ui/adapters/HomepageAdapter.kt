/*
 * Feeds a RecyclerView with homepage rows. init turns datums into HomepageItem rows, choosing an
 * ArticleLayoutType from each datum's position, viewOption, first content platform, type or the
 * group list it carries, then splices ad rows in. getItemViewType returns the layout's number,
 * onCreateViewHolder inflates the matching layout into an ItemViewHolder with one binding slot
 * filled, and onBindViewHolder branches on the same number to fill text, images, scoreboards, web
 * views or nested lists. Clicks end in the itemClicked lambda. context is set in
 * onCreateViewHolder before any bind reads it, and buildAdRequest must run before any ad row
 * binds.
 */
package app.ui.adapters

import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.components.LabeledButtonView
import app.model.enums.AdapterType
import app.model.enums.ArticleLayoutType
import ads.bindAdView
import ads.clearItemClick
import ads.configureWebView
import ads.gone
import ads.invisible
import ads.loadImage
import ads.loadImageWithTransform
import ads.removeDiacritics
import ads.replaceImageSize220
import ads.replaceImageSize720
import ads.timeAgo
import ads.visible
import gr.melmerix.R
import app.databinding.ArticleItemBinding
import app.databinding.HomepageGroupVideosViewtypeBinding
import app.databinding.ImageCardBinding
import app.databinding.SeparatorBinding
import app.databinding.ViewAdvertisementBinding
import app.databinding.ViewBetWidgetBinding
import app.databinding.ViewDefaultGroupArticlesBinding
import app.databinding.ViewHomeBrandedArticleBinding
import app.databinding.ViewHomeDefaultArticleBinding
import app.databinding.ViewHomeHeaderBinding
import app.databinding.ViewHomeLongreadBinding
import app.databinding.ViewHomeNewsAuthorBinding
import app.databinding.ViewHomeOpinionBinding
import app.databinding.ViewHomeOpinionsContainerBinding
import app.databinding.ViewHomePodcastBinding
import app.databinding.ViewWebViewArticleBinding
import gr.melmerix.domain.models.models_domain.Datum
import gr.melmerix.domain.models.models_domain.TargetingValues
import gr.melmerix.domain.models.models_domain.sportevent.SportEventsByIds
import app.ui.handlers.AdLoadAction
import app.ui.handlers.ClickAction
import app.ui.handlers.ResourceLoadAction
import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlin.jvm.internal.Ref
import app.contracts.MenuChoiceListener
import app.analytics.utils.ViewBindingUtils.updateShimmerVisibility
import app.ads.AdRequestFactory

/**
 * Rows are built once in init from datums; onBindViewHolder and the count read only items, so
 * later changes to datums are not reflected in what is shown.
 */
class HomepageAdapter(val datums: List<Datum>, adapterForHomepageHomeFragmentContract: MenuChoiceListener, val itemClicked: (Datum) -> Unit): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val onItemClicked: (Datum) -> Unit = itemClicked
    /**
     * Assigned from the parent in every onCreateViewHolder call and read by the bind methods for
     * inflating, colors and LabeledButtonView, so no bind may run before a holder has been
     * created; RecyclerView creates a holder before binding it.
     */
    lateinit var context: Context
    /**
     * Stays unset until buildAdRequest runs; the ad branch of onBindViewHolder reads it, so
     * binding an ad row before that call throws UninitializedPropertyAccessException.
     */
    lateinit var adRequest: AdManagerAdRequest
    /**
     * Running count handed to bindAdView; onBindViewHolder raises it only when the ad row's
     * position is not yet a key of adPositions.
     */
    var adCount: Int = 0
    /**
     * Keyed by adapter position; onBindViewHolder checks it to decide whether adCount moves, and
     * passes the map to bindAdView.
     */
    val adPositions = mutableMapOf<Int, AdManagerAdView>()
    /**
     * Counts non-ad slots past index 11 during the ad-placement loop in init; nothing else reads
     * or resets it.
     */
    var itemsSinceAd = 0
    /**
     * The rows actually displayed: one HomepageItem per routed datum plus the ad rows spliced in
     * by init; getItemCount, getItemViewType and onBindViewHolder all index this list.
     */
    var items = ArrayList<HomepageItem>()


    /**
     * Routes each datum to a layout type, then inserts ads. A datum whose viewOption matches no
     * branch, or whose viewOption is null while none of the five group lists is set, adds no row,
     * so items can be shorter than datums before ads go in.
     */
    init {
        datums.forEachIndexed { index, datum ->
            when (index) {
                // The first datum always becomes the header row, whatever its viewOption, so even
                // a group datum in first place is drawn with the header layout.
                0 -> items.add(HomepageItem(datums[index], ArticleLayoutType.HEADER_VIEW))
                else -> when (datum.viewOption) {
                    "opinion" -> items.add(HomepageItem(datums[index], ArticleLayoutType.OPINION_VIEW))
                    "default-right" -> items.add(HomepageItem(datums[index], ArticleLayoutType.DEFAULT_ARTICLE_VIEW))
                    "branded" ->items.add(HomepageItem(datums[index], ArticleLayoutType.BRANDED_ARTICLE_VIEW))
                    "bet-widget" -> items.add(HomepageItem(datums[index], ArticleLayoutType.BET_WIDGET))
                    "longread" -> items.add(HomepageItem(datums[index], ArticleLayoutType.LONG_READ_VIEW))
                    "longread-column" -> items.add(HomepageItem(datums[index], ArticleLayoutType.NEWS_AUTHOR_VIEW))
                    "podcast" -> items.add(HomepageItem(datums[index], ArticleLayoutType.PODCAST))
                    "default" -> {
                        // content may be null or empty here.
                        if (datum.content?.firstOrNull()?.platform == "matchcenter-standings"
                            || datum.content?.firstOrNull()?.platform == "matchcenter-scores") {
                            // Only the first content entry's platform is checked; a datum whose
                            // first entry is not a widget falls through to the video and article
                            // checks even if later entries are widgets.
                            items.add(HomepageItem(datums[index], ArticleLayoutType.MATCHCENTER_WEBVIEW_WIDGETS))
                        } else {

                            // Checked only after the widget test, so a multipleTypeVideo datum
                            // whose first content platform is a widget still becomes a widget row.
                            if (datum.type == "multipleTypeVideo") {
                                items.add(HomepageItem(datums[index], ArticleLayoutType.SINGLE_VIDEO))
                            } else {
                                items.add(HomepageItem(datums[index], ArticleLayoutType.DEFAULT_ARTICLE_VIEW))
                            }

                        }
                    }
                    // A null viewOption marks a group datum; the lists are tested in this order
                    // and the first non-null one wins, e.g. a datum with both
                    // content_hp_group_default and content_hp_group_opinions set becomes a
                    // DEFAULT_GROUP_VIEW.
                    null -> {
                        if (datum.content_hp_group_default != null) {

                            items.add(HomepageItem(datums[index], ArticleLayoutType.DEFAULT_GROUP_VIEW))

                        } else if (datum.content_hp_group_featured_auto != null) {

                            items.add(HomepageItem(datums[index], ArticleLayoutType.DEFAULT_GROUP_VIEW))

                        } else if (datum.content_hp_group_featured_bet != null) {

                            items.add(HomepageItem(datums[index], ArticleLayoutType.DEFAULT_GROUP_VIEW))

                        } else if (datum.content_hp_group_opinions != null) {

                            items.add(HomepageItem(datums[index], ArticleLayoutType.OPINIONS_GROUP_VIEW))

                        }else if (datum.content_hp_group_videos != null) {

                            items.add(HomepageItem(datums[index], ArticleLayoutType.CONTENT_HP_GROUP_VIDEOS))

                        }
                    }
                }
            }

        }

        // Ads go at positions 1, 5 and 11, then at every sixth position
        for (i in 0 until items.size) {
            // The range 0 until items.size is fixed when the loop starts, so inserted ads push
            // rows outward but the scan still stops at the original size. Worked through 20 routed
            // rows: ads go in at 1, 5 and 11, then itemsSinceAd reaches 6 at i = 17 and one more
            // goes in there, giving 24 rows with ads at 1, 5, 11 and 17; no ad can land at index
            // 20 or beyond.
            if (i == 1 || i == 5 || i == 11) {
                items.add(i, HomepageItem(Datum(), ArticleLayoutType.AD_VIEW))
            }
            else if (i > 11) {
                // Slots 12 and up are counted; on the sixth count the counter resets and an ad is
                // inserted at the current index, which moves the row that was there one place
                // down, so later ads fall at 17, 23, 29 and so on within the scanned range.
                itemsSinceAd++

                if (itemsSinceAd == 6) {
                    itemsSinceAd = 0
                    items.add(i, HomepageItem(Datum(), ArticleLayoutType.AD_VIEW))
                }
            }
        }

        notifyDataSetChanged()
    }

    /**
     * Must be called before any ad row binds, since the ad branch of onBindViewHolder reads
     * adRequest. Each call replaces the stored request.
     */
    fun buildAdRequest(targetingValues: TargetingValues) {
        // Missing keyword or category lists become empty lists, but every entry present must have
        // a name: a null name throws NullPointerException from the !! and no request is stored.
        val keywordNames = targetingValues.keywords?.map { it.name!! } ?: emptyList()
        val categoryNames = targetingValues.categories?.map { it.name!! } ?: emptyList()

        adRequest = AdRequestFactory.create("", keywordNames, categoryNames, "homepage", null)
    }

    /**
     * Hides the group's shimmer placeholder from both methods, so the shimmer goes away whichever
     * of invoke and onError is called.
     */
    private class GroupImageCallback(private val groupArticleGroupBinding: ViewDefaultGroupArticlesBinding) : () -> Unit {
        override fun invoke() {
            groupArticleGroupBinding.shimmer.gone()
        }

        fun onError(e: Exception?) {
            groupArticleGroupBinding.shimmer.gone()
        }

    }

    /**
     * Shares one IntRef counter among all opinion cards of a container: each invoke or onError
     * adds one, and the call that brings it to size hides the container's tagTemplate row. With
     * three cards the row disappears on the third report, whatever mix of invoke and onError came
     * before.
     */
    private inner class OpinionBindAction(private val opinionItem: ImageCardBinding, private val counter: Ref.IntRef, private val size: Int, private val opinionsContainerBinding: ViewHomeOpinionsContainerBinding?, private val opinion: Datum) : () -> Unit {
        override fun invoke() {

            counter.element++

            if (counter.element == size) {
                opinionsContainerBinding?.tagTemplate?.root?.gone()
            }

            // The card's click listener is attached only in these two methods, so the card opens
            // nothing until one of them has run.
            opinionItem.root.setOnClickListener {
                itemClicked(opinion)
            }
        }

        fun onError(e: Exception?) {

            counter.element++

            if (counter.element == size) {
                opinionsContainerBinding?.tagTemplate?.root?.gone()
            }

            opinionItem.root.setOnClickListener {
                itemClicked(opinion)
            }
        }

    }

    /**
     * Used in the podcast branch of onBindViewHolder; both methods hide the tagTemplate row, so
     * the row goes away whichever one is called.
     */
    private class PodcastImageCallback(private val podcastBinding: ViewHomePodcastBinding) : () -> Unit {
        override fun invoke() {
            podcastBinding.tagTemplate.root.gone()
        }

        fun onError(e: Exception?) {
            podcastBinding.tagTemplate.root.gone()
        }

    }

    /**
     * Both methods attach the same listener to the articlesRecycler root. An advertorial click
     * calls setAdvertorialClickListener with the key that resolves to the holder's
     * articlesRecycler binding, which replaces the listener on that root and returns without
     * calling itemClicked; other types call itemClicked at once.
     */
    private inner class LeftArticleLikeBindAction(private val holder: ItemViewHolder, private val groupArticleGroupBinding: ViewDefaultGroupArticlesBinding, private val datum: Datum) : () -> Unit {
        override fun invoke() {
            groupArticleGroupBinding.articlesRecycler.root.setOnClickListener {
                if (datum.type == "advertorial") {
                    setAdvertorialClickListener(holder, datum, "group_left_article_like_news_feed")
                    return@setOnClickListener
                }

                itemClicked(datum)
            }

        }

        fun onError(e: Exception?) {
            groupArticleGroupBinding.articlesRecycler.root.setOnClickListener {
                if (datum.type == "advertorial") {
                    setAdvertorialClickListener(holder, datum, "group_left_article_like_news_feed")
                    return@setOnClickListener
                }

                itemClicked(datum)
            }
        }

    }

    /**
     * invoke and onError do the same work: hide the inner headerBinding row for anything but
     * advertorials, then attach the click listener to the articleGroupHeader root. Advertorial
     * clicks go to setAdvertorialClickListener with section "group", which targets the holder's
     * articleGroupHeader.
     */
    private inner class GroupItemBindAction(private val holder: ItemViewHolder, private val groupArticleGroupBinding: ViewDefaultGroupArticlesBinding, private val datum: Datum) : () -> Unit {
        override fun invoke() {
            if (datum.type != "advertorial") {
                groupArticleGroupBinding.articleGroupHeader.headerBinding.root.gone()
            }

            groupArticleGroupBinding.articleGroupHeader.root.setOnClickListener {
                if (datum.type == "advertorial") {
                    setAdvertorialClickListener(holder, datum, "group")
                    return@setOnClickListener
                }
                itemClicked(datum)
            }
        }

        fun onError(e: Exception?) {

            if (datum.type != "advertorial") {
                groupArticleGroupBinding.articleGroupHeader.headerBinding.root.gone()
            }

            groupArticleGroupBinding.articleGroupHeader.root.setOnClickListener {
                if (datum.type == "advertorial") {
                    setAdvertorialClickListener(holder, datum, "group")
                    return@setOnClickListener
                }
                itemClicked(datum)
            }
        }

    }

    /**
     * Hides the tagTemplate row and makes the whole header clickable; the advertorial path uses
     * section "header", which maps to holder.headerBinding.
     */
    private inner class HeaderInvoker(private val headerBinding: ViewHomeHeaderBinding, private val datum: Datum, private val holder: ItemViewHolder) : () -> Unit {
        override fun invoke() {
            headerBinding.tagTemplate.root.gone()
            headerBinding.root.setOnClickListener {
                if (datum.type == "advertorial") {
                    setAdvertorialClickListener(holder, datum, "header")
                    return@setOnClickListener
                }
                itemClicked(datum)
            }
        }

        fun onError(e: Exception?) {
            headerBinding.tagTemplate.root.gone()
            headerBinding.root.setOnClickListener {
                if (datum.type == "advertorial") {
                    setAdvertorialClickListener(holder, datum, "header")
                    return@setOnClickListener
                }
                itemClicked(datum)
            }
        }

    }

    /**
     * Same pattern for the branded row: both methods hide headerBinding and route advertorial
     * clicks with section "branded".
     */
    private inner class BrandedCallback(private val brandedBinding: ViewHomeBrandedArticleBinding, private val datum: Datum, private val holder: ItemViewHolder) : () -> Unit {
        override fun invoke() {
            brandedBinding.headerBinding.root.gone()
            brandedBinding.root.setOnClickListener {
                if (datum.type == "advertorial") {
                    setAdvertorialClickListener(holder, datum, "branded")
                    return@setOnClickListener
                }
                itemClicked(datum)
            }
        }

        fun onError(e: Exception?) {
            brandedBinding.headerBinding.root.gone()
            brandedBinding.root.setOnClickListener {
                if (datum.type == "advertorial") {
                    setAdvertorialClickListener(holder, datum, "branded")
                    return@setOnClickListener
                }
                itemClicked(datum)
            }
        }

    }

    /**
     * Same pattern for the default article row, with section "default"; that key maps to
     * defaultArticleBinding, which is also the fallback for unlisted keys in
     * setAdvertorialClickListener.
     */
    private inner class DefaultCallback(private val binding: ViewHomeDefaultArticleBinding, private val datum: Datum, private val holder: ItemViewHolder) : () -> Unit {
        override fun invoke() {
            binding.headerBinding.root.gone()
            binding.root.setOnClickListener {
                if (datum.type == "advertorial") {
                    setAdvertorialClickListener(holder, datum, "default")
                    return@setOnClickListener
                }
                itemClicked(datum)
            }
        }

        fun onError(e: Exception?) {
            binding.headerBinding.root.gone()
            binding.root.setOnClickListener {
                if (datum.type == "advertorial") {
                    setAdvertorialClickListener(holder, datum, "default")
                    return@setOnClickListener
                }
                itemClicked(datum)
            }
        }

    }

    /**
     * Same pattern for the longread row, hiding tagTemplate and using section "longread".
     */
    private inner class CardClickAction(private val datum: Datum, private val longread: ViewHomeLongreadBinding, private val holder: ItemViewHolder) : () -> Unit {
        override fun invoke() {
            longread.tagTemplate.root.gone()
            longread.root.setOnClickListener {
                if (datum.type == "advertorial") {
                    setAdvertorialClickListener(holder, datum, "longread")
                    return@setOnClickListener
                }
                itemClicked(datum)
            }
        }

        fun onError(e: Exception?) {
            longread.tagTemplate.root.gone()
            longread.root.setOnClickListener {
                if (datum.type == "advertorial") {
                    setAdvertorialClickListener(holder, datum, "longread")
                    return@setOnClickListener
                }
                itemClicked(datum)
            }
        }
    }

    /**
     * Takes a nullable binding, so with a null opinion both methods do nothing; otherwise they
     * hide includedToolbar and attach the click with section "opinion".
     */
    private inner class OpinionCallback(private val opinion: ViewHomeOpinionBinding?, private val datum: Datum, private val holder: ItemViewHolder) : () -> Unit {
        override fun invoke() {
            opinion?.includedToolbar?.root?.gone()
            opinion?.root?.setOnClickListener {
                if (datum.type == "advertorial") {
                    setAdvertorialClickListener(holder, datum, "opinion")
                    return@setOnClickListener
                }
                itemClicked(datum)
            }
        }

        fun onError(e: Exception?) {
            opinion?.includedToolbar?.root?.gone()
            opinion?.root?.setOnClickListener {
                if (datum.type == "advertorial") {
                    setAdvertorialClickListener(holder, datum, "opinion")

                    return@setOnClickListener
                }
                itemClicked(datum)
            }
        }

    }

    /**
     * One holder class serves every view type. onCreateViewHolder sets exactly one of these slots
     * to match the inflated layout and leaves the rest null, which is why bind code reaches them
     * through safe calls; reading the wrong slot for a view type yields null and the work is
     * silently skipped.
     */
    inner class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var headerBinding: ViewHomeHeaderBinding? = null
        var defaultArticleBinding: ViewHomeDefaultArticleBinding? = null
        var opinionBinding: ViewHomeOpinionBinding? = null
        var longreadBinding: ViewHomeLongreadBinding? = null
        var newsAuthorBinding: ViewHomeNewsAuthorBinding? = null
        var opinionsContainerBinding: ViewHomeOpinionsContainerBinding? = null
        var advertisementBinding: ViewAdvertisementBinding? = null
        var brandedBinding: ViewHomeBrandedArticleBinding? = null
        var groupArticlesBinding: ViewDefaultGroupArticlesBinding? = null
        var videosBinding: HomepageGroupVideosViewtypeBinding? = null
        var webViewBinding: ViewWebViewArticleBinding? = null
        var betWidgetBinding: ViewBetWidgetBinding? = null
        var podcastBinding: ViewHomePodcastBinding? = null
    }

    /**
     * Same pattern for the news-author row, hiding includedBinding and using section "news".
     */
    private inner class NewsItemBindAction(private val newsAuthor: ViewHomeNewsAuthorBinding, private val datum: Datum, private val holder: ItemViewHolder) : () -> Unit {
        override fun invoke() {
            newsAuthor.includedBinding.root.gone()
            newsAuthor.root.setOnClickListener {
                if (datum.type == "advertorial") {
                    setAdvertorialClickListener(holder, datum, "news")
                    return@setOnClickListener
                }
                itemClicked(datum)
            }
        }

        fun onError(e: Exception?) {
            newsAuthor.includedBinding.root.gone()
            newsAuthor.root.setOnClickListener {
                if (datum.type == "advertorial") {
                    setAdvertorialClickListener(holder, datum, "news")

                    return@setOnClickListener
                }
                itemClicked(datum)
            }
        }

    }

    /**
     * Unlike the other callbacks, the two paths differ: invoke makes the author image open the
     * item, while onError hides the author image and adds no listener.
     */
    private inner class ItemInvoker(private val newsAuthor: ViewHomeNewsAuthorBinding, private val datum: Datum) : () -> Unit {
        override fun invoke() {
            newsAuthor.authorImage.setOnClickListener {
                itemClicked(datum)
            }
        }

        fun onError(e: Exception?) {
            newsAuthor.authorImage.gone()
        }

    }
    /**
     * Turns a group row into a single picture: every child of contentLayout except the shimmer
     * container is hidden, the shimmer shows, and the image loads with GroupImageCallback, which
     * hides the shimmer again. A null binding makes the call a no-op.
     */
    fun bindGroupImage(binding: ViewDefaultGroupArticlesBinding?, datum: Datum){
        if (binding != null) {
            for (child in binding.contentLayout.children){
                if (child.id != R.id.shimmerContainer) {
                    child.visibility = View.GONE
                }
            }

            binding.shimmer.visibility = View.VISIBLE
            binding.imageView?.apply {
                visibility = View.VISIBLE

                // When the first content entry or its url is missing, Kotlin's nullable toString
                // turns it into the text "null", and that string is what reaches loadImage.
                loadImage(datum.content?.firstOrNull()?.url.toString(), GroupImageCallback(binding))
                setOnClickListener {
                    itemClicked(datum)
                }
            }
        }
    }

    /**
     * This and the four listener classes below all do the same thing, calling itemClicked with the
     * datum given at construction; they differ only in name and in where the code installs them.
     */
    private inner class DialogOkClickListener(private val datum: Datum) : View.OnClickListener {
        override fun onClick(view: View?) {
            itemClicked(datum)
        }

    }

    private inner class ItemClickListener(private val datum: Datum) : View.OnClickListener {
        override fun onClick(view: View?) {
            itemClicked(datum)
        }

    }

    private inner class AlternateUrlClickListener(private val datum: Datum): View.OnClickListener {
        override fun onClick(view: View?) {
            itemClicked(datum)
        }

    }

    private inner class AlternateUrlOpenListener(private val datum: Datum): View.OnClickListener {
        override fun onClick(view: View?) {
            itemClicked(datum)
        }

    }

    private inner class AlternateUrlLaunchListener(private val datum: Datum): View.OnClickListener {
        override fun onClick(view: View?) {
            itemClicked(datum)
        }

    }

    /**
     * Swaps the click listener of one advertorial view for a listener that calls itemClicked. It
     * does not call itemClicked itself, so the click that triggers it only installs the new
     * listener.
     */
    fun setAdvertorialClickListener(holder: ItemViewHolder, datum: Datum, section: String) {
        if (datum.type != "advertorial") {
            return      // Bail out early for regular articles
        }

        // The section key picks the binding whose root gets the listener; any key not listed falls
        // back to defaultArticleBinding. The two group_small_article keys are not listed here
        // because the next when handles them with their own views.
        val binding: ViewDataBinding? = when (section) {
            "longread" -> holder.longreadBinding
            "opinion" -> holder.opinionBinding
            "news" -> holder.newsAuthorBinding
            "group" -> holder.groupArticlesBinding?.articleGroupHeader
            "header" -> holder.headerBinding
            "default" -> holder.defaultArticleBinding
            "branded" -> holder.brandedBinding
            "group_left_article_like_news_feed" -> holder.groupArticlesBinding?.articlesRecycler
            else -> holder.defaultArticleBinding
        }

        // The two small-article keys target child views of groupSmallerArticle: left uses
        // dividerBottom and right uses cardView. Every other key sets the listener on the root
        // chosen above, and a null binding means no listener is set.
        when (section) {
            "group_small_article_left" -> {
                val targetView = holder.groupArticlesBinding?.groupSmallerArticle?.dividerBottom
                targetView?.setOnClickListener(AlternateUrlClickListener(datum))
            }

            "group_small_article_right" -> {
                val targetView = holder.groupArticlesBinding?.groupSmallerArticle?.cardView
                targetView?.setOnClickListener(AlternateUrlOpenListener(datum))
            }

            else -> {
                binding?.root?.setOnClickListener(AlternateUrlLaunchListener(datum))
            }
        }
    }

    /**
     * Fills a default-article row. bool shows the badge and the method never hides it; since
     * RecyclerView pools holders by view type and view types 1 and 11 pass false and true, a
     * holder of type 1 never has the badge turned on here.
     */
    fun bindDefaultArticle(holder: ItemViewHolder, datum: Datum, bool: Boolean) {
        val defaultArticle = holder.defaultArticleBinding

        // A scoreboard is drawn only when the datum carries sportEventByIds; otherwise the footer
        // is hidden, so a reused holder does not keep a previous match's footer.
        if (datum.sportEventByIds != null) {
            datum.sportEventByIds?.let { bindScoreboard(holder, "article", it) }
            defaultArticle?.footer?.rootView?.visible()
        }else {
            defaultArticle?.footer?.rootView?.gone()
        }

        clearItemClick(defaultArticle)

        // A null or empty tags list falls back to the section label.
        if (datum.tags?.firstOrNull()?.tagDesc.isNullOrEmpty()) {
            defaultArticle?.tagBinding?.tagsView?.text = datum.homeSectionItem?.label

        }else {
            defaultArticle?.tagBinding?.tagsView?.text = datum.tags?.firstOrNull()?.tagDesc
        }

        if (bool)  {
            defaultArticle?.badge?.visible()
        }

        // caption takes the teaser title and title takes the relative publish time; a null
        // published sets the title to null, which a TextView shows as empty.
        defaultArticle?.caption?.text = datum.teasertitle
        defaultArticle?.title?.text = datum.published?.timeAgo()

        // A missing main image url reaches loadImage as the string "null".
        defaultArticle?.image?.loadImage(datum.mainImage?.firstOrNull()?.url.toString(), app.ui.adapters.DefaultCallback(this, defaultArticle, datum, holder))
    }

    /**
     * Lays out a group row from its list. The first element, if a link, becomes a small labelled
     * row, and link-buttons become header buttons. The first article is the big header card, the
     * next one or two fill either a wide bottom card or a left and right pair of small cards, and
     * later articles become text rows. A picture at slot 0 or 1 turns the whole row into a single
     * image and ends the method.
     */
    fun bindDefaultGroup(
        holder: ItemViewHolder,
        datum: Datum
    ) {
        val defaultGroup = holder.groupArticlesBinding
        val textItemList: MutableList<Datum> = mutableListOf()
        // Picks the same list that routed the datum here in init. Later code indexes filteredList
        // (groupData without link-buttons), so that must hold at least one item.
        val groupData: List<Datum> = datum.content_hp_group_default ?: datum.content_hp_group_featured_auto ?: datum.content_hp_group_featured_bet ?: emptyList()

        // groupCounter becomes 1 once the first element is an article, shifting every later slot
        // by one compared with a leading link. groupShowBottomBig and indexToBottom choose between
        // the wide bottom card and the small pair, and showTexts records whether any text rows
        // were queued.
        var groupCounter = 0
        var groupShowBottomBig = false
        var indexToBottom = 0
        var showTexts = false

        // Every optional part is hidden first so a reused holder shows only what this datum turns
        // back on.
        defaultGroup?.smallerArticle?.container?.gone()
        defaultGroup?.smallerArticle?.label?.gone()
        defaultGroup?.smallerArticle?.image?.gone()
        defaultGroup?.smallerArticle?.divider?.gone()
        defaultGroup?.articleGroupHeader?.footer?.rootView?.gone()
        defaultGroup?.articlesRecycler?.contentLayout?.gone()
        defaultGroup?.groupSmallerArticle?.root?.gone()
        defaultGroup?.homeArticle?.container?.gone()
        defaultGroup?.imageView?.visibility = View.GONE
        defaultGroup?.shimmer?.visibility = View.GONE

        // link-button items are drawn as header buttons further down, so they are dropped before
        // slots are counted; e.g. [link-button, article, article] gives slots 0 and 1 to the two
        // articles.
        val filteredList = groupData.filterNot { it.type == "link-button" }

        // Any item after the bottom candidate cancels the big bottom layout
        for ((index, datum) in filteredList.withIndex()) {
            when (index) {
                // Slot 0: a link becomes the smallerArticle row and leaves groupCounter at 0; a
                // picture hands the row to bindGroupImage and returns from bindDefaultGroup,
                // skipping header buttons and text rows; any other type becomes the header card,
                // with a scoreboard when sportEventByIds is present.
                0 -> {
                    if (datum.type == "link") {
                        defaultGroup?.smallerArticle?.label?.text = datum.teasertitle
                        defaultGroup?.smallerArticle?.root?.setOnClickListener(ItemClickListener(datum))
                        defaultGroup?.smallerArticle?.container?.visible()
                        defaultGroup?.smallerArticle?.label?.visible()
                        defaultGroup?.smallerArticle?.image?.visible()
                        defaultGroup?.smallerArticle?.divider?.visible()

                    }else {
                        if (datum.type == "picture") {
                            bindGroupImage(defaultGroup, datum)
                            return
                        }

                        val matchStatus = datum.sportEventByIds

                        if (matchStatus != null) {
                            bindScoreboard(holder, "group", matchStatus)
                            defaultGroup?.articleGroupHeader?.footer?.rootView?.visible()

                        }
                        groupCounter = 1
                        bindArticleItem(holder, datum)
                    }
                }
                // Slot 1: a picture again ends the method. After a header card this slot is the
                // wide bottom candidate; after a leading link it becomes the header card instead.
                1 -> {
                    if (datum.type == "picture") {
                        bindGroupImage(defaultGroup, datum)
                        return
                    }

                    if (groupCounter != 0) {
                        groupShowBottomBig = true   // Show article bottom
                        indexToBottom = 1   // Set article index
                    }else {
                        bindArticleItem(holder, datum)
                    }
                }
                // Slot 2: after a header card it fills the right small card and cancels the wide
                // card, leaving indexToBottom at 1 for the left small card; after a leading link
                // it becomes the wide bottom candidate.
                2 -> {

                    if (groupCounter != 0) {
                        bindSmallArticle(holder, datum)
                        groupShowBottomBig = false
                    }else {
                        indexToBottom = 2   // Set article index
                        groupShowBottomBig = true
                    }

                }
                // Slot 3: after a leading link it fills the right small card, pairing with slot 2
                // on the left; after a header card it becomes the first text row.
                3 -> {
                    if (groupCounter == 0) {
                        bindSmallArticle(holder, datum)
                    }else {
                        textItemList.add(datum)
                        showTexts = true
                    }
                    groupShowBottomBig = false
                }
                else -> {
                    // Slots 4 and up are always text rows and always cancel the wide card.
                    textItemList.add(datum)
                    showTexts = true
                    groupShowBottomBig = false
                }
            }
        }

        // Header buttons are rebuilt on each bind; addView appends, so without this clear a reused
        // holder would keep buttons from earlier binds.
        defaultGroup?.headerContainer?.removeAllViews()

        groupData.forEach { item ->
            if (item.type == "link-button" && defaultGroup != null) {
                // Iterates groupData rather than filteredList, since only link-buttons are wanted
                // here; each title goes through nullable toString, so a missing title reads
                // "null".
                defaultGroup.headerContainer?.addView(LabeledButtonView(item.title.toString(), AdLoadAction(1, this, item), context))
            }
        }

        // Worked cases: [article, article] shows item 1 as the wide card; [article, article,
        // article] shows item 1 left and item 2 right; [link, article, article] shows item 2 wide;
        // [link, article, article, article] shows item 2 left and item 3 right. With a lone
        // article, indexToBottom stays 0, so the left small card shows the same item as the
        // header.
        if (groupShowBottomBig) {
            defaultGroup?.groupSmallerArticle?.root?.gone()
            defaultGroup?.divider?.gone()
            defaultGroup?.articlesRecycler?.contentLayout?.visible()
            // indexToBottom was set from the filtered list's indexes and is read from that list.
            val datum = filteredList[indexToBottom]
            defaultGroup?.articlesRecycler?.root?.isClickable = false

            if (datum.tags?.firstOrNull()?.tagDesc.isNullOrEmpty()) {
                defaultGroup?.articlesRecycler?.includeBinding?.tagsView?.text = datum.homeSectionItem?.label

            }else {
                defaultGroup?.articlesRecycler?.includeBinding?.tagsView?.text = datum.tags?.firstOrNull()?.tagDesc
            }
            defaultGroup?.articlesRecycler?.captionText?.text = datum.title
            defaultGroup?.articlesRecycler?.titleText?.text = datum.published?.timeAgo()
            defaultGroup?.articlesRecycler?.thumbnail?.loadImage(datum.mainImage?.firstOrNull()?.url.toString(), app.ui.adapters.LeftArticleLikeBindAction(holder, this, defaultGroup, datum))


        }else {
            // Left small card; bindSmallArticle, when the loop called it, has already filled the
            // right one.
            val datum = filteredList[indexToBottom]
            defaultGroup?.groupSmallerArticle?.dividerBottom?.isClickable = false

            if (datum.tags?.firstOrNull()?.tagDesc.isNullOrEmpty()) {
                defaultGroup?.groupSmallerArticle?.tagOne?.tagsView?.text = datum.homeSectionItem?.label

            }else {
                defaultGroup?.groupSmallerArticle?.tagOne?.tagsView?.text = datum.tags?.firstOrNull()?.tagDesc
            }
            defaultGroup?.groupSmallerArticle?.timeText?.text = datum.teasertitle
            defaultGroup?.groupSmallerArticle?.titleText?.text = datum.published?.timeAgo()
            defaultGroup?.groupSmallerArticle?.iconLeft?.loadImage(datum.mainImage?.firstOrNull()?.url.toString(), app.ui.adapters.GroupSmallLeftBindAction(holder, this, defaultGroup, datum))
            defaultGroup?.groupSmallerArticle?.root?.visible()
            defaultGroup?.articlesRecycler?.contentLayout?.gone()

        }

        // The divider shows only when the group ends on the small pair with no text rows below.
        if (textItemList.isEmpty() && !groupShowBottomBig) {
            defaultGroup?.divider?.visible()
        }

        // Text rows are rebuilt on each bind for the same reason as the header buttons.
        defaultGroup?.homeArticle?.container?.removeAllViews()

        textItemList.forEach {
            val textItemBinding = SeparatorBinding.inflate(LayoutInflater.from(context), null, false)

            // The subtitle shows the teaser title indented by six spaces, or nothing when it is
            // null; the title shows the relative publish time.
            textItemBinding.let { binding ->

                binding.subtitleView.text = it.teasertitle?.let { "      $it" }
                binding.titleView.text = it.published?.timeAgo()

                // Compared with ==, so any item equal to the last one also gets the bottom
                // divider.
                if (it == textItemList.lastOrNull()) {
                    binding.bottomDivider.visible()
                }

                binding.root.setOnClickListener(ClickAction(1, it, this))
            }

            defaultGroup?.homeArticle?.container?.addView(textItemBinding.root)
        }

        textItemList.clear()

        // Hides the text-row container when no slot queued a text row, such as a group of three or
        // fewer articles led by a header card.
        if (!showTexts) {
            defaultGroup?.homeArticle?.container?.gone()
        }else {
            defaultGroup?.homeArticle?.container?.visible()
        }
    }

    /**
     * Fills the group's big header card, articleGroupHeader, from one datum; the tag falls back to
     * the section label when the first tag description is missing or empty.
     */
    fun bindArticleItem(holder: ItemViewHolder, datum: Datum) {
        val groupArticleItem = holder.groupArticlesBinding
        clearItemClick(groupArticleItem)

        if (datum.tags?.firstOrNull()?.tagDesc.isNullOrEmpty()) {
            groupArticleItem?.articleGroupHeader?.tagBinding?.tagsView?.text = datum.homeSectionItem?.label
        }else {
            groupArticleItem?.articleGroupHeader?.tagBinding?.tagsView?.text = datum.tags?.firstOrNull()?.tagDesc
        }
        groupArticleItem?.articleGroupHeader?.caption?.text = datum.teasertitle
        groupArticleItem?.articleGroupHeader?.title?.text = datum.published?.timeAgo()
        groupArticleItem?.articleGroupHeader?.image?.loadImage(datum.mainImage?.firstOrNull()?.url.toString(), app.ui.adapters.GroupItemBindAction(this, groupArticleItem, datum, holder))
    }

    /**
     * Draws a match summary in the footer of either the default article (section "article") or the
     * group's header card (any other section). The competitors list, when present, is read at
     * indexes 0 and 1, so a list with fewer than two entries throws IndexOutOfBoundsException.
     */
    fun bindScoreboard(holder: ItemViewHolder, section: String, scoreEvent: SportEventsByIds) {
        val scoreboard: ArticleItemBinding?

        if (section == "article") {
            scoreboard = holder.defaultArticleBinding?.footer
        }else {
            scoreboard = holder.groupArticlesBinding?.articleGroupHeader?.footer
        }
        scoreboard?.let {
            val scoreboardView = it.contentLayout
            scoreboardView.visible()
            scoreboardView.setOnClickListener(FeatureClickListener(0, scoreEvent, this))

            it.categoryView.text = scoreEvent.season?.competition?.name.toString()
            it.subtitleView.text = scoreEvent.matchStatus

            // Views are used apart from their layout names: scoreView and dateView hold the two
            // team abbreviations, timeView and commentsView hold the home and away scores.
            it.scoreView.text = scoreEvent.competitors?.get(0)?.teamAbbreviation
            it.dateView.text = scoreEvent.competitors?.get(1)?.teamAbbreviation
            // A null score becomes the text "null" through toString and is swapped for "-" below;
            // e.g. homeScore = null shows "-", homeScore = 2 shows "2".
            it.timeView.text = scoreEvent.homeScore.toString()
            it.commentsView.text = scoreEvent.awayScore.toString()

            // sportType also goes through toString, so a null sport type is "null" and counts as
            // non-tennis, loading competitor logos.
            val isTennis = scoreEvent.sportType.toString() == "tennis"

            if (isTennis) {
                it.iconView.setImageResource(R.drawable.ic_player_one_icon)
                it.thumbnailView.setImageResource(R.drawable.ic_player_two_icon)

            }else {
                it.iconView.loadImage(scoreEvent.competitors?.get(0)?.logoUrl.toString())
                it.thumbnailView.loadImage(scoreEvent.competitors?.get(1)?.logoUrl.toString())
            }
            if (it.timeView.text == "null") {
                it.timeView.text = "-"
            }
            if (it.commentsView.text == "null") {
                it.commentsView.text = "-"
            }
            // A match not yet started hides both scores, keeps the status line's space with
            // invisible, and shows the start day and time instead; any other status shows the
            // scores and keeps the day and time labels' space.
            if (scoreEvent.status == "not_started") {
                it.timeView.gone()
                it.commentsView.gone()
                it.subtitleView.invisible()
                val day = scoreEvent.startDate?.let {
                    val greekLocale = Locale("gr", "GR")
                    val dateFormatSymbols = DateFormatSymbols(greekLocale)
                    // Twelve month names replace the locale's own, and MMMM in the output pattern
                    // prints from this array.
                    dateFormatSymbols.months = arrayOf("\u0399\u0391\u039d", "\u03a6\u0395\u0392", "\u039c\u0391\u03a1", "\u0391\u03a0\u03a1", "\u039c\u0391\u0399", "\u0399\u039f\u03a5\u039d", "\u0399\u039f\u03a5\u039b", "\u0391\u03a5\u0393", "\u03a3\u0395\u03a0", "\u039f\u039a\u03a4", "\u039d\u039f\u0395", "\u0394\u0395\u039a")
                    val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", dateFormatSymbols)
                    inputFormat.timeZone = TimeZone.getTimeZone("UTC")
                    // parse sits outside the try, so a startDate that does not begin with
                    // yyyy-MM-dd'T'HH:mm:ss throws ParseException out of bindScoreboard; only
                    // format is guarded, falling back to an empty string.
                    val inputDate = inputFormat.parse(it)

                    try {
                        // The output format has no time zone set, so the UTC instant is shown in
                        // the device's default zone, which can move the day across midnight.
                        val outputFormat = SimpleDateFormat("dd MMMM", dateFormatSymbols)
                        outputFormat.format(inputDate!!)
                    } catch (e: Exception) {
                        ""
                    }
                }
                // With a null startDate, day is null and the label reads "null"; the same holds
                // for authorView below.
                it.titleView.text = day.toString()
                val time = scoreEvent.startDate?.let {
                    val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                    inputFormat.timeZone = TimeZone.getTimeZone("UTC")
                    val inputDate = inputFormat.parse(it)

                    try {
                        // As above, the time prints in the default zone: a start of T18:30:00 in
                        // UTC shows 20:30 on a device two hours ahead of UTC.
                        val outputFormat = SimpleDateFormat("HH:mm")
                        outputFormat.format(inputDate!!)
                    } catch (e: Exception) { "" }
                }
                it.authorView.text = "$time"
                it.titleView.visible()
                it.authorView.visible()
            } else {
                // invisible rather than gone keeps the day and time labels' space in the layout.
                it.timeView.visible()
                it.commentsView.visible()
                it.subtitleView.visible()
                it.titleView.invisible()
                it.authorView.invisible()
            }
        }
    }

    /**
     * Fills the right-hand small card of a group; the !! throws NullPointerException if the holder
     * has no group binding.
     */
    fun bindSmallArticle(holder: ItemViewHolder, datum: Datum) {

        val defaultGroup = holder.groupArticlesBinding
        val defaultGroupSmallerArticle = defaultGroup?.groupSmallerArticle
        defaultGroupSmallerArticle?.cardView?.isClickable = false

        if (datum.tags?.firstOrNull()?.tagDesc.isNullOrEmpty()) {
            defaultGroupSmallerArticle?.tagTwo?.tagsView?.text = datum.homeSectionItem?.label
        }else {
            defaultGroupSmallerArticle?.tagTwo?.tagsView?.text = datum.tags?.firstOrNull()?.tagDesc
        }

        defaultGroupSmallerArticle?.dateText?.text = datum.teasertitle
        defaultGroupSmallerArticle?.subtitleText?.text = datum.published?.timeAgo()
        defaultGroupSmallerArticle?.iconRight?.loadImage(datum.mainImage?.firstOrNull()?.url.toString(), app.ui.adapters.GroupSmallRightBindAction(holder, this, defaultGroup!!, datum))
    }

    /**
     * Both methods hide the left shimmer and attach the click to the groupSmallerArticle root;
     * advertorial clicks use the left small-article key, which targets dividerBottom instead.
     */
    private inner class GroupSmallLeftBindAction(private val holder: ItemViewHolder, private val defaultGroup: ViewDefaultGroupArticlesBinding, private val datum: Datum) : () -> Unit {
        override fun invoke() {
            defaultGroup.groupSmallerArticle.shimmerContainerLeft.gone()
            defaultGroup.groupSmallerArticle.root.setOnClickListener {

                if (datum.type == "advertorial") {
                    setAdvertorialClickListener(holder, datum, "group_small_article_left")
                    return@setOnClickListener
                }

                itemClicked(datum)
            }
        }

        fun onError(e: Exception?) {
            defaultGroup.groupSmallerArticle.shimmerContainerLeft.gone()
            defaultGroup.groupSmallerArticle.root.setOnClickListener {
                if (datum.type == "advertorial") {
                    setAdvertorialClickListener(holder, datum, "group_small_article_left")
                    return@setOnClickListener
                }
                itemClicked(datum)
            }
        }

    }

    /**
     * Same for the right card, hiding the right shimmer and attaching the click to cardView; the
     * binding is nullable, so with null nothing happens.
     */
    private inner class GroupSmallRightBindAction(private val holder: ItemViewHolder, private val defaultGroup: ViewDefaultGroupArticlesBinding?, private val datum: Datum) : () -> Unit {
        override fun invoke() {
            defaultGroup?.groupSmallerArticle?.shimmerContainerRight?.gone()

            defaultGroup?.groupSmallerArticle?.cardView?.setOnClickListener {

                if (datum.type == "advertorial") {
                    setAdvertorialClickListener(holder, datum, "group_small_article_right")
                    return@setOnClickListener
                }
                itemClicked(datum)
            }
        }

        fun onError(e: Exception?) {
            defaultGroup?.groupSmallerArticle?.shimmerContainerRight?.gone()
            defaultGroup?.groupSmallerArticle?.cardView?.setOnClickListener {
                if (datum.type == "advertorial") {
                    setAdvertorialClickListener(holder, datum, "group_small_article_right")
                    return@setOnClickListener
                }
                itemClicked(datum)
            }
        }

    }

    /**
     * Fills the lead video of a video group; onBindViewHolder calls it for slot 0, or for slot 1
     * when slot 0 was a link.
     */
    fun bindVideoItem(binding: HomepageGroupVideosViewtypeBinding?, datum: Datum){
        // The icon loads only when the first image has a url.
        datum.mainImage?.firstOrNull()?.url?.let { url ->
            binding?.apply {
                iconImage?.loadImage(url,
                    ResourceLoadAction(
                        1, this, this@HomepageAdapter )
                )
            }
        }
        // countText gets the teaser title and titleText the relative publish time.
        binding?.countText?.text = datum.teasertitle
        binding?.titleText?.text = datum.published?.timeAgo()

        binding?.contentLayout?.setOnClickListener {
            itemClicked(datum)

        }
    }

    /**
     * Returns the enum's numeric value; onCreateViewHolder and onBindViewHolder branch on the same
     * integers, so every ArticleLayoutType value must line up with those branch numbers.
     */
    override fun getItemViewType(position: Int): Int {
        val homeItem = items[position]
        return homeItem.type.value
    }

    /**
     * Inflates the layout for the view type and stores the binding in the matching ItemViewHolder
     * slot. Types 1, 11 and any unlisted type, such as 13, all get view_home_default_article.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Also refreshes the shared context field that the bind methods read.
        context = parent.context
        val inflater = LayoutInflater.from(context)

        return when(viewType) {
            0 -> {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.view_home_header, parent, false)
                val headerBinding = binding as ViewHomeHeaderBinding
                ItemViewHolder(headerBinding.root).apply {
                    this.headerBinding = headerBinding
                }
            }
            1 -> {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.view_home_default_article, parent, false)
                val cardBinding = binding as ViewHomeDefaultArticleBinding
                ItemViewHolder(cardBinding.root).apply {
                    defaultArticleBinding = cardBinding
                }
            }
            2 -> {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.view_home_opinion, parent, false)
                val detailBinding = binding as ViewHomeOpinionBinding
                ItemViewHolder(detailBinding.root).apply {
                    opinionBinding = detailBinding
                }
            }
            3 -> {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.view_home_longread, parent, false)
                val articleItemBinding2 = binding as ViewHomeLongreadBinding
                ItemViewHolder(articleItemBinding2.root).apply {
                    longreadBinding = articleItemBinding2
                }
            }
            4 -> {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.view_home_news_author, parent, false)
                val articleDataSourceBinding = binding as ViewHomeNewsAuthorBinding
                ItemViewHolder(articleDataSourceBinding.root).apply {
                    newsAuthorBinding = articleDataSourceBinding
                }
            }
            5 -> {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.view_home_opinions_container, parent, false)
                val contentPageBinding = binding as ViewHomeOpinionsContainerBinding
                ItemViewHolder(contentPageBinding.root).apply {
                    opinionsContainerBinding = contentPageBinding
                }
            }
            6 -> {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.view_advertisement, parent, false)
                val rootRelativeBinding = binding as ViewAdvertisementBinding
                ItemViewHolder(rootRelativeBinding.root).apply {
                    advertisementBinding = rootRelativeBinding
                }
            }
            7 -> {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.view_default_group_articles, parent, false)
                val sharedArticlesBinding = binding as ViewDefaultGroupArticlesBinding
                ItemViewHolder(sharedArticlesBinding.root).apply {
                    groupArticlesBinding = sharedArticlesBinding
                }
            }
            8 -> {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.view_home_branded_article, parent, false)
                val viewPagerItemBinding = binding as ViewHomeBrandedArticleBinding
                ItemViewHolder(viewPagerItemBinding.root).apply {
                    brandedBinding = viewPagerItemBinding
                }
            }
            9 -> {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.homepage_group_videos_viewtype, parent, false)
                val videoBinding = binding as HomepageGroupVideosViewtypeBinding
                ItemViewHolder(videoBinding.root).apply {
                    videosBinding = videoBinding
                }
            }
            10 -> {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.view_web_view_article, parent, false)
                val webViewBinding = binding as ViewWebViewArticleBinding
                ItemViewHolder(webViewBinding.root).apply {
                    this.webViewBinding = webViewBinding
                }
            }
            11 ->  {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.view_home_default_article, parent, false)
                val defaultArticleBinding = binding as ViewHomeDefaultArticleBinding
                ItemViewHolder(defaultArticleBinding.root).apply {
                    this.defaultArticleBinding = defaultArticleBinding
                }
            }
            12 -> {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.view_home_podcast, parent, false)
                val buttonPanelBinding = binding as ViewHomePodcastBinding
                ItemViewHolder(buttonPanelBinding.root).apply {
                    podcastBinding = buttonPanelBinding
                }
            }
            14 -> {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.view_bet_widget, parent, false)
                val webViewBinding = binding as ViewBetWidgetBinding
                ItemViewHolder(webViewBinding.root).apply {
                    betWidgetBinding = webViewBinding
                }
            }
            else -> {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.view_home_default_article, parent, false)
                val cardBinding = binding as ViewHomeDefaultArticleBinding
                ItemViewHolder(cardBinding.root).apply {
                    defaultArticleBinding = cardBinding
                }
            }
        }
    }

    /**
     * Dispatches on the holder's view type to fill the row. The datum comes from
     * bindingAdapterPosition, while the ad branch keys adPositions by the position argument; both
     * name the same row while binding. A view type with no branch, such as 13, is left as
     * inflated.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemHolder = holder as ItemViewHolder
        val datum = items[itemHolder.bindingAdapterPosition].data

        when(itemHolder.itemViewType) {
            0 -> {
                if (datum != null) {
                    clearItemClick(itemHolder.headerBinding)

                    // The tag falls back to the section label when the first tag's description is
                    // missing or empty, as in the other article rows.
                    if (datum.tags?.firstOrNull()?.tagDesc.isNullOrEmpty()) {
                        itemHolder.headerBinding?.tagsView?.tagsView?.text = datum.homeSectionItem?.label
                    }else {
                        itemHolder.headerBinding?.tagsView?.tagsView?.text = datum.tags?.firstOrNull()?.tagDesc
                    }
                    // title holds the first author's name with diacritics removed; a datum with no
                    // authors leaves it null.
                    itemHolder.headerBinding?.title?.text = datum.authors?.firstOrNull()?.title?.removeDiacritics()
                    itemHolder.headerBinding?.tagsView?.tagsView?.setTextColor(context.getColor(R.color.inverted))
                    itemHolder.headerBinding?.caption?.text = datum.teasertitle
                    itemHolder.headerBinding?.subtitle?.text = datum.published?.timeAgo()
                    // The url is rewritten to a 720 size variant; when that rewrite returns an
                    // empty string the original url is used. A missing url reaches both calls as
                    // the text "null".
                    val image = datum.mainImage?.firstOrNull()?.url.toString().replaceImageSize720()
                    val imageUrl = if (image == "") datum.mainImage?.firstOrNull()?.url.toString() else image

                    val headerBinding = itemHolder.headerBinding
                    headerBinding?.icon?.loadImage(imageUrl, app.ui.adapters.HeaderInvoker(this, headerBinding, datum, itemHolder))

                }
            }
            1 -> {
                if (datum != null) {
                    bindDefaultArticle(itemHolder, datum, false)
                }
            }
            2 -> {
                if (datum != null) {
                    clearItemClick(itemHolder.opinionBinding)
                    // The tag shows the fixed text OPINION rather than the datum's tags.
                    itemHolder.opinionBinding?.includedTag?.tagsView?.text = "OPINION"
                    itemHolder.opinionBinding?.includedTag?.tagsView?.setTextColor(context.getColor(R.color.inverted))
                    itemHolder.opinionBinding?.description?.text = datum.teasertitle
                    itemHolder.opinionBinding?.title?.text = datum.authors?.firstOrNull()?.title?.removeDiacritics()
                    itemHolder.opinionBinding?.subtitle?.text = datum.published?.timeAgo()

                    // An author image that is null or empty hides the image view; otherwise it
                    // loads at the 220 size with a transform.
                    if (datum.authors?.firstOrNull()?.image.toString() == "" || datum.authors?.firstOrNull()?.image == null) {
                        itemHolder.opinionBinding?.image?.gone()

                    }else {

                        val opinion = itemHolder.opinionBinding
                        opinion?.image?.loadImageWithTransform(datum.authors?.firstOrNull()?.image?.replaceImageSize220().toString(), app.ui.adapters.OpinionCallback(this, opinion, datum, itemHolder ))
                    }
                }
            }
            3 -> {
                if (datum != null) {
                    itemHolder.longreadBinding?.let { updateShimmerVisibility(it, true, null) }
                    itemHolder.longreadBinding?.title?.text = datum.teasertitle
                    itemHolder.longreadBinding?.subtitle?.text = datum.summary_main

                    // Several authors are joined with " | ". For example, titles X, Y and Z give
                    // "X | Y | Z".
                    val authors = datum.authors?.let {
                        when {
                            // Each title goes in as a nullable string, so an author with no title
                            // shows as "null" in the joined text.
                            it.size > 1 -> it.foldIndexed("") { index, acc, person ->
                                val title = person.title?.removeDiacritics()
                                if (index == 0) title.toString() else acc + " | " + title
                            }
                            else -> it.firstOrNull()?.title?.removeDiacritics()
                        }
                    }

                    itemHolder.longreadBinding?.text?.text = authors

                    val image = datum.mainImage?.firstOrNull()?.url.toString().replaceImageSize720()
                    val imageUrl = if (image == "") datum.mainImage?.firstOrNull()?.url.toString() else image

                    val longreadBinding = itemHolder.longreadBinding
                    longreadBinding?.icon?.loadImage(imageUrl, app.ui.adapters.CardClickAction(datum, longreadBinding, this, itemHolder))

                }
            }
            4 -> {
                if (datum != null) {
                    val newsAuthor = itemHolder.newsAuthorBinding
                    clearItemClick(itemHolder.newsAuthorBinding)

                    if (datum.tags?.firstOrNull()?.tagDesc.isNullOrEmpty()) {
                        itemHolder.newsAuthorBinding?.includedTag?.tagsView?.text = datum.homeSectionItem?.label
                    }else {
                        itemHolder.newsAuthorBinding?.includedTag?.tagsView?.text = datum.tags?.firstOrNull()?.tagDesc
                    }

                    itemHolder.newsAuthorBinding?.includedTag?.tagsView?.setTextColor(context.getColor(R.color.inverted))
                    itemHolder.newsAuthorBinding?.title?.text = datum.teasertitle
                    itemHolder.newsAuthorBinding?.subtitle?.text = datum.authors?.firstOrNull()?.title?.removeDiacritics()

                    // Same rule as the opinion row: a null or empty author image hides
                    // authorImage, else it loads at the 220 size with ItemInvoker.
                    if (datum.authors?.firstOrNull()?.image.toString() == "" || datum.authors?.firstOrNull()?.image == null) {
                        itemHolder.newsAuthorBinding?.authorImage?.gone()
                    }else {

                        val image = datum.authors?.firstOrNull()?.image

                        newsAuthor?.authorImage?.loadImageWithTransform(image.toString().replaceImageSize220(), app.ui.adapters.ItemInvoker(this, newsAuthor, datum))
                    }

                    // The main image uses the same 720 rewrite and fallback as the header row.
                    val image = datum.mainImage?.firstOrNull()?.url.toString().replaceImageSize720()
                    val imageUrl = if (image == "") datum.mainImage?.firstOrNull()?.url.toString() else image

                    val newsItem = itemHolder.newsAuthorBinding
                    newsItem?.image?.loadImage(imageUrl, app.ui.adapters.NewsItemBindAction(this, newsItem, datum, itemHolder))

                }
            }
            5 -> {
                // The holder is marked non-recyclable, so RecyclerView never hands it to another
                // position; each bind appends one card per opinion to contentLayout.
                itemHolder.setIsRecyclable(false)
                if (datum != null) {
                    itemHolder.opinionsContainerBinding?.let { updateShimmerVisibility(it, true, null) }
                    val textItemList: MutableList<Datum> = mutableListOf()
                    // The !! throws NullPointerException if content_hp_group_opinions is null; the
                    // list is copied into textItemList before cards are built.
                    datum.content_hp_group_opinions!!.forEach {
                        textItemList.add(it)
                    }

                    val previousContent = itemHolder.opinionsContainerBinding
                    // Every card's callback receives this same counter and the total size.
                    val counter = Ref.IntRef()
                    val size = textItemList.size

                    textItemList.forEach { item ->

                        val opinionItemBinding = ImageCardBinding.inflate(LayoutInflater.from(context), null, false)

                        opinionItemBinding.let {
                            it.titleView.text = item.authors?.firstOrNull()?.title?.removeDiacritics()
                            it.subtitleView.text = item.teasertitle

                            // The last card, found by equality, drops its divider.
                            if (item == textItemList.lastOrNull()) {
                                it.divider.gone()
                            }
                            // A null author image becomes "null" before the 220 rewrite, so the
                            // load still runs with that text.
                            val image = item.authors?.firstOrNull()?.image.toString().replaceImageSize220()
                            it.iconView.loadImageWithTransform(image,
                                app.ui.adapters.OpinionBindAction(it, counter, size, previousContent, this, item)
                            )


                        }
                        previousContent?.contentLayout?.addView(opinionItemBinding.root)

                    }
                }
            }
            7 -> {
                if (datum != null) {
                    bindDefaultGroup(itemHolder, datum)
                }
            }
            8 -> {
                if (datum != null) {
                    val branded = itemHolder.brandedBinding
                    clearItemClick(itemHolder.brandedBinding)

                    if (datum.tags?.firstOrNull()?.tagDesc.isNullOrEmpty()) {
                        itemHolder.brandedBinding?.tagBinding?.tagsView?.text = datum.homeSectionItem?.label
                    }else {
                        itemHolder.brandedBinding?.tagBinding?.tagsView?.text = datum.tags?.firstOrNull()?.tagDesc
                    }
                    // The sponsor picture loads with no callback; a missing sponsor picture
                    // reaches loadImage as "null".
                    itemHolder.brandedBinding?.icon?.loadImage(datum.sponsorPicture?.url.toString())
                    itemHolder.brandedBinding?.title?.text = datum.teasertitle
                    itemHolder.brandedBinding?.label?.text = datum.published?.timeAgo()
                    branded?.thumbnail?.loadImage(datum.mainImage?.firstOrNull()?.url.toString(), app.ui.adapters.BrandedCallback(this, branded, datum, itemHolder))

                }
            }
            9 -> {
                if (datum != null) {
                    // Slot 0 is either a link, which sets the subtitle and a browser click on
                    // spacer, or the lead video. Slot 1 is the lead video only after a link;
                    // everything else goes to a horizontal list. E.g. [A, B, C] gives lead A and
                    // list [B, C]; [link, A, B] gives lead A and list [B].
                    val content = datum.content_hp_group_videos
                    val pastBinding = itemHolder.videosBinding
                    pastBinding?.let { updateShimmerVisibility(it, true, context) }

                    val textItemList: MutableList<Datum> = mutableListOf()
                    var showBottomSmall = false

                    // The lambda's datum shadows the group datum, so inside it refers to each
                    // child.
                    content?.forEachIndexed { index, datum ->

                        when (index) {
                            0 -> {
                                if (datum.type == "link") {
                                    pastBinding?.subtitleText?.text = datum.teasertitle
                                    pastBinding?.spacer?.setOnClickListener(BrowserClickListener(this, datum))
                                    showBottomSmall = true

                                }else {
                                    bindVideoItem(pastBinding, datum)
                                }
                            }
                            1 -> {
                                if (showBottomSmall) {
                                    bindVideoItem(pastBinding, datum)
                                } else {
                                    textItemList.add(datum)
                                }
                            }
                            else -> {
                                textItemList.add(datum)
                            }
                        }
                    }
                    // A new layout manager and VideosAdapter are attached on each bind, replacing
                    // any from an earlier bind of this holder.
                    val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                    val adapter = VideosAdapter(textItemList, itemClicked)

                    pastBinding?.itemsList?.layoutManager = layoutManager
                    pastBinding?.itemsList?.adapter = adapter
                }
            }
            10 -> {
                if (datum != null) {
                    val webView = itemHolder.webViewBinding
                    itemHolder.webViewBinding?.let { updateShimmerVisibility(it, true, null) }
                    itemHolder.webViewBinding?.webView?.configureWebView()
                    // The first content entry's data is loaded as the url; a missing entry loads
                    // the text "null".
                    itemHolder.webViewBinding?.webView?.loadUrl(datum.content?.firstOrNull()?.data.toString())
                    if (webView != null) {
                        webView.webView?.webChromeClient = WebProgressChromeClient(webView)
                    }
                }
            }
            11 -> {
                if (datum != null) {
                    bindDefaultArticle(itemHolder, datum, true)
                }
            }
            12 -> {
                if (datum != null) {
                    val podcast = itemHolder.podcastBinding
                    itemHolder.podcastBinding?.let { updateShimmerVisibility(it, true, null) }
                    // Unlike the other rows, the tag has no section-label fallback, so a datum
                    // with no tags leaves it null.
                    val tagsView = datum.tags?.firstOrNull()?.tagDesc
                    itemHolder.podcastBinding?.headerTemplate?.tagsView?.text = tagsView
                    itemHolder.podcastBinding?.headerTemplate?.tagsView?.setTextColor(context.getColor(R.color.inverted))
                    itemHolder.podcastBinding?.label?.text = datum.teasertitle

                    podcast?.icon?.loadImage(datum.mainImage?.firstOrNull()?.url.toString(), PodcastImageCallback(podcast))
                    // The row and its button have separate listeners: the root calls itemClicked
                    // through DialogOkClickListener, while the button goes through
                    // AdapterItemClickListener2 with ItemType.ARTICLE.
                    itemHolder.podcastBinding?.root?.setOnClickListener(DialogOkClickListener(datum))
                    itemHolder.podcastBinding?.button?.setOnClickListener(AdapterItemClickListener2(this, datum, AdapterItemClickListener2.ItemType.ARTICLE))
                }
            }
            14 -> {
                if (datum != null) {
                    val webView = itemHolder.betWidgetBinding
                    itemHolder.betWidgetBinding?.let { updateShimmerVisibility(it, true, null) }
                    // With a wide viewport and overview mode on, the page is laid out at its own
                    // width and zoomed out to fit; setInitialScale(1) asks for the smallest
                    // starting scale.
                    itemHolder.betWidgetBinding?.webView?.setInitialScale(1)
                    itemHolder.betWidgetBinding?.webView?.settings?.loadWithOverviewMode = true
                    itemHolder.betWidgetBinding?.webView?.settings?.useWideViewPort = true
                    itemHolder.betWidgetBinding?.webView?.loadUrl(datum.content?.firstOrNull()?.data.toString())
                    if (webView != null) {
                        webView.webView?.webChromeClient = ProgressChromeClient(webView)
                    }
                }
            }
            6 -> {
                // Ad rows are marked non-recyclable, so RecyclerView never hands this holder to
                // another position.
                itemHolder.setIsRecyclable(false)

                // adCount rises only for a position that is not yet a key of adPositions; e.g.
                // with an empty map, binding the ad at position 1 makes adCount 1 before
                // bindAdView runs.
                if(!adPositions.containsKey(position)) {
                    adCount++
                }

                // Reads adRequest, so buildAdRequest must have run; the holder's
                // advertisementBinding, the position and the map go along with it.
                bindAdView(context, adCount, adRequest, itemHolder.advertisementBinding, position, adPositions, AdapterType.HOMEPAGE_ADAPTER)

            }
        }
    }

    /**
     * Pairs a datum with its layout type; ad rows carry an empty Datum().
     */
    class HomepageItem(val data: Datum, val type: ArticleLayoutType)

    /**
     * Counts ad rows too, since init places them in items.
     */
    override fun getItemCount() = items.size
}
