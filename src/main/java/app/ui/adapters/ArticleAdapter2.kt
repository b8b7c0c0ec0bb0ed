/*
 * Turns one article, a Datum plus its list of Content blocks, into a flat list of typed rows and
 * renders each row in a RecyclerView. The init block builds the row list once: either a single
 * liveblog row, or a header, ads, body blocks and bottom padding. It then builds the shared ad
 * request from the targeting values. onCreateViewHolder inflates the layout for a row's integer
 * view type and stores its binding in one field of ArticleViewHolder, and onBindViewHolder
 * switches on the same integer and fills whichever binding that holder carries. The context field
 * is captured while holders are created and read later while binding, and one ad counter is shared
 * by every ad row bound.
 */
package app.ui.adapters

import app.contracts.ArticleAdapterContract
import app.ads.AdRequestFactory
import app.web.ArticleWebViewClient
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import app.analytics.utils.ViewBindingUtils.applyAdContainerMargins
import app.analytics.utils.ViewBindingUtils.updateShimmerVisibility
import app.model.enums.AdapterType
import app.model.enums.ArticleViewType
import ads.UrlClickableSpan
import ads.buildPageHtml
import ads.configureWebView
import ads.loadImage
import ads.loadImageWithTransform
import ads.removeDiacritics
import ads.replaceImageSize220
import ads.replaceImageSize720
import ads.setHeight
import ads.setHtmlText
import ads.setupAdView
import ads.timeAgo
import ads.gone

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView

import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.gms.ads.admanager.AdManagerAdView

import gr.melmerix.R
import app.databinding.ArticleAdapterBottomPaddingBinding
import app.databinding.ViewAdvertisementBinding
import app.databinding.ViewArticleQuoteBinding
import app.databinding.ViewGenericTextArticleBinding
import app.databinding.ViewHeaderArticleBinding
import app.databinding.ViewImageViewArticleBinding
import app.databinding.ViewLiveblogWebviewBinding
import app.databinding.ViewRelatedArticleBinding
import app.databinding.ViewWebViewArticleBinding
import gr.melmerix.domain.models.models_domain.Content
import gr.melmerix.domain.models.models_domain.Datum
import gr.melmerix.domain.models.models_domain.TargetingValues
import java.util.regex.Pattern

/**
 * The Datum drives the header and liveblog rows, contents supplies the body rows, targetingValues
 * feeds only the ad request, and the contract receives the WebView of one kind of embed.
 */
class ArticleAdapter2(
    private val targetingValues: TargetingValues?,
    var datum: Datum?,
    private val contents: List<Content>?,
    val adapterForArticlesArticleFragmentContract: ArticleAdapterContract
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Filled only in init, and nothing in this class adds or removes rows afterwards, so positions
     * stay stable for the adapter's lifetime.
     */
    private val data = ArrayList<ArticleItem>()
    /**
     * Assigned from the parent in onCreateViewHolder; RecyclerView creates a holder before it
     * binds it, so the binding code can read this field.
     */
    lateinit var context: Context
    /**
     * Built once at the end of init and reused for every ad row.
     */
    private lateinit var adRequest: AdManagerAdRequest
    /**
     * Incremented on every ad bind, including a rebind of a recycled ad row, and passed to
     * setupAdView. With the top and bottom ads bound once each, the first gets 1 and the second 2,
     * but scrolling back to an ad raises the number further.
     */
    private var adCount = 0

    /**
     * One row of the list: a view type and, for body rows, the Content it renders. The no-argument
     * form is used for the header and liveblog rows, whose content stays null.
     */
    class ArticleItem() {
        var viewType: ArticleViewType? = null
        var content: Content? = null

        constructor(content: Content, viewType: ArticleViewType?) : this() {
            this.viewType = viewType
            this.content = content
        }
    }

    override fun getItemCount(): Int = data.size

    /**
     * Returns ArticleViewType.value, the integer that both onCreateViewHolder and onBindViewHolder
     * switch on; every row built in init sets a view type, so the non-null assertion holds for
     * those rows.
     */
    override fun getItemViewType(position: Int): Int {
        return data[position].viewType!!.value
    }

    /**
     * Reads the row through adapterPosition rather than the position argument. Only the binding
     * that onCreateViewHolder stored for this view type is non-null, so the safe calls on the
     * other bindings do nothing, and a type with no branch here, such as 12, is left as inflated.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ArticleViewHolder
        val contentData = data[viewHolder.adapterPosition].content
        // datum is a public var, so it is copied once per bind; the copy lets the liveblog branch
        // smart-cast after its null check and keeps the header fields from one Datum.
        val finalDatum = datum
        val headerBinding = viewHolder.headerBinding
        val textBinding = viewHolder.genericTextBinding
        val imageBinding = viewHolder.imageBinding
        val webViewBinding = viewHolder.webViewBinding
        val quoteBinding = viewHolder.quoteBinding
        val relatedBinding = viewHolder.relatedBinding
        val webScrollBinding = viewHolder.liveblogBinding
        val adBinding = viewHolder.adBinding

        // Body branches need contentData and do nothing when it is null, while the header reads
        // the Datum through safe calls and the liveblog row needs it non-null.
        when (viewHolder.itemViewType) {
            // article header
            0 -> {
                val cardHeaderViewModel = finalDatum

                // The shimmer is switched on before the image request, and the Glide listener
                // below switches it off whether the main image loads or fails.
                headerBinding?.let { updateShimmerVisibility(it, true, null) }
                // tags, authors and mainImage are read from their first entry, if any.
                val tagDesc = cardHeaderViewModel?.tags?.firstOrNull()?.tagDesc
                if (tagDesc != null)
                    headerBinding?.includeBinding?.tagsView?.text = tagDesc
                else
                    headerBinding?.includeBinding?.tagsView?.setText(cardHeaderViewModel?.homeSectionItem?.label)
                headerBinding?.includeBinding?.tagsView?.setTextColor(context.getColor(R.color.text))
                headerBinding?.countText?.text = cardHeaderViewModel?.title
                // Author and time are joined as "author | time". A null author title would print
                // "null | …", so the check below overwrites the text with the time alone whenever
                // the first author's title is null or empty.
                headerBinding?.subtitleText?.text =
                    cardHeaderViewModel?.authors?.firstOrNull()?.title?.removeDiacritics() + " | " +
                            cardHeaderViewModel?.published?.timeAgo()
                if (cardHeaderViewModel?.authors?.firstOrNull()?.title.isNullOrEmpty())
                    headerBinding?.subtitleText?.text = cardHeaderViewModel?.published?.timeAgo()
                // A null url becomes the string "null". Returning false from both callbacks lets
                // Glide still set the badge image. Either outcome ends the header's loading state;
                // the loaded main image is also copied into leftIcon, and a failed load hides it.
                headerBinding?.badgeIcon?.let { Glide.with(it).load(cardHeaderViewModel?.mainImage?.firstOrNull()?.url.toString()).listener(
                    object :
                        RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            headerBinding?.let { updateShimmerVisibility(it, false, null) }
                            headerBinding?.leftIcon?.gone()
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            headerBinding?.let { updateShimmerVisibility(it, false, null) }
                            headerBinding?.leftIcon?.apply {
                                this.setImageDrawable(resource)
                            }
                            return false
                        }
                    }).into(it) }
                // A null or empty image on the first author hides leftIcon; the next line requests
                // the author image through replaceImageSize220 and loadImageWithTransform.
                cardHeaderViewModel?.authors?.firstOrNull()?.image.let {
                    if (it.isNullOrEmpty()) headerBinding?.leftIcon?.gone()
                }
                headerBinding?.leftIcon?.loadImageWithTransform(cardHeaderViewModel?.authors?.firstOrNull()?.image.toString().replaceImageSize220())
                headerBinding?.detailText?.text = cardHeaderViewModel?.mainImage?.firstOrNull()?.credits
                headerBinding?.titleText?.text = cardHeaderViewModel?.summary
            }

            // html text with clickable links
            1 -> {
                if (contentData != null) {
                    val d = contentData.data.toString()
                    textBinding?.titleText?.setHtmlText(d)
                    textBinding?.titleText?.let {
                        // setHtmlText has already turned the markup into styled text with
                        // URLSpans. Each one is swapped for a UrlClickableSpan over the same
                        // range, so taps go through UrlClickHandler built with this adapter
                        // instead of the default link action.
                        val clickHandler = UrlClickHandler(this)
                        val spannable = SpannableStringBuilder.valueOf(it.text)
                        val spans: Array<URLSpan> = spannable.getSpans(
                            0,
                            spannable.length,
                            URLSpan::class.java
                        )
                        for (span in spans) {
                            spannable.setSpan(
                                UrlClickableSpan(clickHandler, span),
                                spannable.getSpanStart(span),
                                spannable.getSpanEnd(span),
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                            // Removing the original URLSpan after adding its wrapper leaves one
                            // clickable span per link, so a tap is not handled twice.
                            spannable.removeSpan(span)
                        }
                        it.text = spannable
                        // Clickable spans receive taps only when the TextView uses
                        // LinkMovementMethod.
                        it.movementMethod = LinkMovementMethod.getInstance()
                    }
                }
            }

            // plain text
            2 -> {
                if (contentData != null) {
                    val d = contentData.data.toString()
                    textBinding?.titleText?.text = d
                }
            }

            // text with html tags stripped
            3 -> {
                if (contentData != null) {
                    val d = contentData.data.toString()
                    // Removes anything from "<" to the next ">" but keeps entities. For example,
                    // "<p>Goal &amp; win</p>" becomes "Goal &amp; win". A "<" with no closing ">"
                    // is left in place.
                    val htmlTagPattern = Pattern.compile("<[^>]*>")
                    textBinding?.titleText?.text = htmlTagPattern.matcher(d).replaceAll("")
                    // Types 1, 2 and 3 share one layout, but RecyclerView reuses a holder only for
                    // its own view type. This size and italic font therefore stay on type-3
                    // holders and never reach plain or linked text rows.
                    textBinding?.titleText?.textSize = 18f
                    textBinding?.titleText?.typeface =
                        ResourcesCompat.getFont(context, R.font.vollkorn_italic)
                }
            }

            // image
            4 -> {
                if (contentData != null) {
                    val iconView = imageBinding
                    iconView?.let { updateShimmerVisibility(it, true, null) }
                    // The 720 size variant is tried first. When the rewrite yields an empty
                    // string, the raw data is used instead, and a null value reaches loadImage as
                    // the text "null".
                    var im = contentData.data?.replaceImageSize720()
                    if (im == "")
                        im = contentData.data

                    if (iconView != null) {
                        val urlOverrideListener =
                            CallbackAction(0, iconView, contentData)

                        iconView.iconView?.loadImage(im.toString(), urlOverrideListener)
                    }
                }
            }

            // embedded content
            6 -> {
                if (contentData != null) {
                    val b = contentData.data.toString()

                    webViewBinding?.let { updateShimmerVisibility(it, true, null) }
                    // The configured WebView is kept on the holder so one embed branch below can
                    // hand it to the contract. JavaScript is on, file access is off, and wide
                    // viewport with overview mode lets the page fit the row width.
                    viewHolder.webView = webViewBinding?.webView?.apply {
                        this.setInitialScale(1)
                        this.webViewClient = ArticleWebViewClient()
                        this.webChromeClient = WebChromeClient()
                        this.settings.apply {
                            this.javaScriptEnabled = true
                            this.allowFileAccess = false
                            this.useWideViewPort = true
                            this.loadWithOverviewMode = true
                        }
                    }

                    when {
                        // Branches are tested in order and the first match wins, so a body holding
                        // both the first marker and the widget closing tag takes the first branch.
                        // Five of the seven branches wrap the body with buildPageHtml, where a
                        // null result loads an empty page. The third loads the raw body, and the
                        // match-center labels treat the body itself as a URL.
                        b.contains("spotify") -> {
                            // This is the only branch that passes the holder's WebView to the
                            // contract.
                            adapterForArticlesArticleFragmentContract.setWebView(viewHolder.webView)

                            webViewBinding?.webView?.loadDataWithBaseURL(
                                "https://www.newsportal.example/",
                                buildPageHtml(5, b).orEmpty(),
                                "text/html;charset=UTF-8;",
                                "UTF-8",
                                null
                            )
                        }
                        contentData.attributes?.dataPlatform == "instagram-" -> {
                            webViewBinding?.webView?.loadDataWithBaseURL(
                                "https://www.instagram.com/",
                                buildPageHtml(2, b).orEmpty(),
                                "text/html;charset=UTF-8;",
                                "UTF-8",
                                null
                            )
                        }
                        b.contains("streamja") -> {
                            webViewBinding?.webView?.loadDataWithBaseURL(
                                "https://www.newsportal.example/",
                                b,
                                "text/html;charset=UTF-8;",
                                "UTF-8",
                                null
                            )
                        }
                        b.contains("</opta-widget>") -> {
                            webViewBinding?.webView?.loadDataWithBaseURL(
                                "https://www.newsportal.example/",
                                buildPageHtml(3, b).orEmpty(),
                                "text/html;charset=UTF-8;",
                                "UTF-8",
                                null
                            )
                        }
                        contentData.attributes?.dataPlatform == "facebook.com/plugins" -> {
                            webViewBinding?.webView?.loadDataWithBaseURL(
                                "https://www.newsportal.example/",
                                buildPageHtml(4, b).orEmpty(),
                                "text/html;charset=UTF-8;",
                                "UTF-8",
                                null
                            )
                        }
                        // The data is loaded as an address rather than as markup, so the row shows
                        // whatever page that address serves.
                        contentData.label == "matchcenter-scores" || contentData.label == "matchcenter-standings" -> {
                            webViewBinding?.webView?.loadUrl(b)
                        }
                        else -> {
                            webViewBinding?.webView?.loadDataWithBaseURL(
                                "https://www.newsportal.example/",
                                buildPageHtml(1, b).orEmpty(),
                                "text/html;charset=UTF-8;",
                                "UTF-8",
                                null
                            )
                        }

                    }

                    // This replaces the WebChromeClient set above, so the WebView ends up using
                    // VideoWebChromeClient, built with the binding and this adapter.
                    if (webViewBinding != null) {
                        webViewBinding.webView?.webChromeClient = VideoWebChromeClient(
                            webViewBinding,
                            this
                        )
                    }
                }
            }

            // match center widget
            13 -> {
                if (contentData != null) {
                    webViewBinding?.let { updateShimmerVisibility(it, true, null) }
                    // Unlike type 6, setup is left to configureWebView, the content data is loaded
                    // directly as a URL, and WebProgressChromeClient is attached after the load
                    // starts.
                    viewHolder.webView = webViewBinding?.webView?.also { it.configureWebView() }
                    webViewBinding?.webView?.loadUrl(contentData.data.toString())
                    if (webViewBinding != null) {
                        webViewBinding.webView?.webChromeClient = WebProgressChromeClient(webViewBinding)
                    }
                }
            }

            // liveblog
            10 -> {
                if (finalDatum != null) {
                    webScrollBinding?.webView?.webViewClient = ArticleWebViewClient()
                    webScrollBinding?.webView?.settings?.javaScriptEnabled = true
                    webScrollBinding?.webView?.settings?.domStorageEnabled = true
                    // The liveblog page is the Datum's alternateUrl with a fixed query parameter
                    // appended, and JavaScript and DOM storage are enabled for it.
                    webScrollBinding?.webView?.loadUrl(finalDatum.alternateUrl + "?sport24app=true")
                }
            }

            // quote
            7 -> {
                if (contentData != null) {
                    val d = contentData.data.toString()
                    quoteBinding?.label?.setHtmlText(d)
                }
            }

            // advertisement
            5 -> {
                adCount++
                adBinding?.let { applyAdContainerMargins(it, AdapterType.ARTICLES_ADAPTER) }
                // A new AdManagerAdView is created on each bind and passed to setupAdView with the
                // shared request, the binding, the adapter type and the running count;
                // ArticleAdListener is attached afterwards.
                val adView = AdManagerAdView(context)
                adBinding?.rootLayout?.setHeight(317f)
                setupAdView(adView, adRequest, adBinding, AdapterType.ARTICLES_ADAPTER, adCount, context)
                adView.adListener = ArticleAdListener(adBinding)
            }

            // related article
            9 -> {
                if (contentData != null) {
                    relatedBinding?.titleView?.text = contentData.data
                    relatedBinding?.iconView?.loadImage(contentData.image.toString())
                    // The click handler receives the related Content and this adapter, with 0 as
                    // its first argument.
                    relatedBinding?.rootLayout?.setOnClickListener(ItemClickHandler(0, contentData, this))
                }
            }
        }
    }


    /**
     * Maps each integer view type to a layout and stores its binding in the matching holder field.
     * Types 1–3 share the text layout, 6 and 13 share the web view layout, 12 keeps no binding,
     * and any unlisted type falls back to the header layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Reassigned on every creation, so it holds the context of the most recent parent.
        context = parent.context
        val inflater = LayoutInflater.from(context)
        return when (viewType) {
            0 -> {
                val binding = DataBindingUtil.inflate<ViewHeaderArticleBinding>(
                    inflater,
                    R.layout.view_header_article,
                    parent,
                    false
                )
                ArticleViewHolder(binding.root).apply {
                    headerBinding = binding
                }
            }

            1, 2, 3 -> {
                val binding = DataBindingUtil.inflate<ViewGenericTextArticleBinding>(
                    inflater,
                    R.layout.view_generic_text_article,
                    parent,
                    false
                )
                ArticleViewHolder(binding.root).apply {
                    genericTextBinding = binding
                }
            }

            4 -> {
                val binding =
                    DataBindingUtil.inflate<ViewImageViewArticleBinding>(
                        inflater,
                        R.layout.view_image_view_article,
                        parent,
                        false
                    )
                ArticleViewHolder(binding.root).apply {
                    imageBinding = binding
                }
            }

            6 -> {
                val binding = DataBindingUtil.inflate<ViewWebViewArticleBinding>(
                    inflater,
                    R.layout.view_web_view_article, parent, false
                )
                ArticleViewHolder(binding.root).apply {
                    webViewBinding = binding
                }
            }

            5 -> {
                val binding =
                    DataBindingUtil.inflate<ViewAdvertisementBinding>(
                        inflater,
                        R.layout.view_advertisement,
                        parent,
                        false
                    )
                ArticleViewHolder(binding.root).apply { adBinding = binding }
            }

            7 -> {
                val binding =
                    DataBindingUtil.inflate<ViewArticleQuoteBinding>(
                        inflater,
                        R.layout.view_article_quote,
                        parent,
                        false
                    )
                ArticleViewHolder(binding.root).apply { quoteBinding = binding }
            }

            10 -> {
                val binding = DataBindingUtil.inflate<ViewLiveblogWebviewBinding>(
                    inflater,
                    R.layout.view_liveblog_webview,
                    parent,
                    false
                )
                ArticleViewHolder(binding.root).apply { liveblogBinding = binding }
            }

            9 -> {
                val binding = DataBindingUtil.inflate<ViewRelatedArticleBinding>(
                    inflater,
                    R.layout.view_related_article, parent, false
                )
                ArticleViewHolder(binding.root).apply { relatedBinding = binding }
            }

            // The padding row keeps no binding, and onBindViewHolder has no branch for 12, so this
            // row shows the layout as inflated.
            12 -> {
                val binding = DataBindingUtil.inflate<ArticleAdapterBottomPaddingBinding>(
                    inflater,
                    R.layout.article_adapter_bottom_padding,
                    parent,
                    false
                )
                ArticleViewHolder(binding.root)
            }

            13 -> {
                val binding = DataBindingUtil.inflate<ViewWebViewArticleBinding>(
                    inflater,
                    R.layout.view_web_view_article, parent, false
                )
                ArticleViewHolder(binding.root).apply {
                    webViewBinding = binding
                }
            }

            else -> {
                val binding = DataBindingUtil.inflate<ViewHeaderArticleBinding>(
                    inflater,
                    R.layout.view_header_article,
                    parent,
                    false
                )
                ArticleViewHolder(binding.root).apply {
                    headerBinding = binding
                }
            }
        }
    }

    /**
     * An inner class, so each holder keeps a reference to the adapter. onCreateViewHolder sets one
     * binding field per holder (none for type 12), and webView is filled only while a web view
     * type is bound.
     */
    inner class ArticleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var webView: WebView? = null
        var headerBinding: ViewHeaderArticleBinding? = null
        var genericTextBinding: ViewGenericTextArticleBinding? = null
        var imageBinding: ViewImageViewArticleBinding? = null
        var webViewBinding: ViewWebViewArticleBinding? = null
        var adBinding: ViewAdvertisementBinding? = null
        var quoteBinding: ViewArticleQuoteBinding? = null
        var relatedBinding: ViewRelatedArticleBinding? = null
        var liveblogBinding: ViewLiveblogWebviewBinding? = null
    }

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so data already
     * exists here. A section term "liveblog" or label "Liveblog" gives a one-row list; otherwise
     * the list is header, top ad, body rows in content order, bottom ad and padding.
     */
    init {
        val tag = datum?.homeSectionItem?.term
        val isInSection = datum?.homeSectionItem?.label
        if (tag == "liveblog" || isInSection == "Liveblog") {
            val header = ArticleItem().apply { viewType = ArticleViewType.LIVEBLOG }
            data.add(header)
        } else {
            val header = ArticleItem().apply { viewType = ArticleViewType.HEADER_VIEW }
            data.add(header)

            // Ad and padding rows get an empty Content, and their bind branches never read it.
            val adView = ArticleItem(Content(), ArticleViewType.AD_VIEW)
            data.add(adView)

            // A block with a null type or a type not listed here adds no row, so a body made only
            // of such blocks yields header, two ads and padding.
            contents?.forEachIndexed { index, content ->
                content.type?.let {
                    when (it) {
                        "image" -> {
                            val image = ArticleItem(
                                content,
                                ArticleViewType.IMAGE_VIEW
                            )
                            data.add(image)
                        }

                        "heading" -> {
                            val como = ArticleItem(
                                content,
                                ArticleViewType.HEADING_VIEW
                            )
                            data.add(como)
                        }

                        "plainText" -> {
                            val image = ArticleItem(
                                content,
                                ArticleViewType.PLAIN_TEXT_VIEW
                            )
                            data.add(image)
                        }

                        "relatedArticle" -> {
                            val como = ArticleItem(
                                content, ArticleViewType.RELATED_ARTICLE_VIEW
                            )
                            data.add(como)
                        }

                        "richText" -> {
                            // A richText block becomes a quote row only when its attribute class
                            // contains the quote marker; missing attributes or a missing class
                            // give a rich-text row.
                            if (content.attributes != null) {
                                if (content.attributes!!.attributeClass?.contains(
                                        "Article__body__inline--quote"
                                    ) == true
                                ) {
                                    val quote =
                                        ArticleItem(
                                            contents[index],
                                            ArticleViewType.QUOTE_VIEW
                                        )
                                    data.add(quote)
                                } else {
                                    val textItem =
                                        ArticleItem(
                                            contents[index],
                                            ArticleViewType.RICH_TEXT_VIEW
                                        )
                                    data.add(textItem)
                                }
                            } else {
                                val textItem =
                                    ArticleItem(
                                        contents[index],
                                        ArticleViewType.RICH_TEXT_VIEW
                                    )
                                data.add(textItem)
                            }
                        }

                        "embed" -> {
                            // toString turns a null platform into "null", which matches neither
                            // match-center name, so such embeds become ordinary web view rows.
                            val dataPlatform = content.attributes?.dataPlatform.toString()
                            if (dataPlatform == "matchcenter-standings" || dataPlatform == "matchcenter-scores") {
                                val widgetsItem = ArticleItem(
                                    contents[index],
                                    ArticleViewType.MATCHCENTER_WEBVIEW_WIDGETS
                                )
                                data.add(widgetsItem)
                            } else {
                                val webViewItem = ArticleItem(
                                    contents[index],
                                    ArticleViewType.WEB_VIEW
                                )
                                data.add(webViewItem)
                            }
                        }
                    }
                }
            }

            val adBottomView = ArticleItem(Content(), ArticleViewType.AD_VIEW)
            data.add(adBottomView)

            val bottomPadding = ArticleItem(Content(), ArticleViewType.BOTTOM_PADDING)
            data.add(bottomPadding)

        }

        // A null article value becomes the text "null", and a missing keyword or category list
        // becomes empty. A null targetingValues, a null type, or a null name or term inside a list
        // throws during construction.
        val appType = targetingValues?.article.toString()
        val keywords =
            targetingValues?.keywords?.map { it.name!! } ?: emptyList()
        val categories =
            targetingValues?.categories?.map { it.term!! } ?: emptyList()
        val datumType = targetingValues?.type!!
        adRequest = AdRequestFactory.create(appType,
            keywords,
            categories,
            datumType,
            targetingValues?.brandSafe,)
        // Tells any observer that the whole list has changed.
        notifyDataSetChanged()
    }
}
