/*
 * Shows the feed for the menu entry whose name equals the toolbar title, as either an article list
 * or a video list. onViewCreated loads the matching inner and outer menu choices from Realm, then
 * calls setupContent. setupContent swaps the recycler adapter, restarts the view model load with a
 * fresh observer, attaches a scroll loader and rebuilds the article/video toggle. onModeSelected
 * and onActivityResult change the mode or URL and run setupContent again, and fetchFeed splits the
 * current URL into the view model's load arguments. The companion instance is set in onCreate and
 * cleared in onDestroy.
 */
package app.feed

import androidx.lifecycle.Observer
import ads.addScrollLoader
import ads.getPathSegmentPair
import ads.getQueryParam
import ads.gone
import ads.setChoiceClickListener
import ads.visible
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.analytics.utils.Analytics
import app.analytics.utils.ViewBindingUtils.updateShimmerVisibility
import app.databinding.SelectionBinding
import app.feeds.viewmodel.ArticleViewModel
import app.feeds.viewmodel.FeedViewModel
import app.model.enums.FragmentType
import app.model.enums.ScreenName
import app.ui.adapters.CategoryAdapter
import app.ui.adapters.VideoAdapter
import app.contracts.SelectionComponentDoubleContract
import app.ui.handlers.ArticleClickHandler
import gr.melmerix.App
import gr.melmerix.R
import gr.melmerix.activities.MainActivity
import gr.melmerix.data.datasource.remote.objects.database.models.InnerMenuChoices
import gr.melmerix.data.datasource.remote.objects.database.models.OuterMenuChoices
import gr.melmerix.domain.models.models_domain.TargetingValues
import gr.melmerix.views.SelectionComponentDoubleView
import gr.melmerix.views.TitleBarAppManager
import io.realm.Realm
import io.realm.RealmResults
import org.koin.androidx.viewmodel.ext.android.getViewModel

class CategoryFragment : BaseFeedFragment(), SelectionComponentDoubleContract {
    /**
     * Assigned in onViewCreated, before setupContent first reads it together with innerChoices.
     */
    lateinit var outerChoices: RealmResults<OuterMenuChoices>
    /**
     * Read only in video mode; set from an outer choice's video feed or from the choice returned
     * to onActivityResult.
     */
    lateinit var videoFeedUrl: String
    var targetingValues: TargetingValues? = null
    var appBarManager: TitleBarAppManager? = null
    var selectionComponent: SelectionComponentDoubleView? = null
    var menuItems: ArrayList<String>? = null
    var binding: SelectionBinding? = null
    var adapter: CategoryAdapter? = null
    var altAdapter: VideoAdapter? = null
    lateinit var feedsViewModel: FeedViewModel
    lateinit var url: String
    lateinit var innerChoices: RealmResults<InnerMenuChoices>
    /**
     * Mode currently shown; setupContent reads this field.
     */
    var showFeeds = true
    /**
     * Last mode picked through onModeSelected, so onActivityResult can restore video mode after a
     * choice that forced articles.
     */
    private var defaultShowFeeds = true
    var active = true
    /**
     * Stays true unless some outer choice has a non-empty video feed; true hides the toggle.
     */
    var hasNoVideoFeed = true
    /**
     * menuNames, videoFeeds, urls and images are filled together, so one index addresses the same
     * choice in each.
     */
    private val menuNames: ArrayList<String> = ArrayList()
    var urls: ArrayList<String>? = ArrayList()
    private val videoFeeds: ArrayList<String> = ArrayList()
    var images: ArrayList<String>? = ArrayList()
    /**
     * Empty means the title falls back to the first inner choice's name.
     */
    var selectedName: String? = ""


    private var currentUrl: String = ""
    private var currentCategory = ""
    private var profile = ""
    private var tags = ""
    private var type = ""


    private val itemSource = ArticleClickHandler(1, this)

    /**
     * Stores the mode in both fields so a later sub-menu choice with a video feed reopens in this
     * mode.
     */
    override fun onModeSelected(isFeed: Boolean) {
        showFeeds = isFeed
        defaultShowFeeds = isFeed
        setupContent(isFeed, false)
    }

    private val altItemSource = ClickHandler2(this, 0)

    /**
     * Which adapter, observer and loader are built follows the field showFeeds. Each call creates
     * a new adapter for the active mode, and the title appears only when the entry has
     * sub-choices, with selectedName taking priority over the first one.
     */
    private fun setupContent(showFeeds: Boolean, isFirstTime: Boolean) {
        if (this.showFeeds) {
            adapter = CategoryAdapter({ itemSource(it) }, this)
            binding?.secondaryTemplate?.recycler?.adapter = adapter
        } else {
            altAdapter = VideoAdapter(altItemSource, this)
            binding?.secondaryTemplate?.recycler?.adapter = altAdapter
        }

        getViewModel<ArticleViewModel>()
        feedsViewModel = getViewModel<FeedViewModel>()

        if (innerChoices.isNotEmpty()) {
            binding?.title?.visibility = View.VISIBLE

            if (selectedName != "") {
                binding?.title?.text = selectedName
            } else {
                binding?.title?.text = innerChoices[0]?.menuName
            }

            binding?.title?.setChoiceClickListener((activity as MainActivity).binding.toolbar.title, this)
        } else {
            binding?.title?.visibility = View.GONE
        }

        // Only onViewCreated passes true, so the parallel lists are filled once; if several outer
        // choices have a video feed, the last one wins.
        if (isFirstTime) {
            outerChoices.forEach {
                if (!it.videoFeed.isNullOrEmpty()) {
                    videoFeedUrl = it.videoFeed!!
                    hasNoVideoFeed = false
                }
            }

            // A null field's toString() gives the text "null", which is why onActivityResult
            // compares video feeds against "null".
            val choices = Realm.getDefaultInstance().where(InnerMenuChoices::class.java)
                .findAll()
            choices.forEach {
                if (it.parentName == (activity as MainActivity).binding.toolbar.title) {
                    menuNames.add(it.menuName.toString())
                    videoFeeds.add(it.videoFeed.toString())
                    urls?.add(it.url.toString())
                    images?.add(it.img.toString())
                }
            }
        }

        // In video mode the article adapter kept from an earlier call is emptied here; each new
        // adapter starts empty anyway.
        adapter?.items = ArrayList()
        adapter?.notifyDataSetChanged()

        // Done before fetchFeed starts the new load.
        feedsViewModel.clearDisposables()

        binding?.let { updateShimmerVisibility(it, true, null) }

        if (this.showFeeds) {
            fetchFeed(this.showFeeds)
            // A LiveData keeps every observer added, so the old ones are removed first; otherwise
            // each setupContent call would add another handler.
            feedsViewModel.feedResource.removeObservers(viewLifecycleOwner)
            feedsViewModel.feedResource.observe(viewLifecycleOwner, Observer(ClickHandler(1, this)))
        } else {
            fetchFeed(this.showFeeds)
            feedsViewModel.videoFeedResource.removeObservers(viewLifecycleOwner)
            feedsViewModel.videoFeedResource.observe(
                viewLifecycleOwner,
                Observer(ResourceForwarder(this))
            )
        }

        // The scroll loader is attached to whichever adapter matches the mode.
        if (this.showFeeds) {
            binding?.let {
                addScrollLoader(
                    it, 2, feedsViewModel, FragmentType.FRAGMENT_CATEGORY,
                    adapter
                )
            }
        } else {
            binding?.let {
                addScrollLoader(
                    it, 2, feedsViewModel, FragmentType.FRAGMENT_CATEGORY,
                    altAdapter
                )
            }
        }

        // Observed again on each call; any exception is printed and setup continues.
        try {
            idsLiveData.observe(
                viewLifecycleOwner,
                Observer(ListLoader(this, 0))
            )
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        // The toggle is rebuilt on each call and reuses the binding of the layout's selectionView;
        // a failure is printed and the rest of setup still runs.
        selectionComponent = SelectionComponentDoubleView(showFeeds, requireContext(), this)
        try {
            selectionComponent?.binding = binding?.selectionView!!.binding
            selectionComponent!!.bindClickListeners()
            selectionComponent!!.setOptionTexts(R.string.chooseChip)
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        // The toggle appears only when some outer choice supplied a video feed.
        if (hasNoVideoFeed)
            selectionComponent?.binding?.root?.gone()

        appBarManager?.alignBackButton()
    }

    /**
     * Result code 3001 carries the chosen sub-menu's name and URL. A missing url extra becomes the
     * text "null", which fetchFeed then cannot parse for its query parameters, so no load starts.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == 3001) {
            selectedName = data?.getStringExtra("name")
            url = data?.getStringExtra("url").toString()

            // The index into menuNames selects the same choice in videoFeeds. For example, a
            // choice stored with the video feed "null" sets showFeeds to true and hides the
            // toggle.
            val index = menuNames.indexOf(selectedName)

            // A choice with a video feed returns to the mode last chosen through onModeSelected;
            // one without forces article mode and hides the toggle.
            if (videoFeeds[index] != "null" && videoFeeds[index] != "") {
                selectionComponent?.binding?.root?.visible()
                if (!defaultShowFeeds)
                    showFeeds = false
                videoFeedUrl = videoFeeds[index]
            } else {
                selectionComponent?.binding?.root?.gone()
                showFeeds = true
            }
            setupContent(showFeeds, false)
            binding?.title?.text = selectedName
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        instance = this
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_category,
            container, false
        )
        // Lets data-bound views follow LiveData only while the view lifecycle is active.
        binding!!.lifecycleOwner = viewLifecycleOwner
        (activity as MainActivity).setTabsVisible(false)
        return binding!!.root
    }

    /**
     * Drops references held by this fragment, including the static instance.
     */
    override fun onDestroy() {
        super.onDestroy()
        instance = null
        adapter = null
        altAdapter = null

        selectionComponent = null
        appBarManager = null

        urls = null
        images = null

        menuItems = null
        binding = null
    }

    override fun onResume() {
        // Assigned only here, so the alignBackButton call in setupContent does nothing until the
        // first onResume.
        appBarManager = (activity as MainActivity).appBarManager

        try {
            Analytics.logScreenView(App.instance.firebaseAnalytics,
                ScreenName.CATEGORY_ARTICLE_SCREEN,
                appBarManager!!.title
            )
        } catch (t: Throwable) {
            t.printStackTrace()
        }

        (activity as MainActivity).currentFragmentType = FragmentType.FRAGMENT_CATEGORY
        (activity as MainActivity).resetTopBar()
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        innerChoices = Realm.getDefaultInstance().where(InnerMenuChoices::class.java)
            .equalTo("parentName", (activity as MainActivity).binding.toolbar.title).findAll()

        outerChoices = Realm.getDefaultInstance().where(OuterMenuChoices::class.java)
            .equalTo("menuName", (activity as MainActivity).binding.toolbar.title).findAll()

        setupContent(true, true)
    }

    /**
     * For articles, a URL whose query holds profile, tags and type yields loadSection(category,
     * profile, type, tags); note that type comes before tags. For videos, type is fixed and
     * loadSectionVideos receives no type.
     */
    private fun fetchFeed(showFeeds: Boolean) {
        if (showFeeds) {
            try {
                currentUrl = url
                currentCategory = currentUrl.getPathSegmentPair()
                // A missing parameter makes !! throw; the catch prints it and no load starts.
                profile = currentUrl.getQueryParam("profile")!!
                tags = currentUrl.getQueryParam("tags")!!
                type = currentUrl.getQueryParam("type")!!
                feedsViewModel.loadSection(currentCategory, profile, type, tags)
            } catch (t: Throwable) {
                t.printStackTrace()
            }
        } else {
            try {
                currentUrl = videoFeedUrl
                currentCategory = currentUrl.getPathSegmentPair()
                profile = currentUrl.getQueryParam("profile")!!
                tags = currentUrl.getQueryParam("tags")!!
                type = "multipleTypeVideo"
                feedsViewModel.loadSectionVideos(currentCategory, profile, tags)
            } catch (t: Throwable) {
                t.printStackTrace()
            }
        }
    }

    companion object {
        var instance: CategoryFragment? = null
    }
}
