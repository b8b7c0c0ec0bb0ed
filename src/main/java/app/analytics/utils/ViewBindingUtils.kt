/*
 * Holds stateless helpers on a singleton object: a builder for US-locale date patterns, a check
 * for media-store content URIs, a one-element list wrapper, and two functions that change
 * generated data-binding layouts in place. The two layout helpers take a binding and switch on a
 * value. One switches on an AdapterType to pick a pair of vertical margins for an ad container.
 * The other switches on the binding's concrete class to swap placeholder views and content views.
 * No function keeps state between calls. For every listed layout, the false branch of the
 * visibility helper sets back the views that the true branch changed, so a call with true and then
 * with false puts them in their content state.
 */
package app.analytics.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import app.R
import app.databinding.ViewHomeNewsAuthorBinding
import app.databinding.ViewNewsBinding
import app.databinding.ViewHomeLongreadBinding
import app.databinding.AdListBinding
import app.databinding.AdScrollBinding
import app.databinding.AdSectionBinding
import app.databinding.ViewHomePodcastBinding
import app.databinding.ViewHomeDefaultArticleBinding
import app.databinding.StilesViewItemBinding
import app.databinding.ViewHomeOpinionsContainerBinding
import app.databinding.CoordinatorBinding
import app.databinding.ViewHomeOpinionBinding
import app.databinding.FooterBinding
import app.databinding.ViewLongreadsBinding
import app.databinding.OpinionsViewItemBinding
import app.databinding.HeaderAdBinding
import app.databinding.ViewHomeHeaderBinding
import app.databinding.HomeScreenBinding
import app.databinding.ViewHeaderArticleBinding
import app.databinding.ExpandableViewOpinionsBinding
import app.databinding.HomepageGroupVideosViewtypeBinding
import app.databinding.RecyclerScreenBinding
import app.databinding.RefreshScrollBinding
import app.databinding.ViewAdvertisementBinding
import app.databinding.ScrollableContentBinding
import app.databinding.SelectionBinding
import app.databinding.ViewDefaultGroupArticlesBinding
import app.databinding.ViewImageViewArticleBinding
import app.databinding.ViewLongreadsBigBinding
import app.databinding.ViewVideoBinding
import app.databinding.ViewHomeBrandedArticleBinding
import app.databinding.ViewLiveblogWebviewBinding
import app.databinding.ViewWebViewArticleBinding
import app.databinding.ViewBetWidgetBinding
import app.model.enums.AdapterType
import ads.applyVerticalMargins
import ads.gone
import ads.invisible
import ads.setHeight
import ads.visible
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Locale

/**
 * A collection of utility methods that help with view binding and data format operations.
 */
object ViewBindingUtils {


    /**
     * Creates a SimpleDateFormat based on the specified date and time styles.
     */
    fun createDateFormat(dateStyle: Int, timeStyle: Int): SimpleDateFormat {
        // Builds the pattern in three pieces: the date part, one space, then the time part. For
        // example, dateStyle 1 with timeStyle 2 gives "MMMM d, yyyy h:mm:ss a".
        val sb = StringBuilder()
        // Append date format
        when (dateStyle) {
            // EEEE and MMMM print the full weekday and month names, and MMM prints the abbreviated
            // month name. All of them are in English because the locale is fixed below.
            0 -> sb.append("EEEE, MMMM d, yyyy") // FULL
            1 -> sb.append("MMMM d, yyyy") // LONG
            2 -> sb.append("MMM d, yyyy") // MEDIUM
            // SHORT gives a numeric month and day without zero padding, and yy gives a two-digit
            // year.
            3 -> sb.append("M/d/yy") // SHORT
            else -> throw IllegalArgumentException("Unknown DateFormat style: $dateStyle")
        }
        // A bad timeStyle still throws after this append, so a partly built pattern is never
        // returned.
        sb.append(" ")
        // Append time format
        when (timeStyle) {
            // FULL and LONG share one pattern ending in z, the time zone name, so these two styles
            // print the same time text.
            0, 1 -> sb.append("h:mm:ss a z") // FULL and LONG
            // h is the 12-hour clock hour (1 to 12) and a is the AM/PM marker. MEDIUM keeps
            // seconds; SHORT drops them.
            2 -> sb.append("h:mm:ss a") // MEDIUM
            3 -> sb.append("h:mm a") // SHORT
            else -> throw IllegalArgumentException("Unknown DateFormat style: $timeStyle")
        }
        // Locale.US fixes the language of month names, weekday names and AM/PM markers whatever
        // the device settings are. A new SimpleDateFormat is built on every call, so each caller
        // owns its instance and no mutable format object is shared between callers.
        return SimpleDateFormat(sb.toString(), Locale.US)
    }

    /**
     * Checks whether a URI is a media store content URI.
     */
    fun isMediaContentUri(uri: Uri?): Boolean {
        return uri != null && ContentResolver.SCHEME_CONTENT == uri.scheme && MediaStore.AUTHORITY == uri.authority
    }

    /**
     * Creates an immutable list that contains a single value.
     */
    fun singletonListOf(value: Any?): List<Any?> {
        // Collections.singletonList returns a fixed list of exactly one element. A null value
        // still gives a list of size 1 that holds null. Calls to add, remove or set on the result
        // throw UnsupportedOperationException.
        return Collections.singletonList(value)
    }

    /**
     * Applies appropriate margins to the ad container based on the adapter type.
     */
    fun applyAdContainerMargins(binding: ViewAdvertisementBinding, adapterType: AdapterType): Unit = with(binding) {
        // Only the ad-format values (LARGE … FEED) set margins; the other AdapterType values leave
        // the container as it is.
        when (adapterType) {
            // with(binding) makes rootLayout resolve to binding.rootLayout. Each branch passes two
            // values to applyVerticalMargins in the same argument order. LARGE and V2RAY share 22f
            // and 15f, and BANNER and DEFAULT share 0f and 15f. Changing one member of a pair
            // leaves the other unchanged.
            AdapterType.LARGE -> {
                rootLayout.applyVerticalMargins(22f, 15f)
            }

            // FULL_SCREEN and HEADER are near mirrors. FULL_SCREEN puts 0f first and 30f second,
            // and HEADER puts 34f first and 0f second.
            AdapterType.FULL_SCREEN -> {
                rootLayout.applyVerticalMargins(0f, 30f)
            }

            AdapterType.HEADER -> {
                rootLayout.applyVerticalMargins(34f, 0f)
            }

            AdapterType.BANNER -> {
                rootLayout.applyVerticalMargins(0f, 15f)
            }

            AdapterType.DEFAULT -> {
                rootLayout.applyVerticalMargins(0f, 15f)
            }

            // NATIVE and MEDIUM use the same value in both positions: 30f for NATIVE and 22f for
            // MEDIUM.
            AdapterType.NATIVE -> {
                rootLayout.applyVerticalMargins(30f, 30f)
            }

            AdapterType.MEDIUM -> {
                rootLayout.applyVerticalMargins(22f, 22f)
            }

            // EXIT passes 15f first and 0f second, the reverse order of BANNER and DEFAULT.
            AdapterType.EXIT -> {
                rootLayout.applyVerticalMargins(15f, 0f)
            }

            AdapterType.V2RAY -> {
                rootLayout.applyVerticalMargins(22f, 15f)
            }

            // FEED is the only case with a negative value: -10f in the first position, passed to
            // applyVerticalMargins as it is.
            AdapterType.FEED -> {
                rootLayout.applyVerticalMargins(-10f, 0f)
            }

            else -> {}

        }
    }

    /**
     * Shows the shimmer placeholders and hides the content while loading, or the reverse.
     */
    fun updateShimmerVisibility(binding: ViewDataBinding, visible: Boolean, ctx: Context?): Unit = with(binding) {
        // The flag picks one of two when blocks. Both test the same binding types in the same
        // order: true applies the loading layout and false the content layout. Both branches for
        // one type touch the same views, so a change to one branch needs the matching change in
        // the other, or views stay in the wrong state after a round trip.
        if (visible)
            // val binding = this shadows the parameter, so inside each is-branch the smart-cast
            // type gives access to that layout's generated fields. when takes the first matching
            // branch. A binding of an unlisted type falls to else and is left unchanged, and ctx
            // is then not used.
            when (val binding = this) {
                is HomeScreenBinding -> {
                    // On the home screen, loading makes scrollView2 visible and makes errorGroup
                    // and loadingGroup invisible. The false branch makes scrollView2 gone and
                    // shows both groups.
                    binding.scrollView2.visible()
                    binding.errorGroup.invisible()
                    binding.loadingGroup.invisible()
                }

                is ViewDefaultGroupArticlesBinding -> {
                    // apply on articleGroupHeader makes image, group and headerBinding refer to
                    // that nested binding, not to ViewDefaultGroupArticlesBinding itself.
                    binding.articleGroupHeader.apply {
                        image.invisible()
                        group.invisible()
                        headerBinding.root.visible()
                    }
                }

                is ViewHeaderArticleBinding -> {
                    // Here footerBinding.root serves as the placeholder while the badge views are
                    // hidden. The false branch sets it back to invisible rather than gone.
                    binding.apply {
                        badgeGroup.invisible()
                        badgeIcon.invisible()
                        footerBinding.root.visible()
                    }
                }

                is ViewHomeBrandedArticleBinding -> {
                    binding.apply {
                        thumbnail.invisible()
                        group.invisible()
                        headerBinding.root.visible()
                    }
                }

                is ViewImageViewArticleBinding -> {
                    binding.apply {
                        // This layout carries its own shimmerLayout, so only two views change: the
                        // shimmer and the icon.
                        shimmerLayout.visible()
                        iconView.invisible()
                    }
                }

                is ViewWebViewArticleBinding -> {
                    binding.apply {
                        includedToolbar.root.visible()
                        // The web view is set gone while the included toolbar stands in for it.
                        // The bet widget and liveblog cases below use the same swap with
                        // tagTemplate and scrollView.
                        webView.gone()
                    }
                }

                is ViewBetWidgetBinding -> {
                    binding.apply {
                        tagTemplate.root.visible()
                        webView.gone()
                    }
                }

                is ViewLiveblogWebviewBinding -> {
                    binding.apply {
                        scrollView.visible()
                        webView.gone()
                    }
                }

                is StilesViewItemBinding -> {
                    // Several item layouts use one pattern from here on: show an included
                    // placeholder, make the image invisible and make the text group gone. This
                    // covers the Stiles, video, default article, news, opinions item and longreads
                    // cases.
                    binding.apply {
                        includedHeader.root.visible()
                        image1.invisible()
                        group.gone()
                    }
                }

                is ViewVideoBinding -> {
                    binding.apply {
                        includedBinding.root.visible()
                        image.invisible()
                        contentGroupVideos.gone()
                    }
                }

                is ViewHomeDefaultArticleBinding -> {
                    binding.apply {
                        headerBinding.root.visible()
                        image.invisible()
                        group.gone()
                    }
                }

                is ViewNewsBinding -> {
                    binding.apply {
                        chip.root.visible()
                        imageOne.invisible()
                        group.gone()
                    }
                }

                is ExpandableViewOpinionsBinding -> {
                    binding.apply {
                        // The background is cleared while loading. The false branch sets it again
                        // only when ctx is non-null, so with a null ctx the background also stays
                        // null after loading.
                        rootLayout.background = null
                        includedTemplate.root.visible()
                        iconView.invisible()
                        group.invisible()
                    }
                }

                is OpinionsViewItemBinding -> {
                    binding.apply {
                        header.root.visible()
                        image.invisible()
                        group.gone()
                    }
                }

                is RecyclerScreenBinding -> {
                    // The screen-level list bindings (RecyclerScreen, HeaderAd, AdScroll,
                    // ScrollableContent, AdList, Selection, AdSection, RefreshScroll, Coordinator)
                    // show a scroll view as the placeholder and hide the recycler. Most of them
                    // reach the recycler through a nested include.
                    binding.apply {
                        scrollView.visible()
                        // RecyclerScreenBinding also hides progressBar while loading, and the
                        // false branch shows it again together with recyclerView.
                        progressBar.gone()
                        recyclerView.gone()
                    }
                }

                is HeaderAdBinding -> {
                    binding.apply {
                        scrollView.visible()
                        recyclerBinding.recycler.gone()
                    }
                }

                is AdScrollBinding -> {
                    binding.apply {
                        nestedScrollView.visible()
                        recyclerBinding.recycler.gone()
                    }
                }

                is ScrollableContentBinding -> {
                    binding.apply {
                        scrollView.visible()
                        recyclerContent.recycler.gone()
                    }
                }

                is AdListBinding -> {
                    binding.apply {
                        scrollView.visible()
                        recycler.recycler.gone()
                    }
                }

                is SelectionBinding -> {
                    binding.apply {
                        scrollView.visible()
                        secondaryTemplate.recycler.gone()
                    }
                }

                is AdSectionBinding -> {
                    binding.apply {
                        scrollView.visible()
                        recycler.recycler.gone()
                    }
                }

                is ViewLongreadsBigBinding -> {
                    // shimmerView belongs to this layout, not to an include. The image is made
                    // invisible and group2 gone.
                    binding.apply {
                        shimmerView.visible()
                        image.invisible()
                        group2.gone()
                    }
                }

                is ViewLongreadsBinding -> {
                    binding.apply {
                        includedBinding.root.visible()
                        imageView.invisible()
                        groupView.gone()
                    }
                }

                is RefreshScrollBinding -> {
                    binding.apply {
                        scrollView.visible()
                        recyclerBinding.recycler.gone()
                    }
                }

                is ViewHomeHeaderBinding -> {
                    binding.apply {
                        tagTemplate.root.visible()
                        icon.invisible()
                        group.gone()
                    }
                }

                is ViewHomeOpinionBinding -> {
                    binding.apply {
                        includedToolbar.root.visible()
                        image.invisible()
                        // As with ExpandableViewOpinionsBinding, the container background is
                        // cleared here. It comes back in the false branch only when a Context is
                        // passed.
                        container.background = null
                        group.gone()
                    }
                }

                is ViewHomeLongreadBinding -> {
                    binding.apply {
                        tagTemplate.root.visible()
                        icon.invisible()
                        group.gone()
                        // The content gets a fixed height of 371f while loading. The else branch
                        // gives it back its content's height.
                        content.setHeight(371f)
                    }
                }

                is ViewHomeNewsAuthorBinding -> {
                    binding.apply {
                        includedBinding.root.visible()
                        authorImage.invisible()
                        group.gone()
                    }
                }

                is ViewHomeOpinionsContainerBinding -> {
                    binding.apply {
                        tagTemplate.root.visible()
                        titleView.gone()
                        divider.gone()
                        contentLayout.gone()
                        // In this opinions container the placeholder replaces three content views
                        // at once: the title, the divider and the content layout. The footer
                        // background is also cleared.
                        footerLayout.background = null
                    }
                }

                is FooterBinding -> {
                    binding.apply {
                        footerInclude.root.visible()
                        iconView.invisible()
                        groupView.gone()
                    }
                }

                is CoordinatorBinding -> {
                    binding.apply {
                        scrollView.visible()
                        // The coordinator screen also hides its appBarLayout while loading, so
                        // only the scroll view placeholder stays on screen.
                        appBarLayout.gone()
                        recyclerBinding.recycler.gone()
                    }
                }

                is HomepageGroupVideosViewtypeBinding -> {
                    binding.apply {
                        footerBinding.root.visible()
                        // footerLayout is made invisible, not gone, while footerBinding.root is
                        // shown.
                        footerLayout.invisible()
                    }
                }

                is ViewHomePodcastBinding -> {
                    binding.apply {
                        tagTemplate.root.visible()
                        // For podcasts, the whole container is made invisible under the
                        // tagTemplate placeholder.
                        container.invisible()
                    }
                }

                else -> Unit
            }
        else {
            // Content layout: each case sets back what the matching case above changed.
            // Placeholders become gone in most cases (invisible for
            // ViewDefaultGroupArticlesBinding and ViewHeaderArticleBinding), and content views
            // become visible.
            when (val binding = this) {
                is HomeScreenBinding -> {
                    // For the home screen, false hides scrollView2 and shows errorGroup and
                    // loadingGroup, the opposite of the loading branch.
                    binding.scrollView2.gone()
                    binding.errorGroup.visible()
                    binding.loadingGroup.visible()
                }

                is ViewDefaultGroupArticlesBinding -> {
                    binding.articleGroupHeader.apply {
                        image.visible()
                        group.visible()
                        // The header placeholder is set invisible here, not gone. This differs
                        // from most other cases in this branch.
                        headerBinding.root.invisible()
                    }
                }

                is ViewHeaderArticleBinding -> {
                    binding.apply {
                        badgeGroup.visible()
                        badgeIcon.visible()
                        footerBinding.root.invisible()
                    }
                }

                is ViewHomeBrandedArticleBinding -> {
                    binding.apply {
                        thumbnail.visible()
                        group.visible()
                        headerBinding.root.gone()
                    }
                }

                is ViewImageViewArticleBinding -> {
                    binding.apply {
                        shimmerLayout.gone()
                        iconView.visible()
                    }
                }

                is ViewWebViewArticleBinding -> {
                    binding.apply {
                        includedToolbar.root.gone()
                        webView.visible()
                    }
                }

                is ViewBetWidgetBinding -> {
                    binding.apply {
                        tagTemplate.root.gone()
                        webView.visible()
                    }
                }

                is ViewLiveblogWebviewBinding -> {
                    binding.apply {
                        scrollView.gone()
                        webView.visible()
                    }
                }

                is StilesViewItemBinding -> {
                    binding.apply {
                        includedHeader.root.gone()
                        image1.visible()
                        group.visible()
                    }
                }

                is ViewVideoBinding -> {
                    binding.apply {
                        includedBinding.root.gone()
                        image.visible()
                        contentGroupVideos.visible()
                    }
                }

                is ViewHomeDefaultArticleBinding -> {
                    binding.apply {
                        headerBinding.root.gone()
                        image.visible()
                        group.visible()
                    }
                }

                is ViewNewsBinding -> {
                    binding.apply {
                        chip.root.gone()
                        imageOne.visible()
                        group.visible()
                    }
                }

                is ExpandableViewOpinionsBinding -> {
                    binding.apply {
                        // ctx?.let gives null when ctx is null, so the drawable is loaded only
                        // when a Context is passed. ContextCompat.getDrawable resolves
                        // R.drawable.background_list_item through that context.
                        rootLayout.background = ctx?.let { ContextCompat.getDrawable(it, R.drawable.background_list_item) }
                        includedTemplate.root.gone()
                        iconView.visible()
                        group.visible()

                    }
                }

                is OpinionsViewItemBinding -> {
                    binding.apply {
                        header.root.gone()
                        image.visible()
                        group.visible()
                    }
                }

                is RecyclerScreenBinding -> {
                    binding.apply {
                        scrollView.gone()
                        // progressBar is shown together with the list in the content state,
                        // mirroring its hiding in the loading branch.
                        progressBar.visible()
                        recyclerView.visible()
                    }
                }

                is HeaderAdBinding -> {
                    binding.apply {
                        scrollView.gone()
                        recyclerBinding.recycler.visible()
                    }
                }

                is AdScrollBinding -> {
                    binding.apply {
                        nestedScrollView.gone()
                        recyclerBinding.recycler.visible()
                    }
                }

                is ScrollableContentBinding -> {
                    binding.apply {
                        scrollView.gone()
                        recyclerContent.recycler.visible()
                    }
                }

                is AdListBinding -> {
                    binding.apply {
                        scrollView.gone()
                        recycler.recycler.visible()
                    }
                }

                is SelectionBinding -> {
                    binding.apply {
                        scrollView.gone()
                        secondaryTemplate.recycler.visible()
                    }
                }

                is AdSectionBinding -> {
                    binding.apply {
                        scrollView.gone()
                        recycler.recycler.visible()
                    }
                }

                is ViewLongreadsBigBinding -> {
                    binding.apply {
                        shimmerView.gone()
                        image.visible()
                        group2.visible()
                    }
                }

                is ViewLongreadsBinding -> {
                    binding.apply {
                        includedBinding.root.gone()
                        imageView.visible()
                        groupView.visible()
                    }
                }

                is RefreshScrollBinding -> {
                    binding.apply {
                        scrollView.gone()
                        recyclerBinding.recycler.visible()
                    }
                }

                is ViewHomeHeaderBinding -> {
                    binding.apply {
                        tagTemplate.root.gone()
                        icon.visible()
                        group.visible()
                    }
                }

                is ViewHomeOpinionBinding -> {
                    binding.apply {
                        includedToolbar.root.gone()
                        image.visible()
                        // The list-item background is set again only when ctx is non-null.
                        // Otherwise the null from the loading branch stays.
                        container.background = ctx?.let { ContextCompat.getDrawable(it, R.drawable.background_list_item) }
                        group.visible()
                    }
                }

                is ViewHomeLongreadBinding -> {
                    binding.apply {
                        tagTemplate.root.gone()
                        icon.visible()
                        group.visible()
                        // The setHeight call with wrapContent = true undoes the fixed 371f set in
                        // the loading branch. Without this call the item would keep that fixed
                        // height after loading.
                        content.setHeight(0f, wrapContent = true)
                    }
                }

                is ViewHomeNewsAuthorBinding -> {
                    binding.apply {
                        includedBinding.root.gone()
                        authorImage.visible()
                        group.visible()
                    }
                }

                is ViewHomeOpinionsContainerBinding -> {
                    binding.apply {
                        tagTemplate.root.gone()
                        titleView.visible()
                        divider.visible()
                        contentLayout.visible()
                        // Same rule as the other background restores: with a null ctx,
                        // footerLayout keeps the null background set while loading.
                        footerLayout.background = ctx?.let { ContextCompat.getDrawable(it, R.drawable.background_list_item) }
                    }
                }

                is FooterBinding -> {
                    binding.apply {
                        footerInclude.root.gone()
                        iconView.visible()
                        groupView.visible()
                    }
                }

                is CoordinatorBinding -> {
                    binding.apply {
                        scrollView.gone()
                        // appBarLayout comes back with the recycler, matching the three views
                        // hidden in the loading branch.
                        appBarLayout.visible()
                        recyclerBinding.recycler.visible()
                    }
                }

                is HomepageGroupVideosViewtypeBinding -> {
                    binding.apply {
                        footerBinding.root.gone()
                        // footerLayout goes from invisible back to visible, and the footer
                        // placeholder is removed with gone().
                        footerLayout.visible()
                    }
                }

                is ViewHomePodcastBinding -> {
                    binding.apply {
                        tagTemplate.root.gone()
                        // The podcast container is shown again and the tagTemplate placeholder is
                        // set gone.
                        container.visible()
                    }
                }

                else -> Unit
            }
        }
    }

}
