/*
 * Applies a loaded payload to a screen, as a no-argument function whose kind selects the screen
 * and how payload and owner are cast. The Resource branches act only while consumed is false, and
 * consumed must be non-null because it is read with !!. The feed and news branches set consumed to
 * true before using the data, so repeated delivery of the same resource does nothing there. The
 * customisation branch builds its menu and selected lists from menu subscriptions and stored
 * notification preferences. The news branch also rebuilds ad targeting and may trim the video list
 * before appending the next page.
 */
package app.ui.handlers

import ads.loadAdWithTargeting
import ads.realm
import ads.setupAdListener
import ads.toSubscriptions
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ExpandableViewOpinionsBinding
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

    override fun invoke() {
        when (kind) {
            0 -> {
                val activity = owner as CustomisationActivity
                val resource = payload as Resource<*>
                // This branch never sets consumed, so each invocation with the same resource
                // rebuilds both lists.
                if (!resource.consumed!!) {
                    // Null data leaves the adapter's items null, but the list is still wired up.
                    val menuSubscriptions: MenuSubscriptions? = resource.data as MenuSubscriptions?
                    val subscriptions: List<ChildSubscriptions>? = menuSubscriptions?.content
                    val itemSelectListener = activity.scrollListener
                    // Selection changes are forwarded to the activity's scrollListener, captured
                    // at this point.
                    val adapter = SubscriptionsAdapter2().apply { items = subscriptions; onSelectionChanged = { itemSelectListener(it) } }
                    activity.adapterMenu = adapter
                    val menuLayoutManager = LinearLayoutManager(activity)
                    menuLayoutManager.orientation = LinearLayoutManager.VERTICAL
                    activity.binding.notificationsList.layoutManager = menuLayoutManager
                    activity.binding.notificationsList.adapter = activity.adapterMenu
                    if (resource.data != null) {
                        val menuSubscriptions: MenuSubscriptions = resource.data as MenuSubscriptions
                        val cont = menuSubscriptions.content
                        if (cont != null) {
                            // Only the first top-level subscription's content seeds the choice
                            // results. An empty list or null content skips this.
                            val subscriptions: ChildSubscriptions? = cont.firstOrNull()
                            if (subscriptions != null) {
                                val metSubs = subscriptions.content
                                if (metSubs != null) { activity.updateChoiceResults(metSubs) }
                            }
                        }
                    }

                    // All stored NotificationPreferences rows are read and each is converted to
                    // subscriptions. Every row must be non-null because of the !!.
                    val list = realm.where(NotificationPreferences::class.java).findAll()
                        .mapTo(ArrayList()) { preferences -> preferences!!.toSubscriptions() }

                    activity.adapterSelected = InnerSubscriptionsAdapter(
                        list, false,
                        null
                    )
                    // A span count of 1 with horizontal orientation lays the selected items out in
                    // a single sideways-scrolling row.
                    val layoutManager = GridLayoutManager(activity, 1)
                    layoutManager.orientation =
                        GridLayoutManager.HORIZONTAL
                    activity.binding.thirdList.layoutManager = layoutManager
                    activity.binding.thirdList.adapter = activity.adapterSelected
                    // Runs only after both adapters have been assigned.
                    activity.updateSelectionVisibility()
                }
                return
            }

            1 -> {
                val adapter = owner as OpinionsAdapter
                val binding = payload as ExpandableViewOpinionsBinding
                // Hides the shimmer on the given row binding, using the adapter's context.
                updateShimmerVisibility(binding, false, adapter.context)
                return
            }

            2 -> {
                val fragment = owner as FeedFragment
                val resource = payload as Resource<*>
                if (!resource.consumed!!) {
                    // Marked before the data is used, so a second invocation with this resource is
                    // ignored.
                    resource.consumed = true
                    (resource.data as VideoRootElement?)?.data?.let { videos -> fragment.addVideos(videos) }
                    // The next pagination value goes to NewsFragment.instance's view model as
                    // currentTags, so that instance must exist. Null data stores null.
                    NewsFragment.instance!!.feedsViewModel.currentTags =
                        (resource.data as VideoRootElement?)?.pagination?.next
                }
                return
            }

            else -> {
                val fragment = owner as NewsFragment
                val resource = payload as Resource<*>
                if (!resource.consumed!!) {
                    resource.consumed = true
                    // Both feed and targetingValues must be present, because the !! throws
                    // otherwise.
                    val targetingValues = (resource.data as VideoRootElement?)?.feed?.targetingValues!!
                    fragment.targetingValues = targetingValues
                    val adapter = fragment.adapterVideos
                    // Null keyword or category lists become empty lists. Each name inside them
                    // must be non-null. The article is empty and paySafe is null.
                    adapter.adRequest = AdRequestFactory.create(
                            article = "",
                            keywordNames = targetingValues.keywords?.map { it.name!! } ?: emptyList(),
                            categoryTerms = targetingValues.categories?.map { it.name!! } ?: emptyList(),
                            type = targetingValues.type.toString(),
                            paySafe = null
                        )

                    // News advertisements with the feed's targeting values
                    fragment.setupAdListener(fragment.binding, FragmentType.FRAGMENT_NEWS)
                    // The ad load reads the targeting values stored on the fragment just above.
                    fragment.loadAdWithTargeting(fragment.binding.adView, fragment.targetingValues)
                    // Unless firstLoad is set, the current videos are cut back with limit(10, ...) and
                    // the adapter is rebuilt before the new page is appended. Because firstLoad is
                    // reset below, only a call made while it is set skips this.
                    if (!fragment.firstLoad) {
                        // For example, 25 current videos become the first 10, while a list of 10
                        // or fewer is unchanged.
                        adapter.videos = adapter.videos.take(10)
                        adapter.notifyDataSetChanged()
                        adapter.rebuildWrappedData()
                        adapter.initialLoad = true
                    }
                    // The data must be non-null. For example, if 25 videos were loaded and
                    // firstLoad is false, 20 new ones leave 30 in the adapter.
                    adapter.appendVideos((resource.data!! as VideoRootElement).data!!)
                    // The next pagination value becomes currentSection, or null when pagination is
                    // absent.
                    fragment.feedsViewModel.currentSection =
                        (resource.data as VideoRootElement?)?.pagination?.next
                    fragment.firstLoad = false
                }
                // This runs even when the resource was already consumed, so the shimmer is hidden
                // on every call.
                updateShimmerVisibility(fragment.binding, false, null)
                return
            }
        }
    }
}
