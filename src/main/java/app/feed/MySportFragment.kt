/*
 * Shows a news feed filtered by the user's saved notification keywords, together with a list of
 * those saved subscriptions. onViewCreated reads NotificationPreferences from Realm twice: once to
 * fill keywords and once to build the subscriptions adapter. It then wires the feed adapter, a
 * scroll loader and an observer on idsLiveData. Keyword taps arrive in onKeywordSelected, which
 * calls the companion reload to empty the feed, clear the view model's disposables and load the
 * section again with the chosen tags. onResume needs adapterSelectedChoices from onViewCreated and
 * switches between the empty-state layout and the feed depending on whether any subscription
 * exists.
 */
package app.feed

import ads.gone
import ads.realm
import ads.addScrollLoader
import ads.toSubscriptions
import ads.visible
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.databinding.CoordinatorBinding
import app.feeds.viewmodel.ArticleViewModel
import app.feeds.viewmodel.FeedViewModel
import app.contracts.KeywordListener
import app.model.enums.FragmentType
import app.model.enums.MenuChoice
import app.model.enums.ScreenName
import app.analytics.utils.Analytics
import app.analytics.utils.ViewBindingUtils.updateShimmerVisibility
import app.ui.adapters.HomeItemsAdapter
import app.ui.adapters.InnerSubscriptionsAdapter
import gr.melmerix.domain.models.menu.InnerChildSubscriptions
import gr.melmerix.App
import gr.melmerix.R
import gr.melmerix.activities.MainActivity
import gr.melmerix.data.datasource.remote.objects.database.models.NotificationPreferences
import org.koin.androidx.viewmodel.ext.android.getViewModel
import java.util.ArrayList

/**
 * Acts as the KeywordListener for this screen, and is handed to InnerSubscriptionsAdapter in
 * onViewCreated.
 */
class MySportFragment : BaseFeedFragment(), KeywordListener {
    var choiceNames: ArrayList<String>? = null
    lateinit var articleIdsList: ArrayList<String>
    /**
     * Nullable so it can be dropped in onDestroy; it is assigned in onCreateView, and later uses
     * go through safe calls.
     */
    var binding: CoordinatorBinding? = null
    lateinit var adapter: HomeItemsAdapter
    lateinit var adapterSelectedChoices: InnerSubscriptionsAdapter
    lateinit var feedsViewModel: FeedViewModel
    var firstLoad = true

    /**
     * Filled with one entry per stored NotificationPreferences in onViewCreated, and joined with
     * commas when an empty query asks for all keywords.
     */
    val keywords: ArrayList<String> = ArrayList()

    companion object {
        // Refers to the live fragment between onCreate and onDestroy and is null outside that
        // span, so static callers must check it.
        var instance: MySportFragment? = null

        // Needs adapter and feedsViewModel, which are set in onViewCreated, and a view lifecycle
        // owner, so it can only run once the view exists.
        fun reload(fragment: MySportFragment, query: String) {
            // The list is emptied and redrawn before loading, so the previous query's items do not
            // stay on screen while the new tags are fetched.
            fragment.adapter.items = ArrayList()
            fragment.adapter.notifyDataSetChanged()
            fragment.feedsViewModel.clearDisposables()

            fragment.binding?.let { updateShimmerVisibility(it, true, null) }
            // No tag filter is set, so this always loads the section feed
            if ("".isEmpty()) {
                fragment.feedsViewModel.loadSection(
                    section = "",
                    profile = "feedsite-app",
                    types = "news",
                    tags = query
                )
            } else {
                fragment.feedsViewModel.loadOpinions("feedsite-app", "")
            }
            // Earlier observers are removed first; otherwise each reload would add one more
            // observer, and each emission would be handled once per earlier reload.
            fragment.feedsViewModel.feedResource.removeObservers(fragment.viewLifecycleOwner)
            fragment.feedsViewModel.feedResource.observe(
                fragment.viewLifecycleOwner,
                Observer(ClickHandler(2, fragment)))
        }
    }

    /**
     * An empty query stands for all saved keywords: with keywords [a, b], reload receives "a,b",
     * and with no saved keywords it receives an empty string.
     */
    override fun onKeywordSelected(query: String) {
        if (query == "") {
            reload(this, keywords.joinToString(separator = ","))
        } else {
            reload(this, query)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set here and cleared in onDestroy, so instance follows the fragment's whole lifetime
        // rather than only its view.
        instance = this
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mysport24, container, false)
        binding?.lifecycleOwner = viewLifecycleOwner
        (activity as MainActivity).setTabsVisible(true)

        // binding was assigned two lines above, so the non-null assertion holds here.
        return binding!!.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // binding is kept until onDestroy rather than onDestroyView; it is nulled here together
        // with instance.
        binding = null
        instance = null
    }

    override fun onResume() {
        super.onResume()
        Analytics.logScreenView(
            App.instance.firebaseAnalytics,
            ScreenName.MSP24_HOMEPAGE, null
        )
        // adapterSelectedChoices is lateinit and set in onViewCreated, which runs before onResume.
        // With no subscriptions, the no-data layout is shown and the recycler, app bar and scroll
        // view are hidden.
        if (adapterSelectedChoices.items.isEmpty()) {
            binding?.noDataFoundBinding?.rootLayout?.visible()
            binding?.recyclerBinding?.recycler?.gone()
            binding?.appBarLayout?.gone()
            binding?.scrollView?.gone()
        } else {
            binding?.noDataFoundBinding?.rootLayout?.gone()
            binding?.recyclerBinding?.recycler?.visible()
            binding?.appBarLayout?.visible()
        }
        (activity as MainActivity).currentFragmentType = FragmentType.FRAGMENT_MY_SPORT
        (activity as MainActivity).binding.tabsManager.setItemSelected(MenuChoice.MENU_CHOICE_2)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        feedsViewModel = getViewModel<FeedViewModel>()
        getViewModel<ArticleViewModel>()
        // Each stored preference adds one keyword, so duplicate stored keywords give duplicate
        // entries in the joined tag string.
        val preferences = realm.where(NotificationPreferences::class.java).findAll()
        preferences.forEach { t ->
            keywords.add(t.keyword.toString())
        }

        val selectedChoice = ArrayList<InnerChildSubscriptions>()
        // The same query is run a second time to turn each preference into an
        // InnerChildSubscriptions for the selected-choices list.
        realm.where(NotificationPreferences::class.java).findAll()
            .forEach { t -> selectedChoice.add(t.toSubscriptions()) }

        // The collected choices and this fragment are handed to the adapter that fills the
        // subscriptions list read by onResume.
        adapterSelectedChoices = InnerSubscriptionsAdapter(selectedChoice, true, this)
        binding?.recyclerView?.adapter = adapterSelectedChoices

        adapter = HomeItemsAdapter(adapterListener, this)
        binding?.recyclerBinding?.recycler?.adapter = adapter
        binding?.let {
            addScrollLoader(it, 2, feedsViewModel,
                FragmentType.FRAGMENT_MY_SPORT, adapter)
        }
        // If observing fails, the trace is printed and setup continues, so navigateTo is still
        // called.
        try {
            idsLiveData.observe(
                viewLifecycleOwner, Observer(ListLoader(this, 1)))
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        (activity as MainActivity).navigateTo(FragmentType.FRAGMENT_MY_SPORT)
    }

    /**
     * A property initializer, so it is created with the fragment, before onViewCreated builds
     * HomeItemsAdapter with it.
     */
    val adapterListener = ClickHandler2(this, 1)
}
