/*
 * Shows the Long Reads feed: it builds an article list over a RecyclerView, asks the feed view
 * model for the section and passes each result to ResourceDispatcher. When items arrive,
 * onDatumsLoaded turns them into an id list published on idsLiveData, which onViewCreated observes
 * through ResourceCallback2. Lifetime is split across two scopes: the static instance follows
 * onCreate and onDestroy, while the binding, adapter and observers follow the view. So
 * onViewCreated and onDestroyView both depend on onCreateView having set binding first.
 */
package app.feed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import ads.addScrollLoader
import app.analytics.utils.ViewBindingUtils
import app.databinding.HeaderAdBinding
import app.feeds.viewmodel.ArticleViewModel
import app.feeds.viewmodel.FeedViewModel
import app.model.enums.FragmentType
import app.ui.adapters.ArticleAdapter
import app.ui.handlers.ActionHandler
import app.ui.handlers.ResourceCallback2
import gr.melmerix.R
import gr.melmerix.activities.MainActivity
import gr.melmerix.domain.models.models_domain.Datum
import gr.melmerix.domain.models.models_domain.TargetingValues
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel

class LongReadsFragment : BaseFeedFragment() {

    private val itemListener = ActionHandler(2, this)

    var adapter: ArticleAdapter? = null
    lateinit var feedsViewModel: FeedViewModel
    lateinit var binding: HeaderAdBinding

    var targeting: TargetingValues? = null
    var pendingLoad: Boolean = true
    var ids: ArrayList<String>? = null

    override fun onDatumsLoaded(datums: List<Datum>) {
        // Collect the ids of all non-advertorial items
        val names = arrayListOf<String>()
        // Example: items of type article, advertorial, article with ids 10, 11, 12 give the list
        // "10", "12"; an empty input publishes an empty list.
        for (datum in datums) {
            if (datum.type != "advertorial") {
                names.add(datum.id.toString())
            }
        }
        idsLiveData.value = names
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        instance = this
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // binding is lateinit and assigned only here, so onViewCreated and onDestroyView would
        // fail if this had not run first.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_longreads, container, false)
        binding.lifecycleOwner = viewLifecycleOwner

        // Tabs are hidden for Long Reads
        (activity as MainActivity).setTabsVisible(false)

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        instance = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Release the ad view
        binding.headerAd.destroy()
    }

    /**
     * The activity's fragment type and top bar are set again each time the screen comes back,
     * before super.onResume runs.
     */
    override fun onResume() {
        (activity as MainActivity).currentFragmentType = FragmentType.FRAGMENT_LONG_READS
        (activity as MainActivity).resetTopBar()
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A new adapter is created for every new view and attached to the new RecyclerView; the
        // one from any earlier view is dropped.
        adapter = null
        adapter = ArticleAdapter(itemListener, this)
        binding.recyclerBinding.recycler.adapter = adapter

        ViewBindingUtils.updateShimmerVisibility(binding, true, null)

        feedsViewModel = resolveViewModel(
            FeedViewModel::class, viewModelStore, extras = defaultViewModelCreationExtras, scope = getKoinScope()
        ) as FeedViewModel
        val articleViewModel = resolveViewModel(
            ArticleViewModel::class, viewModelStore, extras = defaultViewModelCreationExtras, scope = getKoinScope()
        ) as ArticleViewModel

        feedsViewModel.loadSection(
            "longreads", "sport24-app", "", ""
        )
        // Observers tied to viewLifecycleOwner are removed when the view is destroyed, so
        // recreating the view does not stack duplicate observers.
        feedsViewModel.feedResource.observe(viewLifecycleOwner) { myResource ->
            ResourceDispatcher(this, 1)(myResource)
        }

        addScrollLoader(
            binding, 1, feedsViewModel, FragmentType.FRAGMENT_LONG_READS, adapter
        )

        // Observe the collected item ids
        try {
            // Any failure while registering is only printed, so the app bar setup below still
            // runs.
            idsLiveData.observe(viewLifecycleOwner) { names ->
                ResourceCallback2(3, this)(names)
            }
        } catch (t: Throwable) {
            t.printStackTrace()
        }

        (activity as MainActivity).appBarManager.showDefaultBar()
    }

    companion object {
        /** Set in onCreate, cleared in onDestroy. */
        @JvmField
        var instance: LongReadsFragment? = null
    }
}
