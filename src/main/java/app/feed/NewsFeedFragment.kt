/*
 * Shows a feed list for the section named in url, with an optional choice label read from Realm.
 * onViewCreated loads the InnerMenuChoices whose parent matches the app bar title, then
 * initViewModels builds the adapter and calls refreshFeeds. refreshFeeds empties the list, shows
 * the shimmer, requests the feed and observes feedResource. onResume and onActivityResult start
 * the same path again, the latter after swapping url. The static instance and the Realm both live
 * from creation until onDestroy.
 */
package app.feed

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import ads.addScrollLoader
import ads.getFirstPathSegment
import ads.getQueryParam
import ads.setChoiceClickListener
import app.contracts.SelectionComponentDoubleContract
import app.databinding.AdListBinding
import app.feeds.viewmodel.ArticleViewModel
import app.feeds.viewmodel.FeedViewModel
import app.feeds.viewmodel.MenuViewModel
import app.model.enums.FragmentType
import app.ui.adapters.StilesAdapter
import app.ui.handlers.ActionHandler
import app.analytics.utils.ViewBindingUtils.updateShimmerVisibility
import gr.melmerix.App
import gr.melmerix.R
import gr.melmerix.activities.MainActivity
import gr.melmerix.data.datasource.remote.objects.database.models.InnerMenuChoices
import gr.melmerix.domain.models.models_domain.TargetingValues
import io.realm.Realm
import io.realm.RealmResults
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel

class NewsFeedFragment : BaseFeedFragment(), SelectionComponentDoubleContract {
    lateinit var binding: AdListBinding
    var url = "https://www.sportsnews.example/sthles/latestapp.json?profile=news-app&type=news&version=light"
    val feedListener = ActionHandler(3, this)
    lateinit var targetingValues: TargetingValues
    lateinit var adapter: StilesAdapter
    lateinit var feedsViewModel: FeedViewModel
    /**
     * Opened when the fragment is constructed and closed only in onDestroy, so innerChoices stays
     * readable for the fragment's whole life.
     */
    val realm: Realm = Realm.getDefaultInstance()
    var firstLoad: Boolean = true
    lateinit var innerChoices: RealmResults<InnerMenuChoices>
    var subcategoryNames: ArrayList<String>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        instance = this
        // Clears the stored subcategory choice each time the fragment is created; commit writes it
        // synchronously.
        App.instance.editor.putString("subcategory_choice", "").commit()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_stiles, container, false)
        // Binding observers then follow the view's lifecycle and stop when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        (activity as MainActivity).setTabsVisible(false)

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        instance = null
        realm.close()
    }

    override fun onResume() {
        super.onResume()
        // Runs after onViewCreated, so adapter and feedsViewModel are already set. Each return to
        // the fragment empties the list and reloads it from the current url.
        refreshFeeds()
        (activity as MainActivity).resetTopBar()
        (activity as MainActivity).currentFragmentType = FragmentType.FRAGMENT_NEWSFEED
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Matches choices by parentName against the app bar title. The live results are valid
        // until realm.close in onDestroy.
        val query = realm.where(InnerMenuChoices::class.java)
        query.equalTo("parentName", (activity as MainActivity).appBarManager.title)
        innerChoices = query.findAll()
        initViewModels()
    }

    fun refreshFeeds() {
        try {
            with(adapter) {
                // The old items are removed before the reload, so only the shimmer shows while the
                // new data is fetched.
                items = ArrayList()
                notifyDataSetChanged()
            }

            // Runs before requestFeed starts the new load.
            feedsViewModel.clearDisposables()
            updateShimmerVisibility(binding, true, null)
            requestFeed()

            // Removing first keeps a single ResourceDispatcher attached however often refreshFeeds
            // runs.
            feedsViewModel.feedResource.removeObservers(viewLifecycleOwner)
            feedsViewModel.feedResource.observe(viewLifecycleOwner, Observer(ResourceDispatcher(this, 2)))

        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }

    }


    /**
     * Called from onViewCreated and again from onActivityResult. Each call builds a new
     * StilesAdapter, puts it on the recycler and requests the feed again.
     */
    fun initViewModels() { //Init ArticleViewModel
        val articleViewModel =
            resolveViewModel(
                ArticleViewModel::class,
                viewModelStore,
                extras = defaultViewModelCreationExtras,
                scope = getKoinScope()
            )
        //Init FeedViewModel
        feedsViewModel =
            resolveViewModel(
                FeedViewModel::class,
                viewModelStore,
                extras = defaultViewModelCreationExtras,
                scope = getKoinScope()
            )
        //Init MenuViewModel
        val menuViewModel =
            resolveViewModel(
                MenuViewModel::class,
                viewModelStore,
                extras = defaultViewModelCreationExtras,
                scope = getKoinScope()
            )
        // Only the first matching choice is shown; with no match the label is hidden.
        if (!innerChoices.isEmpty()) {
            val choice = innerChoices[0]//keep just one
            binding.apply {
                messageText.setText(choice?.menuName)
                messageText.setChoiceClickListener((activity as MainActivity).appBarManager.title,
                    this@NewsFeedFragment)
            }
        } else {
            binding.messageText.visibility = View.GONE
        }
        val feedAdapter: StilesAdapter = StilesAdapter(feedListener, this)
        adapter = feedAdapter
        // Replaces any adapter set on the recycler by an earlier call.
        binding.recycler.recycler.setAdapter(adapter)


        //Make first request and display data
        refreshFeeds()
        //To handle load more data
        addScrollLoader(binding, 2, feedsViewModel, FragmentType.FRAGMENT_NEWSFEED, adapter)

        try {
            // A handled selection result calls this again; the earlier ids observer goes first.
            idsLiveData.removeObservers(viewLifecycleOwner)
            // ListUpdateHandler receives each id list that onDatumsLoaded or onVideosLoaded
            // publishes.
            idsLiveData.observe(
                this.getViewLifecycleOwner(),
                Observer(
                    ListUpdateHandler(this, 1)
                ))
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }
        (activity as MainActivity).appBarManager.alignBackButton()
    }

    // Splits the feed url into its section and query parameters and loads it
    fun requestFeed() {
        // profile, tags and type must all be present in url. If one is missing, !! throws, the
        // stack trace is printed and loadSection is not called.
        try {
            val section: String = url.getFirstPathSegment()
            val profile: String = url.getQueryParam("profile")!!
            val tags: String = url.getQueryParam("tags")!!
            val type: String = url.getQueryParam("type")!!
            feedsViewModel.loadSection(section, profile, type, tags)
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }
    }

    override fun onModeSelected(loading: Boolean) {

    }

    companion object {
        /**
         * Set in onCreate and cleared in onDestroy, so it points at a fragment only while that
         * fragment exists.
         */
        @SuppressLint("StaticFieldLeak")
        var instance: NewsFeedFragment? = null

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only this result code is handled. Its "url" extra becomes the feed source, its "name"
        // extra becomes the label, and initViewModels rebuilds the adapter and reloads.
        if (resultCode == 3001) {
            val actionBarTitle: String? = data?.getStringExtra("name")
            url = data?.getStringExtra("url").toString()
            initViewModels()
            binding.apply {
                messageText.setText(actionBarTitle)
            }
        }
    }
}
