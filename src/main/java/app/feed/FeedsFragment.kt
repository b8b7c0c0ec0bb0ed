/*
 * Shows a video list for one menu section, with a choice row read from Realm entries whose
 * parentName equals the app bar title. onViewCreated queries those choices and then calls
 * bindContent. bindContent builds a VideoListAdapter, resolves the FeedViewModel through Koin,
 * empties the list, shows the shimmer and requests section videos parsed from url. Results and
 * article ids are observed and handed to handlers. A result with code 3001 supplies a new name and
 * url and runs bindContent again.
 */
package app.feed

import ads.addScrollLoader
import ads.getFirstPathSegment
import ads.getQueryParam
import ads.setChoiceClickListener
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.analytics.utils.ViewBindingUtils
import app.databinding.AdSectionBinding
import app.feeds.viewmodel.FeedViewModel
import app.model.enums.FragmentType
import app.ui.adapters.VideoListAdapter
import app.ui.handlers.ArticleClickHandler
import gr.melmerix.R
import gr.melmerix.activities.MainActivity
import gr.melmerix.data.datasource.remote.objects.database.models.InnerMenuChoices
import gr.melmerix.domain.models.models_domain.TargetingValues
import gr.melmerix.views.TitleBarAppManager
import io.realm.Realm
import io.realm.RealmResults
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel

class FeedsFragment : BaseFeedFragment() {

    /**
     * Set in onCreate and cleared in onDestroy. VideoLoader reads it with !!, so that code must
     * run while this fragment is alive.
     */
    companion object{
         var instance:FeedsFragment? =null
    }
    private lateinit var appBarManager: TitleBarAppManager
    lateinit var binding: AdSectionBinding

    lateinit var feedsViewModel: FeedViewModel

    /**
     * Opened when the fragment is constructed and closed in onDestroy. innerChoices are results
     * from this Realm.
     */
    private val realm = Realm.getDefaultInstance()

    var feedAdapter: VideoListAdapter? = null

    var targetingValues: TargetingValues? = null

    var firstLoad = true

    lateinit var url: String
    private lateinit var innerChoices: RealmResults<InnerMenuChoices>

    private val adapterListener = ClickHandler2(this, 2)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only this result code rebinds. A missing url extra becomes the text "null" through
        // toString, and the url parsing in bindContent then runs on that text.
        if (resultCode == 3001) {
            val name = data?.getStringExtra("name")
            url = data?.getStringExtra("url").toString()

            // Runs before setting messageText so the returned name replaces the first choice name
            // that bindContent writes.
            bindContent(this)

            binding.messageText.text = name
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

        // bindContent uses binding, so it may only run after this inflation.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_videos, container, false)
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

        (activity as MainActivity).apply {
            currentFragmentType = FragmentType.FRAGMENT_ALL_FEEDS
            resetTopBar()
        }
    }


        /**
         * with(act) makes unqualified names refer to act. innerChoices must already be set by
         * onViewCreated, or reading it throws outside any try.
         */
        fun bindContent(act:FeedsFragment) = with(act){

            val activity = activity as MainActivity

            appBarManager = activity.appBarManager

            feedAdapter = VideoListAdapter(
                adapterListener,
                act
            )

            binding.recycler.recycler.adapter = feedAdapter

            val store = viewModelStore
            val extras = defaultViewModelCreationExtras
            val scope = act.getKoinScope()
            feedsViewModel = resolveViewModel(FeedViewModel::class, store, extras = extras, scope = scope)

            if(innerChoices.isNotEmpty()) {
                binding.messageText.text = innerChoices[0]?.menuName

                binding.messageText.setChoiceClickListener(
                    (this@with.activity as MainActivity).appBarManager.title,
                    act
                )
            } else {
                binding.messageText.visibility = View.GONE
            }

            feedAdapter?.apply {
                videos = ArrayList()
                notifyDataSetChanged()
            }

            // Clears the view model's earlier work before a new load is requested.
            feedsViewModel.clearDisposables()
            ViewBindingUtils.updateShimmerVisibility(binding, true, null)

            try {
                val sectionId = url.getFirstPathSegment()
                // A missing profile or tags parameter throws here. An unset url throws as well.
                // Either is only printed, so no request is made, but the observers below are still
                // attached.
                val profileId = url.getQueryParam("profile")!!
                val tags = url.getQueryParam("tags")!!

                feedsViewModel.loadSectionVideos(sectionId, profileId, tags)

            }catch (e: Throwable){
                e.printStackTrace()
            }
            val videoFeedHandler = ArticleResourceAction(act, 1)
            // Removing earlier observers first keeps repeated bindContent calls from stacking
            // handlers on videoFeedResource.
            feedsViewModel.videoFeedResource.removeObservers(viewLifecycleOwner)
            feedsViewModel.videoFeedResource.observe(viewLifecycleOwner) {
                videoFeedHandler.invoke(it)
            }

            act.addScrollLoader(
                binding, 2,
                feedsViewModel,
                FragmentType.FRAGMENT_ALL_FEEDS,
                feedAdapter
            )


            try {
                val articleClickHandler = ArticleClickHandler(2, act)
                idsLiveData.observe(viewLifecycleOwner) {
                    articleClickHandler.invoke(it)
                }
            }catch (e: Throwable){
                e.printStackTrace()
            }

            // Runs last, after the choice row visibility has been settled.
            appBarManager.alignBackButton()
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        innerChoices = realm.where(InnerMenuChoices::class.java)
            .equalTo("parentName", (activity as MainActivity).appBarManager.title).findAll()

        bindContent(this)
    }
}
