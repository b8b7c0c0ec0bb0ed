/*
 * Shows either an article feed or a video feed for the menu whose name matches the app bar title,
 * with a selection view to switch between them. onViewCreated loads the matching OuterMenuChoices
 * from Realm and calls setupAdapters, and onModeSelected calls it again whenever the mode changes.
 * Each setupAdapters call builds the adapter for the current showArticles mode and starts the
 * matching load on FeedViewModel. It also replaces the observer on the matching LiveData and
 * attaches a scroll loader. A video feed URL found among the choices supplies the path, profile
 * and tags for video loads and keeps the selection view visible.
 */
package app.feed

import ads.getPathSegmentPair
import ads.getQueryParam
import ads.gone
import ads.loadMoreItems
import ads.loadMoreVideos
import ads.observeResource
import ads.realm
import ads.addScrollLoader
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.databinding.AdScrollBinding
import app.feeds.viewmodel.ArticleViewModel
import app.feeds.viewmodel.FeedViewModel
import app.contracts.SelectionComponentDoubleContract
import app.model.enums.FragmentType
import app.analytics.utils.ViewBindingUtils.updateShimmerVisibility
import app.ui.adapters.NewsAdapter
import app.ui.adapters.VideoAdapter2
import app.ui.handlers.ArticleOpenAction
import app.ui.handlers.ResourceCallback
import app.ui.handlers.ResultHandler
import app.ui.handlers.ClickHandler2
import gr.melmerix.R
import gr.melmerix.activities.MainActivity
import gr.melmerix.data.datasource.remote.objects.database.models.OuterMenuChoices
import gr.melmerix.domain.models.models_domain.TargetingValues
import gr.melmerix.views.SelectionComponentDoubleView
import io.realm.RealmResults
import org.koin.androidx.viewmodel.ext.android.getViewModel
import java.util.ArrayList

/**
 * Serves as the SelectionComponentDoubleContract passed to SelectionComponentDoubleView, and its
 * mode choice arrives in onModeSelected.
 */
class NewsFragment : BaseFeedFragment(), SelectionComponentDoubleContract {
    lateinit var binding: AdScrollBinding
    lateinit var adapter: NewsAdapter
    lateinit var adapterVideos: VideoAdapter2
    lateinit var feedsViewModel: FeedViewModel
    lateinit var outerChoices: RealmResults<OuterMenuChoices>
    /**
     * True selects articles and false selects videos; setupAdapters and refreshAdapter both branch
     * on this field.
     */
    var showArticles = true
    lateinit var selectionComponentDoubleView: SelectionComponentDoubleView
    var choiceNames: ArrayList<String>? = null
    /**
     * Only set when some outer choice has a non-empty video feed; reading it otherwise throws, and
     * the video branch's catch prints that.
     */
    lateinit var videoFeedUrl: String
    var firstLoad = true
    /**
     * Starts true and becomes false once a choice with a video feed is found; while it stays true,
     * the selection view is hidden.
     */
    var showSelection = true

    var targetingValues: TargetingValues? = null

    /**
     * Built with the fragment, so both listeners exist before setupAdapters creates adapters with
     * them.
     */
    val articleListener = ArticleOpenAction(1, this)
    val videoListener = ClickHandler2(2, this)


    override fun onModeSelected(value: Boolean) {
        // The mode is stored first because setupAdapters reads showArticles, not its argument, to
        // pick the adapter and the load.
        showArticles = value
        setupAdapters(showArticles)
    }
    /**
     * Returns the result of the load-more helper for the current mode's adapter, which
     * setupAdapters must already have created for that mode.
     */
    fun refreshAdapter(): Boolean {
        return when (showArticles) {
            true -> {
                loadMoreItems(adapter, feedsViewModel, true)
            }
            false -> loadMoreVideos(
                adapterVideos,
                feedsViewModel, true
            )
        }
    }

    companion object {
        /**
         * Refers to the live fragment from onCreate until onDestroy and is null otherwise.
         */
        var instance: NewsFragment? = null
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

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_news, container, false)
        // Observers registered in setupAdapters use viewLifecycleOwner, so they stop when this
        // view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        (activity as MainActivity).setTabsVisible(false)
        return binding.root
    }


    override fun onDestroy() {
        super.onDestroy()
        instance = null
    }

    /**
     * The activity is told that this is the current fragment, and resets its top bar, before the
     * base class's onResume runs.
     */
    override fun onResume() {
        (activity as MainActivity).currentFragmentType = FragmentType.FRAGMENT_NEWS
        (activity as MainActivity).resetTopBar()

        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every menu choice whose menuName equals the current app bar title; setupAdapters reads
        // this list on each call, so it must be set before the first call.
        outerChoices = realm.where(OuterMenuChoices::class.java)
            .equalTo("menuName", (activity as MainActivity).appBarManager.title)
            .findAll()
        setupAdapters(true)
    }




    /**
     * isArticles is only forwarded to the selection view; the adapter and the load follow
     * showArticles.
     */
    fun setupAdapters(isArticles: Boolean) {
        //assign new adapter
        if (showArticles) {
            adapter = NewsAdapter(articleListener, this)
            binding.recyclerBinding.recycler.adapter = adapter

        } else {
            adapterVideos = VideoAdapter2({ videoListener(it) }, this)
            binding.recyclerBinding.recycler.adapter = adapterVideos
        }

        getViewModel<ArticleViewModel>()
        feedsViewModel = getViewModel<FeedViewModel>()

        // When several choices have a video feed, the last one in the results wins: feeds X then Y
        // leave videoFeedUrl as Y.
        for (item in outerChoices) {
            if (!item.videoFeed.isNullOrEmpty()) {
                videoFeedUrl = item.videoFeed!!
                showSelection = false
            }
        }

        // Shimmer visibility is set to true before either load starts.
        updateShimmerVisibility(binding, true, null)

        if (showArticles) {
            //--------------Load Articles--------------
            try {
                feedsViewModel.loadSection("", "feedsite-app", "news", "")
                // Earlier observers are removed before observing, which keeps one handler on
                // feedResource across repeated mode switches.
                feedsViewModel.feedResource.removeObservers(viewLifecycleOwner)
                feedsViewModel.feedResource.observe(
                    viewLifecycleOwner,
                    Observer { result -> ResultHandler(3, this)(result) })

            } catch (e: Throwable) {
                e.printStackTrace()
            }

        } else {
            //--------------Load Videos--------------
            try {
                // Path, profile and tags all come from videoFeedUrl. A missing profile or tags
                // parameter fails the non-null assertion, so the load is skipped and the trace is
                // printed.
                val pathOption = videoFeedUrl.getPathSegmentPair()
                val profile = videoFeedUrl.getQueryParam("profile")!!
                val tags = videoFeedUrl.getQueryParam("tags")!!
                feedsViewModel.loadSectionVideos(pathOption, profile, tags)
                feedsViewModel.videoFeedResource.removeObservers(viewLifecycleOwner)
                feedsViewModel.videoFeedResource.observe(
                    viewLifecycleOwner,
                    Observer { result -> observeResource(result, app.ui.handlers.ResourceHandler(3, result, this)) })
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }

        // The scroll loader is attached to the adapter just built for the same mode.
        if (showArticles)
            addScrollLoader(binding, 2, feedsViewModel, FragmentType.FRAGMENT_NEWS, adapter)
        else
            addScrollLoader(binding, 2, feedsViewModel,
                FragmentType.FRAGMENT_NEWS, adapterVideos)

        try {
            // Each emission keeps the loaded ids as choiceNames.
            idsLiveData.observe(
                viewLifecycleOwner,
                Observer(ResourceCallback(1, this))
            )
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        selectionComponentDoubleView = SelectionComponentDoubleView(
            isArticles, requireContext(), this
        ).apply {
            // The view's binding is pointed at the included selection layout before
            // bindClickListeners runs.
            binding = this@NewsFragment.binding.selectionView.binding
            bindClickListeners()
            setOptionTexts(R.string.select_topic_to_view)
        }
        // showSelection is still true only when no choice had a video feed, and in that case the
        // selection view is hidden.
        if (showSelection) {
            selectionComponentDoubleView.binding.root.gone()
        }
        (activity as MainActivity).navigateTo(FragmentType.FRAGMENT_NEWS)
    }
}
