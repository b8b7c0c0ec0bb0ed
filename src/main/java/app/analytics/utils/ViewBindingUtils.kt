package app.analytics.utils

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import app.R
import app.coroutines.SerialExecutor
import app.coroutines.SerialExecutorSource
import app.databinding.ArticleDataSource
import app.databinding.ArticleHeaderBinding
import app.databinding.ArticleItemBinding2
import app.databinding.AdListBinding
import app.databinding.AdScrollBinding
import app.databinding.AdSectionBinding
import app.databinding.ButtonPanelBinding
import app.databinding.CardBinding
import app.databinding.ContentBinding
import app.databinding.ContentPageBinding
import app.databinding.CoordinatorBinding
import app.databinding.DetailBinding
import app.databinding.FooterBinding
import app.databinding.GroupedContentBinding
import app.databinding.GroupedTitleBinding
import app.databinding.HeaderAdBinding
import app.databinding.HeaderPanelBinding
import app.databinding.HomeScreenBinding
import app.databinding.ItemCardBaseBinding
import app.databinding.MainContentBinding
import app.databinding.MatchDetailsBaseBinding
import app.databinding.RecyclerScreenBinding
import app.databinding.RefreshScrollBinding
import app.databinding.RootRelativeBinding
import app.databinding.ScrollableContentBinding
import app.databinding.SelectionBinding
import app.databinding.ShimmerArticlesBinding
import app.databinding.ShimmerBinding
import app.databinding.ShimmerGroupBinding
import app.databinding.VideoBinding
import app.databinding.ViewPagerItemBinding
import app.databinding.WebScrollBinding
import app.databinding.WebViewBinding
import app.databinding.WebViewBinding2
import app.model.enums.AdapterType
import app.ui.handlers.MessageFormat
import app.utils.TextFormat
import app.utils.Texts
import ads.applyVerticalMargins
import ads.gone
import ads.invisible
import ads.setHeight
import ads.visible
import com.google.android.gms.internal.measurement.J2_2
import com.google.android.gms.internal.measurement.M1_2
import com.google.android.gms.internal.measurement.h2_2
import com.google.android.gms.internal.measurement.j_2
import com.google.android.gms.internal.measurement.k_2
import com.google.android.gms.internal.measurement.o_2
import com.google.android.gms.internal.measurement.q_2
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Locale
import java.util.concurrent.Executor

/**
 * A collection of utility methods that help with view binding and data format operations.
 */
object ViewBindingUtils : ActivityCallbacks {


    /**
     * Creates a SerialExecutor that runs on the given executor.
     */
    fun serialExecutor(underlyingExecutor: Executor): SerialExecutor {
        return if (underlyingExecutor is SerialExecutorSource) {
            SerialExecutor(underlyingExecutor)
        } else {
            SerialExecutor(underlyingExecutor)
        }
    }

    /**
     * Creates a SimpleDateFormat based on the specified date and time styles.
     */
    fun createDateFormat(dateStyle: Int, timeStyle: Int): SimpleDateFormat {
        val sb = StringBuilder()
        // Append date format
        when (dateStyle) {
            // Style codes follow java.text.DateFormat: 0 FULL, 1 LONG, 2 MEDIUM, 3 SHORT. For
            // example, (2, 3) gives the pattern "MMM d, yyyy h:mm a".
            0 -> sb.append("EEEE, MMMM d, yyyy") // FULL
            1 -> sb.append("MMMM d, yyyy") // LONG
            2 -> sb.append("MMM d, yyyy") // MEDIUM
            3 -> sb.append("M/d/yy") // SHORT
            else -> throw IllegalArgumentException(TextFormat.format(dateStyle, "Unknown DateFormat style: "))
        }
        // A single space always separates the date part from the time part.
        sb.append(" ")
        // Append time format
        when (timeStyle) {
            // FULL and LONG share one pattern, and both include the zone ("z").
            0, 1 -> sb.append("h:mm:ss a z") // FULL and LONG
            2 -> sb.append("h:mm:ss a") // MEDIUM
            3 -> sb.append("h:mm a") // SHORT
            else -> throw IllegalArgumentException(TextFormat.format(timeStyle, "Unknown DateFormat style: "))
        }
        // Locale.US is fixed, so month and day names and AM/PM are English whatever the device
        // locale.
        return SimpleDateFormat(sb.toString(), Locale.US)
    }

    /**
     * Checks whether a URI is a media store content URI.
     */
    fun isMediaContentUri(uri: Uri?): Boolean {
        // A null uri returns false. The scheme must be "content" and the authority must equal
        // MediaStore.AUTHORITY exactly.
        return uri != null && ContentResolver.SCHEME_CONTENT == uri.scheme && MediaStore.AUTHORITY == uri.authority
    }

    /**
     * Creates an immutable list that contains a single value.
     */
    fun singletonListOf(value: Any?): List<Any?> {
        // The returned list cannot be changed: add, remove and set throw
        // UnsupportedOperationException. A null value is allowed as the single element.
        return Collections.singletonList(value)
    }

    /**
     * Applies appropriate margins to the ad container based on the adapter type.
     */
    fun applyAdContainerMargins(binding: RootRelativeBinding, adapterType: AdapterType): Unit = with(binding) {
        // This when covers every AdapterType value, so adding a new value to the enum needs a
        // branch here.
        when (adapterType) {
            AdapterType.LARGE -> {
                adContainer.applyVerticalMargins(22f, 15f)
            }

            AdapterType.FULL_SCREEN -> {
                adContainer.applyVerticalMargins(0f, 30f)
            }

            AdapterType.HEADER -> {
                adContainer.applyVerticalMargins(34f, 0f)
            }

            AdapterType.BANNER -> {
                adContainer.applyVerticalMargins(0f, 15f)
            }

            AdapterType.DEFAULT -> {
                // DEFAULT and BANNER share the same margins, as do LARGE and V2RAY.
                adContainer.applyVerticalMargins(0f, 15f)
            }

            AdapterType.NATIVE -> {
                adContainer.applyVerticalMargins(30f, 30f)
            }

            AdapterType.MEDIUM -> {
                adContainer.applyVerticalMargins(22f, 22f)
            }

            AdapterType.EXIT -> {
                adContainer.applyVerticalMargins(15f, 0f)
            }

            AdapterType.V2RAY -> {
                adContainer.applyVerticalMargins(22f, 15f)
            }

            AdapterType.FEED -> {
                // FEED is the only type given a negative margin, which pulls the container beyond
                // its normal position.
                adContainer.applyVerticalMargins(-10f, 0f)
            }


        }
    }

    /**
     * Shows the shimmer placeholders and hides the content while loading, or the reverse.
     */
    fun updateShimmerVisibility(binding: ViewDataBinding, visible: Boolean, ctx: Context?): Unit = with(binding) {
        // Each binding type handled here must also be handled in the else branch with the opposite
        // states, or its views stay in the loading layout. Binding types that are not listed are
        // left unchanged.
        if (visible)
            when (val binding = this) {
                is HomeScreenBinding -> {
                    binding.scrollView2.visible()
                    // These calls leave the space taken by each view in place (invisible), while
                    // gone() also removes it from layout. Each binding picks one or the other per
                    // view.
                    binding.errorGroup.invisible()
                    binding.loadingGroup.invisible()
                }

                is ShimmerArticlesBinding -> {
                    binding.articleGroupHeader.apply {
                        image.invisible()
                        group.invisible()
                        headerBinding.root.visible()
                    }
                }

                is ItemCardBaseBinding -> {
                    binding.apply {
                        badgeGroup.invisible()
                        badgeIcon.invisible()
                        footerBinding.root.visible()
                    }
                }

                is ViewPagerItemBinding -> {
                    binding.apply {
                        thumbnail.invisible()
                        group.invisible()
                        headerBinding.root.visible()
                    }
                }

                is ShimmerBinding -> {
                    binding.apply {
                        shimmerLayout.visible()
                        iconView.invisible()
                    }
                }

                is WebViewBinding -> {
                    binding.apply {
                        includedToolbar.root.visible()
                        webView.gone()
                    }
                }

                is WebViewBinding2 -> {
                    binding.apply {
                        tagTemplate.root.visible()
                        webView.gone()
                    }
                }

                is WebScrollBinding -> {
                    binding.apply {
                        scrollView.visible()
                        webView.gone()
                    }
                }

                is ContentBinding -> {
                    binding.apply {
                        includedHeader.root.visible()
                        image1.invisible()
                        group.gone()
                    }
                }

                is VideoBinding -> {
                    binding.apply {
                        includedBinding.root.visible()
                        image.invisible()
                        contentGroupVideos.gone()
                    }
                }

                is CardBinding -> {
                    binding.apply {
                        headerBinding.root.visible()
                        image.invisible()
                        group.gone()
                    }
                }

                is ArticleHeaderBinding -> {
                    binding.apply {
                        chip.root.visible()
                        imageOne.invisible()
                        group.gone()
                    }
                }

                is MainContentBinding -> {
                    binding.apply {
                        // The background is cleared while loading. The else branch restores it
                        // only when ctx is non-null; otherwise it stays null.
                        rootLayout.background = null
                        includedTemplate.root.visible()
                        iconView.invisible()
                        group.invisible()
                    }
                }

                is GroupedTitleBinding -> {
                    binding.apply {
                        header.root.visible()
                        image.invisible()
                        group.gone()
                    }
                }

                is RecyclerScreenBinding -> {
                    binding.apply {
                        scrollView.visible()
                        progressBar.gone()
                        recyclerView.gone()
                    }
                }

                is HeaderAdBinding -> {
                    binding.apply {
                        scrollView.visible()
                        recyclerBinding.recyclerView.gone()
                    }
                }

                is AdScrollBinding -> {
                    binding.apply {
                        nestedScrollView.visible()
                        noDataFoundBinding.recyclerView.gone()
                    }
                }

                is ScrollableContentBinding -> {
                    binding.apply {
                        scrollView.visible()
                        recyclerContent.recyclerView.gone()
                    }
                }

                is AdListBinding -> {
                    binding.apply {
                        scrollView.visible()
                        recycler.recyclerView.gone()
                    }
                }

                is SelectionBinding -> {
                    binding.apply {
                        scrollView.visible()
                        secondaryTemplate.recyclerView.gone()
                    }
                }

                is AdSectionBinding -> {
                    binding.apply {
                        scrollView.visible()
                        recycler.recyclerView.gone()
                    }
                }

                is ShimmerGroupBinding -> {
                    binding.apply {
                        shimmerLayout.visible()
                        placeholderImage.invisible()
                        shimmerGroup.gone()
                    }
                }

                is GroupedContentBinding -> {
                    binding.apply {
                        includedBinding.root.visible()
                        imageView.invisible()
                        groupView.gone()
                    }
                }

                is RefreshScrollBinding -> {
                    binding.apply {
                        scrollView.visible()
                        recyclerBinding.recyclerView.gone()
                    }
                }

                is HeaderPanelBinding -> {
                    binding.apply {
                        tagTemplate.root.visible()
                        icon.invisible()
                        group.gone()
                    }
                }

                is DetailBinding -> {
                    binding.apply {
                        includedToolbar.root.visible()
                        image.invisible()
                        container.background = null
                        group.gone()
                    }
                }

                is ArticleItemBinding2 -> {
                    binding.apply {
                        tagTemplate.root.visible()
                        icon.invisible()
                        group.gone()
                        // The content gets a fixed height of 371f while loading. The else branch
                        // resets it to 0f with hide = true.
                        content.setHeight(371f)
                    }
                }

                is ArticleDataSource -> {
                    binding.apply {
                        includedBinding.root.visible()
                        authorImage.invisible()
                        group.gone()
                    }
                }

                is ContentPageBinding -> {
                    binding.apply {
                        tagTemplate.root.visible()
                        titleView.gone()
                        divider.gone()
                        contentLayout.gone()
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
                        appBarLayout.gone()
                        recyclerBinding.recyclerView.gone()
                    }
                }

                is MatchDetailsBaseBinding -> {
                    binding.apply {
                        footerBinding.root.visible()
                        footerLayout.invisible()
                    }
                }

                is ButtonPanelBinding -> {
                    binding.apply {
                        tagTemplate.root.visible()
                        container.invisible()
                    }
                }

                else -> Unit
            }
        else {
            when (val binding = this) {
                is HomeScreenBinding -> {
                    binding.scrollView2.gone()
                    binding.errorGroup.visible()
                    binding.loadingGroup.visible()
                }

                is ShimmerArticlesBinding -> {
                    binding.articleGroupHeader.apply {
                        image.visible()
                        group.visible()
                        headerBinding.root.invisible()
                    }
                }

                is ItemCardBaseBinding -> {
                    binding.apply {
                        badgeGroup.visible()
                        badgeIcon.visible()
                        footerBinding.root.invisible()
                    }
                }

                is ViewPagerItemBinding -> {
                    binding.apply {
                        thumbnail.visible()
                        group.visible()
                        headerBinding.root.gone()
                    }
                }

                is ShimmerBinding -> {
                    binding.apply {
                        shimmerLayout.gone()
                        iconView.visible()
                    }
                }

                is WebViewBinding -> {
                    binding.apply {
                        includedToolbar.root.gone()
                        webView.visible()
                    }
                }

                is WebViewBinding2 -> {
                    binding.apply {
                        tagTemplate.root.gone()
                        webView.visible()
                    }
                }

                is WebScrollBinding -> {
                    binding.apply {
                        scrollView.gone()
                        webView.visible()
                    }
                }

                is ContentBinding -> {
                    binding.apply {
                        includedHeader.root.gone()
                        image1.visible()
                        group.visible()
                    }
                }

                is VideoBinding -> {
                    binding.apply {
                        includedBinding.root.gone()
                        image.visible()
                        contentGroupVideos.visible()
                    }
                }

                is CardBinding -> {
                    binding.apply {
                        headerBinding.root.gone()
                        image.visible()
                        group.visible()
                    }
                }

                is ArticleHeaderBinding -> {
                    binding.apply {
                        chip.root.gone()
                        imageOne.visible()
                        group.visible()
                    }
                }

                is MainContentBinding -> {
                    binding.apply {
                        // With a null ctx the drawable is not loaded, so the background stays null
                        // from the loading state.
                        rootLayout.background = ctx?.let { ContextCompat.getDrawable(it, R.drawable.background_list_item) }
                        includedTemplate.root.gone()
                        iconView.visible()
                        group.visible()

                    }
                }

                is GroupedTitleBinding -> {
                    binding.apply {
                        header.root.gone()
                        image.visible()
                        group.visible()
                    }
                }

                is RecyclerScreenBinding -> {
                    binding.apply {
                        scrollView.gone()
                        progressBar.visible()
                        recyclerView.visible()
                    }
                }

                is HeaderAdBinding -> {
                    binding.apply {
                        scrollView.gone()
                        recyclerBinding.recyclerView.visible()
                    }
                }

                is AdScrollBinding -> {
                    binding.apply {
                        nestedScrollView.gone()
                        noDataFoundBinding.recyclerView.visible()
                    }
                }

                is ScrollableContentBinding -> {
                    binding.apply {
                        scrollView.gone()
                        recyclerContent.recyclerView.visible()
                    }
                }

                is AdListBinding -> {
                    binding.apply {
                        scrollView.gone()
                        recycler.recyclerView.visible()
                    }
                }

                is SelectionBinding -> {
                    binding.apply {
                        scrollView.gone()
                        secondaryTemplate.recyclerView.visible()
                    }
                }

                is AdSectionBinding -> {
                    binding.apply {
                        scrollView.gone()
                        recycler.recyclerView.visible()
                    }
                }

                is ShimmerGroupBinding -> {
                    binding.apply {
                        shimmerLayout.gone()
                        placeholderImage.visible()
                        shimmerGroup.visible()
                    }
                }

                is GroupedContentBinding -> {
                    binding.apply {
                        includedBinding.root.gone()
                        imageView.visible()
                        groupView.visible()
                    }
                }

                is RefreshScrollBinding -> {
                    binding.apply {
                        scrollView.gone()
                        recyclerBinding.recyclerView.visible()
                    }
                }

                is HeaderPanelBinding -> {
                    binding.apply {
                        tagTemplate.root.gone()
                        icon.visible()
                        group.visible()
                    }
                }

                is DetailBinding -> {
                    binding.apply {
                        includedToolbar.root.gone()
                        image.visible()
                        // With a null ctx the drawable is not loaded, so the background stays null
                        // from the loading state.
                        container.background = ctx?.let { ContextCompat.getDrawable(it, R.drawable.background_list_item) }
                        group.visible()
                    }
                }

                is ArticleItemBinding2 -> {
                    binding.apply {
                        tagTemplate.root.gone()
                        icon.visible()
                        group.visible()
                        // Counterpart of the fixed 371f height set in the visible branch.
                        content.setHeight(0f, hide = true)
                    }
                }

                is ArticleDataSource -> {
                    binding.apply {
                        includedBinding.root.gone()
                        authorImage.visible()
                        group.visible()
                    }
                }

                is ContentPageBinding -> {
                    binding.apply {
                        tagTemplate.root.gone()
                        titleView.visible()
                        divider.visible()
                        contentLayout.visible()
                        // With a null ctx the drawable is not loaded, so the background stays null
                        // from the loading state.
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
                        appBarLayout.visible()
                        recyclerBinding.recyclerView.visible()
                    }
                }

                is MatchDetailsBaseBinding -> {
                    binding.apply {
                        footerBinding.root.gone()
                        footerLayout.visible()
                    }
                }

                is ButtonPanelBinding -> {
                    binding.apply {
                        tagTemplate.root.gone()
                        container.visible()
                    }
                }

                else -> Unit
            }
        }
    }

    /**
     * Invokes a function call on an object with the given arguments.
     */
    fun invokeFunctionCall(
        thisObj: j_2, functionCall: q_2, interpreter: h2_2, args: ArrayList<o_2>
    ): o_2 {
        val propertyName = functionCall.a
        // A property the object holds by this name takes precedence over the built-in
        // hasOwnProperty below, even if that property is itself named hasOwnProperty.
        if (thisObj.w(propertyName)) {
            val property = thisObj.o(propertyName)
            // require throws IllegalArgumentException when the property exists but is not a k_2.
            require(property is k_2) { MessageFormat.append(propertyName, " is not a function") }
            return property.a(interpreter, args)
        }
        if ("hasOwnProperty" == propertyName) {
            M1_2.g("hasOwnProperty", 1, args)
            // The name that is checked is e() of args[0] after it goes through interpreter.b, not
            // the raw argument object.
            val name = interpreter.b.a(interpreter, args[0]).e()
            // The result is o_2.v when thisObj has the property and o_2.z when it does not.
            return if (thisObj.w(name)) {
                o_2.v
            } else o_2.z
        }
        // Any other name that is not a property of thisObj throws here.
        throw IllegalArgumentException(Texts.concat("Object has no function ", propertyName))
    }

    /**
     * Escapes special characters in a byte string.
     */
    fun escapeBytes(j2: J2_2): String {
        // The builder starts with capacity q(). This is the exact length only when no byte needs
        // escaping; otherwise it grows as needed.
        val sb = StringBuilder(j2.q())
        for (i in 0 until j2.q()) {
            // The fixed escapes are matched before the printable-range check, so quote, apostrophe
            // and backslash are escaped even though they fall in 32..126.
            when (val b = j2.e(i).toInt()) {
                7 -> sb.append("\\a")
                8 -> sb.append("\\b")
                9 -> sb.append("\\t")
                10 -> sb.append("\\n")
                11 -> sb.append("\\v")
                12 -> sb.append("\\f")
                13 -> sb.append("\\r")
                34 -> sb.append("\\\"")
                39 -> sb.append("\\'")
                92 -> sb.append("\\\\")
                else -> {
                    b.let {
                        // Characters in 32..126 are copied unchanged. Any other value that has no
                        // named escape above becomes a three-digit octal escape.
                        if (it in 32..126) {
                            sb.append(it.toChar())
                        } else {
                            sb.append('\\')
                            // The masks keep only the low eight bits of b, so the escape is always
                            // a backslash and three digits 0..7, even if b is negative. For
                            // example, 200 = 3*64 + 1*8 + 0 gives "\310".
                            sb.append(((b ushr 6 and 3) + 48).toChar())
                            sb.append(((b ushr 3 and 7) + 48).toChar())
                            sb.append(((b and 7) + 48).toChar())
                        }
                    }
                }
            }
        }
        return sb.toString()
    }

    // Nothing to do for this implementation.
    override fun onActivity(activity: Activity) {}

}
