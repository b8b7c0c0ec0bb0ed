/*
 * Drives the homepage list. When the view is created it gets its view models through Koin, shows
 * the shimmer placeholder, starts the pool load and observes the result, handles a pending
 * notification body and preloads an interstitial ad. collectValidDatums flattens and filters feed
 * items. collectMatchIds gathers scoreboard match ids and hands them to loadSportEvents, which
 * requests sport events on the IO scheduler; on the first unconsumed result it runs
 * ResourceCallback2 and rebuilds the adapter through bindAdapter. binding, adapter and
 * filteredDatums are set to null in onDestroy.
 */
package app.feed

import gr.melmerix.data.network.serverUrl
import app.ui.adapters.HomepageAdapter
import app.ui.handlers.AdLoadCallback
import app.ui.handlers.ResultHandler
import app.ui.handlers.SelectionHandler
import app.ui.handlers.ToggleDisableAction
import app.databinding.RefreshScrollBinding
import app.analytics.utils.ViewBindingUtils
import app.analytics.utils.Analytics
import app.feeds.viewmodel.FeedErrorOrLoadingConsumer
import app.feeds.viewmodel.FeedLoadingOrEventConsumer
import app.feeds.viewmodel.FeedRootOrEventErrorConsumer
import app.feeds.viewmodel.FeedViewModel
import app.feeds.viewmodel.PoolViewModel
import app.feeds.viewmodel.SportEventViewModel
import app.contracts.BarTabsMainActivityContract
import app.contracts.MenuChoiceListener
import app.model.enums.FragmentType
import app.model.enums.MenuChoice
import app.model.enums.ScreenName
import gr.melmerix.App
import gr.melmerix.R
import gr.melmerix.activities.MainActivity
import gr.melmerix.domain.models.models_domain.Datum
import gr.melmerix.domain.models.models_domain.TargetingValues
import gr.melmerix.views.TitleBarAppManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import io.reactivex.rxjava3.schedulers.Schedulers
import org.koin.androidx.viewmodel.ext.android.getViewModel

class HomeFragment : Fragment(), MenuChoiceListener, BarTabsMainActivityContract {

    companion object {
        /**
         * Whether an item can be shown on the homepage: it needs a non-zero id and must not be
         * a link, an advertorial, a match center widget or the opta sidebar.
         */
        @JvmStatic
        fun isDisplayable(data: Datum?): Boolean {
            // A null datum or a null id fails the first check, so null input returns false; only
            // the first content entry's platform is compared.
            if (data?.id == null || data.id == 0 || data.type == "link" || data.type == "advertorial" || data.type == "link-button" || data.content?.get(
                    0
                )?.platform == "matchcenter-scores" || data.content?.get(0)?.platform == "matchcenter-standings" || data.groupId == "hp_opta_sidebar"
            ) {
                return false
            }

            return true
        }
    }

    /**
     * Does nothing when the binding or its recycler is absent.
     */
    override fun scrollToTop() {
        binding?.recyclerBinding?.recycler?.smoothScrollToPosition(0)
    }

    lateinit var poolViewModel: PoolViewModel

    /**
     * Filled by collectValidDatums and set back to null in onDestroy.
     */
    var filteredDatums: ArrayList<Datum>? = null
    /**
     * Replaced with a new adapter on every bindAdapter call.
     */
    var adapter: HomepageAdapter? = null
    lateinit var appBarManager: TitleBarAppManager

    var binding: RefreshScrollBinding? = null

    lateinit var sportEventViewModel: SportEventViewModel
    /**
     * collectMatchIds only appends to this list, so ids from earlier calls stay in it and are sent
     * again.
     */
    val matchIds: ArrayList<String> = ArrayList()

    /**
     * Must be assigned before bindAdapter runs, because bindAdapter reads it to build the
     * adapter's ad request.
     */
    lateinit var targetingValues: TargetingValues

    /**
     * A datum that carries a group list is replaced by that group's displayable children. Only the
     * first non-null of the five group lists is used. If an exception stops the loop, the items
     * collected so far are still stored.
     */
    fun collectValidDatums(datums: List<Datum>) {
        val validDatums = ArrayList<Datum>()

        try {
            for (data in datums) {
                val levelOneDatums = data.content_hp_group_default
                    ?: data.content_hp_group_featured_auto
                    ?: data.content_hp_group_featured_bet
                    ?: data.content_hp_group_opinions
                    ?: data.content_hp_group_videos

                if (levelOneDatums != null) {
                    for (levelOneDatum in levelOneDatums) {
                        if (isDisplayable(levelOneDatum)) {
                            validDatums.add(levelOneDatum)
                        }
                    }
                } else {
                    if (isDisplayable(data)) {
                        validDatums.add(data)
                    }
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        filteredDatums = validDatums
    }

    /**
     * Takes the datum's own scoreboard match id, or else the one on the first item of its default
     * group. A datum with neither adds nothing, and the sport event request starts only when at
     * least one id has been collected.
     */
    fun collectMatchIds(datums: List<Datum>) {
        try {
            for (data in datums) {
                if (data.relScoreboard != null) {
                    matchIds.add(data.relScoreboard!!.matchId.toString())
                } else if (data.content_hp_group_default?.firstOrNull()?.relScoreboard != null) {
                    val relScoreboard = data.content_hp_group_default?.firstOrNull()?.relScoreboard
                    matchIds.add(relScoreboard?.matchId.toString())
                }
            }

            if (matchIds.isNotEmpty()) {
                loadSportEvents(datums, matchIds)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    fun loadSportEvents(
        datums: List<Datum>,
        matchIds: List<String>
    ) {
        // Blank ids are dropped so the query contains no empty quoted entries.
        val notEmptyIds = matchIds.filter { !it.isBlank() }

        // With the ids a and b, this gives a","b, and the surrounding text turns it into
        // ["a","b"].
        val ids = notEmptyIds.joinToString(separator = "\",\"")

        val sportsEventBaseURL =
            serverUrl("https://matchcenter-api.example/") + "v1/api-graphql?query={+sportEventsByIds(ids:+[\"" + ids + "\"])+{+_id+sportRadarEventId+sportEventSlug+sportType+startDate+seasonCompetitionId+competitionGroup+competitionGroupId+status+minute+matchStatus+homeScore+awayScore+season+{+name+competition+{+name+sportType+}+}+competitors+{+logoUrl+teamName+teamAbbreviation+countryCode+}+periodScores+{+homeScore+awayScore+periodType+periodNumber+}+}+}&apikey=YOUR_API_KEY"

        val repository = sportEventViewModel.repository
        val disposable = repository.api.loadSportEvent(sportsEventBaseURL)
            .doOnSubscribe(FeedErrorOrLoadingConsumer(sportEventViewModel, 1))
            .subscribeOn(Schedulers.io())
            .subscribe(
                FeedLoadingOrEventConsumer(sportEventViewModel, 1),
                FeedRootOrEventErrorConsumer(sportEventViewModel, 1)
            )
        // Stored in the view model's disposables, so the subscription is kept with the view model
        // and not with this fragment.
        sportEventViewModel.disposables.add(disposable)

        // Observation is skipped when the fragment is not attached. It is bound to the view, so
        // it ends with the view.
        if (isAdded) {
            // Clearing earlier observers first keeps each call from adding another observer that
            // would react to the same emission.
            sportEventViewModel.sportEventResource.removeObservers(viewLifecycleOwner)
            sportEventViewModel.sportEventResource.observe(
                viewLifecycleOwner,
                Observer { resource ->
                    try {
                        if (resource?.consumed == false) {
                            resource.consumed = true

                            // ResourceCallback2 gets a mutable copy, while bindAdapter receives
                            // the original list.
                            ResourceCallback2(this, datums.toMutableList())(resource)
                            bindAdapter(datums)
                        }
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }

                    // Runs on every emission, including ones already consumed.
                    ViewBindingUtils.updateShimmerVisibility(binding!!, false, null)

                }
            )
        }

    }

    /**
     * Inflates fragment_home, removes the recycler's padding and makes the activity's tabs
     * visible. The activity must be a MainActivity, or the cast throws.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_home,
            container,
            false
        )
        binding?.lifecycleOwner = viewLifecycleOwner
        binding?.recyclerBinding?.recycler?.setPadding(0, 0, 0, 0)

        (activity as MainActivity).setTabsVisible(true)

        return binding!!.root
    }

    /**
     * Dropping these references releases the view binding and adapter once the fragment is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()

        binding = null

        adapter = null

        filteredDatums = null
    }
    /**
     * Logs the homepage screen view, marks the first menu choice as selected and registers this
     * fragment with the activity as the visible HOME fragment before calling super.
     */
    override fun onResume() {
        Analytics.logScreenView(
            App.instance.firebaseAnalytics,
            ScreenName.HOMEPAGE, null
        )

        (activity as MainActivity).binding.tabsManager.setItemSelected(
            MenuChoice.MENU_CHOICE_1
        )

        (activity as MainActivity).currentFragmentType = FragmentType.FRAGMENT_HOME

        (activity as MainActivity).currentVisibleFragmentInstance = this
        (activity as MainActivity).onTabSelected(MenuChoice.MENU_CHOICE_1)

        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        poolViewModel = getViewModel<PoolViewModel>()

        val feedsViewModel = getViewModel<FeedViewModel>()

        sportEventViewModel = getViewModel<SportEventViewModel>()

        binding?.let { ViewBindingUtils.updateShimmerVisibility(it, true, null) }

        // The pool is loaded before the observer is attached. LiveData still delivers the latest
        // value to the observer when it starts observing.
        poolViewModel.loadPool()

        if (isAdded) {
            poolViewModel.poolResource.observe(
                viewLifecycleOwner,
                Observer(ToggleDisableAction(1, this))
            )
        }

        appBarManager = (activity as MainActivity).appBarManager

        context?.let {
            binding?.swipeRefresh?.setProgressBackgroundColorSchemeColor(
                ContextCompat.getColor(
                    it,
                    R.color.colorWhite
                )
            )
        }

        context?.let {
            binding?.swipeRefresh?.setColorSchemeColors(
                ContextCompat.getColor(
                    it,
                    R.color.accent
                )
            )
        }

        // The refresh spinner is hidden at once and the pool is loaded again.
        binding?.swipeRefresh?.setOnRefreshListener {
            binding?.swipeRefresh?.isRefreshing = false

            poolViewModel.loadPool()
        }

        appBarManager.animateBarItems()

        val notificationInboxBody: String? =
            (activity as MainActivity).intent.getStringExtra("notificationInboxBody")

        if (!notificationInboxBody.isNullOrEmpty()) {

            val editor = App.instance.editor

            editor.putString("notificationInboxBody", notificationInboxBody)
            // commit writes the value synchronously, so it is stored before the handler runs or
            // the tab switch starts.
            editor.commit()

            // Any body that starts with http, including https addresses, counts as external.
            val isExternal = notificationInboxBody.take(4) == "http"

            // An internal body goes to notificationHandler and is then removed from preferences.
            // An external body stays stored, and the tab for the third menu choice is selected
            // instead.
            if (!isExternal) {
                notificationHandler?.invoke(notificationInboxBody)
                val editor = App.instance.editor
                editor.remove("notificationInboxBody")
                editor.apply()
            } else {
                (activity as MainActivity).binding.tabsManager.selectItem(
                    MenuChoice.MENU_CHOICE_3,
                    2
                )

            }

            (activity as MainActivity).intent.removeExtra("notificationInboxBody")
        }

        val adRequestBuilder = AdRequest.Builder()

        val adRequest = adRequestBuilder.build()

        // AdLoadCallback receives the load result for the interstitial.
        InterstitialAd.load(
            requireActivity(),
            "YOUR_AD_UNIT_ID",
            adRequest,
            AdLoadCallback(activity as MainActivity)
        )
    }

    /**
     * Both handlers are created with the fragment, so the force-unwrap in bindAdapter cannot find
     * null.
     */
    val adapterCallback: ResultHandler? = ResultHandler(2, this)
    val notificationHandler: SelectionHandler? = SelectionHandler(1, this)

    /**
     * Each call builds a new adapter over the given list and sends item events to adapterCallback.
     * It builds the ad request from targetingValues and attaches the adapter to the recycler,
     * replacing the one before. A failure is printed, and the recycler keeps whatever adapter it
     * had.
     */
    fun bindAdapter(listToBind: List<Datum>) {
        try {

            adapter = HomepageAdapter(listToBind, this) { adapterCallback!!(it) }

            adapter?.buildAdRequest(targetingValues)

            val recyclerView = binding?.recyclerBinding?.recycler

            recyclerView?.adapter = adapter

        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    override fun onMenuChoice(menu: MenuChoice?) {
        TODO("Leave Empty")
    }

}
