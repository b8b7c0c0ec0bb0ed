/*
 * Runs one of two completion callbacks, chosen by viewHolderType. Type 0 hides the shimmer on an
 * article image binding and fills its subtitle and title from a Content's label and credits. Any
 * other type takes a loaded page once, appends its articles to the feed fragment and stores the
 * page's next pagination value in the LongReadsFragment instance's view model.
 */
package app.ui.adapters

import ads.visible
import app.analytics.utils.ViewBindingUtils
import app.feed.FeedFragment
import app.feed.LongReadsFragment
import gr.melmerix.data.resourses.Resource
import app.databinding.ViewImageViewArticleBinding
import gr.melmerix.domain.models.models_domain.Content
import gr.melmerix.domain.models.models_domain.RootElement

/**
 * With type 0, extra must be a ViewImageViewArticleBinding and extra2 a Content. With any other type, extra
 * must be a Resource<RootElement?> and extra2 a FeedFragment. A mismatch throws
 * ClassCastException.
 */
class CallbackAction(private val viewHolderType : Int, private val extra : Any, private val extra2 : Any)
    : () -> Unit {
    override fun invoke() {
        when(viewHolderType) {
            0 -> {
                val shimmerBinding : ViewImageViewArticleBinding = extra as ViewImageViewArticleBinding
                val currentTeam = extra2 as Content
                ViewBindingUtils.updateShimmerVisibility(shimmerBinding, false, null)
                shimmerBinding.subtitleView.text = currentTeam.label
                shimmerBinding.titleView.text = currentTeam.credits
                // The root layout is made visible only for a non-empty label; otherwise its
                // visibility is left as it was.
                if(currentTeam.label != ""){
                    shimmerBinding.rootLayout.visible()
                }
            }
            else -> {
                val news = extra2 as FeedFragment
                val resource = extra as Resource<RootElement?>
                // The consumed flag makes a second invocation on the same Resource do nothing, so
                // its articles are not appended twice.
                if (!resource.consumed!!) {
                    resource.consumed = true
                    resource.data?.data?.let {
                        news.addArticles(it)
                    }
                    LongReadsFragment.instance!!.feedsViewModel.currentTags = resource.data?.pagination?.next
                }
            }
        }
    }
}
