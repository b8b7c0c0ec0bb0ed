package app.ui.handlers

import ads.loadAdWithTargeting
import ads.realm
import ads.setupAdListener
import ads.toSubscriptions
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.MainContentBinding
import app.feed.FeedFragment
import app.feed.NewsFragment
import app.model.enums.FragmentType
import app.ads.AdRequestFactory
import app.ui.adapters.InnerSubscriptionsAdapter
import app.ui.adapters.OpinionsAdapter
import app.ui.adapters.SubscriptionsAdapter2
import app.analytics.utils.ViewBindingUtils.updateShimmerVisibility
import gr.melmerix.activities.CustomisationActivity
import gr.melmerix.data.datasource.remote.objects.database.models.NotificationPreferences
import gr.melmerix.data.resourses.Resource
import gr.melmerix.domain.models.menu.ChildSubscriptions
import gr.melmerix.domain.models.menu.MenuSubscriptions
import gr.melmerix.domain.models.models_domain.VideoRootElement

/**
 * Applies a loaded [payload] to the [owner] screen; [kind] selects which screen it is.
 */
class ResourceHandler(
    val kind: Int,
    val payload: Any,
    val owner: Any,
) : () -> Unit {

    /**
     * kind 0 expects a CustomisationActivity, 1 an OpinionsAdapter, 2 a FeedFragment and any other
     * value a NewsFragment. Payloads are cast the same way, so a mismatched pair throws
     * ClassCastException. Resource payloads must have a non-null consumed flag.
     */
    override fun invoke() {
        when (kind) {
            0 -> {
                val `this` = owner as CustomisationActivity
                val `it` = payload as Resource<*>
                if (!`it`.consumed!!) {
                    val menuSubscriptions: MenuSubscriptions? = `it`.data as MenuSubscriptions?
                    val subscriptions: List<ChildSubscriptions>? = menuSubscriptions?.content
                    val itemSelectListener = `this`.scrollListener
                    val adapter = SubscriptionsAdapter2().apply { items = subscriptions; onSelectionChanged = { itemSelectListener(it) } }
                    `this`.adapterMenu = adapter
                    // The list of all subscription groups scrolls vertically.
                    val layout3 = LinearLayoutManager(`this`)
                    layout3.orientation = LinearLayoutManager.VERTICAL
                    `this`.binding.notificationsList.layoutManager = layout3
                    `this`.binding.notificationsList.adapter = `this`.adapterMenu
                    if (`it`.data != null) {
                        val menuSubscriptions: MenuSubscriptions = `it`.data as MenuSubscriptions
                        val cont = menuSubscriptions.content
                        if (cont != null) {
                            // Only the first group's content seeds the choice results.
                            val subscriptions: ChildSubscriptions? = cont.firstOrNull()
                            if (subscriptions != null) {
                                val metSubs = subscriptions.content
                                if (metSubs != null) { `this`.updateChoiceResults(metSubs) }
                            }
                        }
                    }

                    // The selected row is rebuilt from every stored NotificationPreferences
                    // record, not from the loaded payload.
                    val list = realm.where(NotificationPreferences::class.java).findAll()
                        .mapTo(ArrayList()) { preferences -> preferences!!.toSubscriptions() }

                    `this`.adapterSelected = InnerSubscriptionsAdapter(
                        list, false,
                        null
                    )
                    // A span count of 1 with horizontal orientation gives a single row that
                    // scrolls sideways.
                    val layoutManager = GridLayoutManager(`this`, 1)
                    layoutManager.orientation =
                        GridLayoutManager.HORIZONTAL
                    `this`.binding.thirdList.layoutManager = layoutManager
                    `this`.binding.thirdList.adapter = `this`.adapterSelected
                    // This runs after both adapters are attached, so visibility reflects the new
                    // lists.
                    `this`.updateSelectionVisibility()
                }
                return
            }

            1 -> {
                val `this` = owner as OpinionsAdapter
                val `it` = payload as MainContentBinding
                updateShimmerVisibility(`it`, false, `this`.context)
                return
            }

            2 -> {
                val `this` = owner as FeedFragment
                val `it` = payload as Resource<*>
                if (!`it`.consumed!!) {
                    // The resource is marked consumed before its data is applied, so a redelivered
                    // resource is not appended twice.
                    `it`.consumed = true
                    (`it`.data as VideoRootElement?)?.data?.let { videos -> `this`.addVideos(videos) }
                    // The next-page cursor goes to the view model of NewsFragment.instance, which
                    // must be non-null here.
                    NewsFragment.instance!!.feedsViewModel.currentTags =
                        (`it`.data as VideoRootElement?)?.pagination?.next
                }
                return
            }

            else -> {
                val `this` = owner as NewsFragment
                val `it` = payload as Resource<*>
                if (!`it`.consumed!!) {
                    `it`.consumed = true
                    // The feed must carry targeting values. Null keyword or category lists become
                    // empty lists, but each name must be non-null.
                    val targetingValues = (`it`.data as VideoRootElement?)?.feed?.targetingValues!!
                    `this`.targetingValues = targetingValues
                    val adapter = `this`.adapterVideos
                    adapter.adRequest = AdRequestFactory.create(
                            article = "",
                            keywordNames = targetingValues.keywords?.map { it.name!! } ?: emptyList(),
                            categoryTerms = targetingValues.categories?.map { it.name!! } ?: emptyList(),
                            type = targetingValues.type.toString(),
                            paySafe = null
                        )

                    // News advertisements with the feed's targeting values
                    `this`.setupAdListener(`this`.binding, FragmentType.FRAGMENT_NEWS)
                    `this`.loadAdWithTargeting(`this`.binding.adView, `this`.targetingValues)
                    // Unless firstLoad is set, the current videos are cut back with limit(10, ...) and
                    // the adapter is rebuilt before the new page is appended. Because firstLoad is
                    // reset below, only a call made while it is set skips this.
                    if (!`this`.firstLoad) {
                        adapter.videos = adapter.videos.take(10)
                        adapter.notifyDataSetChanged()
                        adapter.rebuildWrappedData()
                        adapter.initialLoad = true
                    }
                    // A consumed-check pass requires non-null data with a non-null video list.
                    adapter.appendVideos((`it`.data!! as VideoRootElement).data!!)
                    `this`.feedsViewModel.currentSection =
                        (`it`.data as VideoRootElement?)?.pagination?.next
                    `this`.firstLoad = false
                }
                // The shimmer is hidden even when the resource was already consumed.
                updateShimmerVisibility(`this`.binding, false, null)
                return
            }
        }
    }
}
