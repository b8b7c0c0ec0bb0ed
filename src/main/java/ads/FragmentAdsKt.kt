/*
 * Holds Fragment helpers for ads and paging. loadAdWithTargeting builds a targeted request and
 * falls back to a plain request if that throws. setupAdListener picks a container/banner pair by
 * FragmentType and acts on the container when the banner loads. addScrollLoader picks the
 * fragment's RecyclerView the same way and, at the list's end, calls loadMoreVideos or
 * loadMoreItems. These add ten placeholder rows once per adapter flag, then ask FeedViewModel for
 * the next page. For each FragmentType the binding must be the class its branch casts to, or a
 * ClassCastException is thrown.
 */
package ads

import android.util.Log
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.ads.AdRequestFactory
import app.databinding.AdListBinding
import app.databinding.AdScrollBinding
import app.databinding.AdSectionBinding
import app.databinding.CoordinatorBinding
import app.databinding.HeaderAdBinding
import app.databinding.RecyclerScreenBinding
import app.databinding.ScrollableContentBinding
import app.databinding.SelectionBinding
import app.feeds.viewmodel.FeedViewModel
import app.model.enums.FragmentType
import app.ui.adapters.ArticleAdapter
import app.ui.adapters.CategoryAdapter
import app.ui.adapters.HomeItemsAdapter
import app.ui.adapters.NewsAdapter
import app.ui.adapters.OpinionsAdapter
import app.ui.adapters.StilesAdapter
import app.ui.adapters.VideoAdapter
import app.ui.adapters.VideoAdapter2
import app.ui.adapters.VideoListAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import gr.melmerix.data.resourses.Resource
import gr.melmerix.data.resourses.ResourceState
import gr.melmerix.domain.models.models_domain.Datum
import gr.melmerix.domain.models.models_domain.TargetingValues
import gr.melmerix.domain.models.models_domain.VideoDatum

/**
 * With null values every field degrades: article becomes the string "null" through toString(), the
 * lists become empty, type becomes "" and paySafe is null. Keywords with a null name become "",
 * and categories prefer term, falling back to name.toString().
 */
fun Fragment.loadAdWithTargeting(view: View, values: TargetingValues?) {
    // Any exception thrown while building the request or loading it is caught, and the view then
    // loads an untargeted empty request instead.
    runCatching {
        val sport = AdRequestFactory.create(
            article = values?.article.toString(),
            keywordNames = values?.keywords?.map { it.name ?: "" } ?: emptyList(),
            categoryTerms = values?.categories?.map { it.term ?: it.name.toString() }
                ?: emptyList(),
            type = values?.type ?: "",
            paySafe = values?.brandSafe
        )
        (view as AdManagerAdView).loadAd(sport)
    }.onFailure {
        it.printStackTrace()
        (view as AdManagerAdView).loadAd(AdManagerAdRequest.Builder().build())
    }
}

/**
 * Each branch yields (layout, banner). For FRAGMENT_LONG_READS the pair is (adView, headerAd), so
 * the listener goes on headerAd and adView is the layout that gets shown.
 */
fun Fragment.setupAdListener(binding: ViewDataBinding, type: FragmentType) {
    val (adLayout, adView) = when (type) {
        FragmentType.FRAGMENT_CATEGORY -> {
            val selectionBinding = binding as SelectionBinding
            Pair(selectionBinding.container, selectionBinding.adView)
        }

        FragmentType.FRAGMENT_FEED -> {
            val binding1 = binding as RecyclerScreenBinding
            Pair(binding1.container, binding1.adView)
        }

        FragmentType.FRAGMENT_NEWS -> {
            val binding1 = binding as AdScrollBinding
            Pair(binding1.linearLayout, binding1.adView)

        }

        FragmentType.FRAGMENT_NEWSFEED -> {
            val binding1 = binding as AdListBinding
            Pair(binding1.container, binding1.adView)
        }

        FragmentType.FRAGMENT_LONG_READS -> {
            val binding1 = binding as HeaderAdBinding
            Pair(binding1.adView, binding1.headerAd)

        }

        FragmentType.FRAGMENT_OPINIONS -> {
            val binding1 = binding as ScrollableContentBinding
            Pair(binding1.container, binding1.adView)
        }

        else -> {
            val binding1 = binding as AdSectionBinding
            Pair(binding1.container, binding1.adView)
        }
    }

    // Replaces any listener already on the banner; a failed load only logs, leaving the layout
    // untouched.
    adView.adListener = object : AdListener() {
        override fun onAdFailedToLoad(adError: LoadAdError) {
            Log.d("Ads", "Custom Log: On fragment Ad failed to load")
        }

        override fun onAdLoaded() {
            adLayout.visible()
            Log.d("Ads", "Custom Log: On fragment Ad loaded")
        }
    }
}

/**
 * reverseScroll goes straight to canScrollVertically: 1 fires when the bottom is reached, -1 when
 * the top is reached.
 */
fun Fragment.addScrollLoader(
    binding: ViewDataBinding,
    reverseScroll: Int = 1, // 1 = scrolling down, -1 = up
    subCategoryViewModel: FeedViewModel,
    type: FragmentType,
    adapter: Any? = null
) {
    // Unlike setupAdListener, this mapping has a FRAGMENT_MY_SPORT branch that expects a
    // CoordinatorBinding.
    val recycler = when (type) {
        FragmentType.FRAGMENT_CATEGORY -> {
            val selectionBinding = binding as SelectionBinding
            selectionBinding.secondaryTemplate.recycler

        }

        FragmentType.FRAGMENT_FEED -> {
            val binding1 = binding as RecyclerScreenBinding
            binding1.recyclerView
        }

        FragmentType.FRAGMENT_MY_SPORT -> {
            val binding1 = binding as CoordinatorBinding
            binding1.recyclerBinding.recycler
        }

        FragmentType.FRAGMENT_NEWS -> {
            val binding1 = binding as AdScrollBinding
            binding1.recyclerBinding.recycler
        }

        FragmentType.FRAGMENT_LONG_READS -> {
            val binding1 = binding as HeaderAdBinding
            binding1.recyclerBinding.recycler
        }

        FragmentType.FRAGMENT_NEWSFEED -> {
            val binding1 = binding as AdListBinding
            binding1.recycler.recycler
        }

        FragmentType.FRAGMENT_OPINIONS -> {
            val binding1 = binding as ScrollableContentBinding
            binding1.recyclerContent.recycler
        }

        else -> {
            val binding1 = binding as AdSectionBinding
            binding1.recycler.recycler
        }
    }

    // Removes every listener already on the recycler, so repeated calls leave a single loader
    // rather than stacking them.
    recycler.clearOnScrollListeners()
    recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // onScrolled can fire many times while the list sits at its end, and each time one of
            // the loaders below is called.
            if (!recyclerView.canScrollVertically(reverseScroll)) {
                // The three video adapters go to loadMoreVideos; any other adapter, including
                // null, goes to loadMoreItems.
                when (adapter) {
                    is VideoListAdapter -> loadMoreVideos(
                        adapter,
                        subCategoryViewModel,
                        useTags = false
                    )

                    is VideoAdapter2 -> loadMoreVideos(
                        adapter,
                        subCategoryViewModel,
                        useTags = false
                    )

                    is VideoAdapter -> loadMoreVideos(
                        adapter,
                        subCategoryViewModel,
                        useTags = false
                    )

                    else -> {
                        loadMoreItems(adapter, subCategoryViewModel, useTags = false)

                    }
                }
            }
        }
    })
}

/**
 * Returns false for an empty or null currentSection; otherwise a page request is attempted and it
 * returns true.
 */
fun Fragment.loadMoreItems(
    adapter: Any?,
    viewModel: FeedViewModel,
    useTags: Boolean
): Boolean {
    // A null currentSection (no next page) loads nothing, like an empty one.
    val shouldLoad = viewModel.currentSection?.length?.let { it > 0 }
    // shouldLoad is a nullable Boolean, so it is compared to true: currentSection "abc" -> 3 > 0
    // -> true; "" -> false; null -> null -> no load.
    if (shouldLoad == true) {
        when {
            // addScrollLoader always passes useTags = false. The tags branch is still gated on
            // currentSection, not on currentTags.
            !useTags -> {
                when (adapter) {
                    is ArticleAdapter -> {
                        // Ten empty Datum rows go in as placeholders and the flag is cleared, so
                        // later end-of-list calls skip this step until the flag is true again.
                        if (adapter.enabled) {
                            val shimmerList = mutableListOf<Datum>()
                            for (i in 1..10) shimmerList.add(Datum())
                            adapter.addItems(shimmerList)

                            adapter.enabled = false
                        }
                    }

                    is StilesAdapter -> {
                        if (adapter.initialized) {
                            val shimmerList = mutableListOf<Datum>()
                            for (i in 1..10) shimmerList.add(Datum())
                            adapter.addItems(shimmerList)
                            adapter.initialized = false
                        }
                    }

                    is CategoryAdapter -> {
                        if (adapter.loaded) {
                            val shimmerList = mutableListOf<Datum>()
                            for (i in 1..10) shimmerList.add(Datum())
                            adapter.addItems(shimmerList)
                            adapter.loaded = false
                        }
                    }

                    is NewsAdapter -> {
                        // NewsAdapter takes its placeholders through appendItems rather than
                        // addItems.
                        if (adapter.initialLoad) {
                            val shimmerList = mutableListOf<Datum>()
                            for (i in 1..10) shimmerList.add(Datum())
                            adapter.appendItems(shimmerList)
                            adapter.initialLoad = false
                        }
                    }

                    is VideoAdapter2 -> {
                        if (adapter.initialLoad) {
                            // initialLoad is not cleared here, unlike the other adapters' flags.
                            adapter.loadPlaceholders()
                        }
                    }

                    is OpinionsAdapter -> {
                        if (adapter.firstLoad) {
                            val shimmerList = mutableListOf<Datum>()
                            for (i in 1..10) shimmerList.add(Datum())
                            adapter.addItems(shimmerList)
                            adapter.firstLoad = false
                        }
                    }

                    is HomeItemsAdapter -> {
                        if (adapter.initialized) {
                            val shimmerList = mutableListOf<Datum>()
                            for (i in 1..10) shimmerList.add(Datum())
                            adapter.addItems(shimmerList)
                            adapter.initialized = false
                        }
                    }
                }
                // The next page is requested for every adapter, including unmatched ones, whether
                // or not placeholders were added.
                viewModel.currentSection?.let { it -> viewModel.loadNextPage(it) }
            }

            else -> {
                viewModel.currentTags?.let { it1 -> viewModel.loadNextPage(it1) }
            }
        }
        // Returns true once the gate passes, even if currentTags is null and no page was
        // requested.
        return true
    } else return false
}

fun Fragment.loadMoreVideos(
    adapter: Any,
    viewModel: FeedViewModel,
    useTags: Boolean
): Boolean {
    // Uses the same currentSection gate as loadMoreItems: null or empty means false and no
    // request.
    val shouldLoad = viewModel.currentSection?.length?.let { it > 0 }
    if (shouldLoad == true) {
        when {
            !useTags -> {
                when (adapter) {
                    is VideoListAdapter -> {
                        if (adapter.firstLoad) {
                            val shimmerList = mutableListOf<VideoDatum>()
                            for (i in 1..10) shimmerList.add(VideoDatum())
                            adapter.addVideos(shimmerList)
                            adapter.firstLoad = false
                        }
                    }

                    is VideoAdapter2 -> {
                        if (adapter.initialLoad) adapter.loadPlaceholders()
                    }

                    is VideoAdapter -> {
                        // For VideoAdapter, adsEnabled is the once-only placeholder flag, and it
                        // is cleared after ten empty VideoDatum rows are added.
                        if (adapter.adsEnabled) {
                            val shimmerList = mutableListOf<VideoDatum>()
                            for (i in 1..10) shimmerList.add(VideoDatum())
                            adapter.addVideos(shimmerList)
                            adapter.adsEnabled = false
                        }
                    }
                }
                // Requests the next video page for any adapter type, matched or not.
                viewModel.currentSection?.let { it -> viewModel.loadNextVideoPage(it) }
            }

            else -> {
                viewModel.currentTags?.let { it1 -> viewModel.loadNextVideoPage(it1) }
            }
        }
        return true
    } else return false
}


/**
 * Runs handler only for SUCCESS and discards its return value; LOADING and ERROR do nothing.
 */
inline fun Fragment.observeResource(
    element: Resource<*>,
    crossinline handler: () -> Any?
) {
    when (element.state) {
        ResourceState.LOADING -> {}
        ResourceState.ERROR -> {}
        ResourceState.SUCCESS -> handler()
    }
}
