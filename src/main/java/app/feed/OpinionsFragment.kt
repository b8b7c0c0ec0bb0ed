/*
 * Shows a scrolling opinions feed in a RecyclerView, backed by FeedViewModel and an
 * OpinionsAdapter whose item taps go to ArticleClickHandler. setupContent resolves the view
 * models, builds the adapter, starts a load, and wires up the scroll loader and the id observer.
 * loadFeed clears the list and asks the view model for either a section feed or one author's
 * opinions, depending on the feed URL, and the results arrive through feedResource via
 * StartupCallbackHandler. Choosing a menu entry sends back a new feed URL through
 * onActivityResult, which runs setupContent again.
 */
package app.feed

import androidx.lifecycle.Observer
import ads.addScrollLoader
import ads.getFirstPathSegment
import ads.getQueryParam
import ads.realm
import ads.setChoiceClickListener
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.R
import app.analytics.utils.ViewBindingUtils
import app.databinding.ScrollableContentBinding
import app.feeds.viewmodel.ArticleViewModel
import app.feeds.viewmodel.FeedViewModel
import app.model.enums.FragmentType
import app.ui.adapters.OpinionsAdapter
import app.ui.handlers.StartupCallbackHandler
import gr.melmerix.activities.MainActivity
import gr.melmerix.data.datasource.remote.objects.database.models.InnerMenuChoices
import gr.melmerix.domain.models.models_domain.TargetingValues
import io.realm.RealmResults
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel

class OpinionsFragment : BaseFeedFragment() {
    lateinit var feedsViewModel: FeedViewModel
  @Suppress("unused")
    companion object{
        /**
         * It is set in onCreate and cleared in onDestroy, so it holds the live instance or null.
         */
        var instance: OpinionsFragment? = null
  }
    /**
     * FeedLoadAction assigns this from the loaded feed, so reading it before the first load
     * throws.
     */
    lateinit var targetingValues: TargetingValues
    var isAuthorFeed = false
    lateinit var articleIdsList: ArrayList<String>
    var binding:ScrollableContentBinding? = null
    lateinit var innerChoices: RealmResults<InnerMenuChoices>
    internal var adapter : OpinionsAdapter? = null
    /**
     * onActivityResult replaces this value. loadFeed reads its first path segment and its profile,
     * type and authorId query parameters.
     */
    private var feedUrl = "https://www.news-portal.example/opinions/latestapp.json?profile=sport24-app&type=news&version=light"
    private val articleClickHandler = ArticleClickHandler(this)
    /**
     * FeedLoadAction clears this after applying the first resource, and from then on it trims the
     * list before appending.
     */
    var isFirstLoad: Boolean = true
    private fun loadFeed(){
        // The visible list is emptied before the shimmer shows and a new request starts.
        adapter?.items = ArrayList()
        adapter?.notifyDataSetChanged()
        feedsViewModel.clearDisposables()
        binding?.let { ViewBindingUtils.updateShimmerVisibility(it, true, null) }
        try {
            val section = feedUrl.getFirstPathSegment()
            val profile = feedUrl.getQueryParam("profile")!!
            val creator = feedUrl.getQueryParam("authorId")!!
            // An empty authorId loads the section feed by type. Any other value loads that
            // author's opinions, passes the author id as types, and sets isAuthorFeed so that
            // FeedLoadAction fills in the featured author.
            if(creator.equals("")) {
                val type = feedUrl.getQueryParam("type")!!
                isAuthorFeed = false
                feedsViewModel.loadSection(
                    section = section,
                    profile = profile,
                    types = type,
                    tags = "")
            }
            else{
                isAuthorFeed = true
                feedsViewModel.loadOpinions(
                    profile = profile,
                    types = creator
                )
            }
        } catch (t: Throwable) {
            // A failure here, such as a null query parameter hitting !!, is only printed, and the
            // observer below is still registered.
            t.printStackTrace()
        }
        // Removing observers first keeps a single observer on feedResource, even though loadFeed
        // runs from both setupContent and onResume.
        feedsViewModel.feedResource.removeObservers(viewLifecycleOwner)
        feedsViewModel.feedResource.observe(
            viewLifecycleOwner,
            Observer(StartupCallbackHandler(this, 2))
        )
    }

  @Suppress("unused") override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        instance = this
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The binding is cleared in onDestroyView, and the !! below relies on inflate having just
        // set it.
        binding =  DataBindingUtil.inflate(inflater, R.layout.fragment_opinions,container,false)
        binding?.lifecycleOwner = viewLifecycleOwner
        (activity as MainActivity).setTabsVisible(false)
        return binding!!.root
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)
        // These are the menu choices whose parentName matches the app bar title. When any exist,
        // the first one names the header and the header opens the choice picker.
        innerChoices = realm.where(InnerMenuChoices::class.java).equalTo("parentName", (activity as MainActivity).appBarManager.title).findAll()

        setupContent()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only result code 3001 is handled. A null url extra becomes the text "null" through
        // toString, not a null value.
        if (resultCode == 3001) {
            val name = data?.getStringExtra("name")
            feedUrl = data?.getStringExtra("url").toString()
            // setupContent builds a new adapter and observers and reloads the feed, and then the
            // title is replaced with the chosen name.
            setupContent()
            binding?.title?.text = name
        }
    }

    private fun setupContent(){
        @Suppress("UNUSED_VARIABLE") val articleViewModel = resolveViewModel(
           ArticleViewModel::class,
           viewModelStore,
           extras = defaultViewModelCreationExtras,
           scope = getKoinScope()) as ArticleViewModel
        feedsViewModel = resolveViewModel(
         FeedViewModel::class,
         viewModelStore,
         extras = defaultViewModelCreationExtras,
         scope = getKoinScope()) as FeedViewModel
        if(innerChoices.isNotEmpty()) {
         binding?.title?.text = innerChoices.get(0)?.menuName
           binding?.title?.setChoiceClickListener((activity as MainActivity).appBarManager.title, this)
        }
        adapter = OpinionsAdapter(articleClickHandler, this)
        binding?.recyclerContent?.recycler?.adapter = adapter
        binding?.recyclerContent?.recycler?.isNestedScrollingEnabled = true
        loadFeed()
        binding?.let { binding ->
            addScrollLoader(
                binding,
                2,
                feedsViewModel,
                FragmentType.FRAGMENT_OPINIONS, adapter
            )
        }
        try {
            // If registering the id observer fails, the error is printed and setup goes on to
            // align the back button.
            idsLiveData.observe(viewLifecycleOwner, Observer(ResourceHandler(
                this,
                1
            ))
            )
        }
        catch(e:Throwable) {
            e.printStackTrace()
        }
        (activity as MainActivity).appBarManager.alignBackButton()
    }


    override fun onDestroy() {
        super.onDestroy()
        instance = null
    }

    /**
     * The ad view is destroyed and both adapter and binding are dropped, so nothing keeps the
     * views alive. The other members use safe calls on both.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding?.adView?.destroy()
        adapter = null
        binding?.recyclerContent?.recycler?.adapter = null
        binding = null
    }

    override fun onResume() {
        super.onResume()
        (activity as MainActivity).currentFragmentType = FragmentType.FRAGMENT_OPINIONS
        (activity as MainActivity).resetTopBar()
        // This reloads on every resume, including the first one, which comes right after
        // onViewCreated has already called loadFeed.
        loadFeed()
    }
}
