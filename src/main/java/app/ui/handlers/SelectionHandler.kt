/*
 * Handles a selection callback on an untyped target, with the integer kind choosing the action and
 * the types for the casts. Kind 0 toggles a subscription in or out of the customisation screen's
 * selected adapter and returns whether the change was accepted; all other kinds return Unit. Kind
 * 1 opens a single article and shows an interstitial, and kind 2 observes a Resource through a
 * ResourceHandler of kind 3. The remaining kind forwards a checked state to the notification
 * sheet's onDismiss and then reapplies its selection.
 */
package app.ui.handlers

import ads.isNetworkAvailable
import ads.observeResource
import ads.realm
import app.feed.HomeFragment
import app.feed.NewsFragment
import app.navigation.ActivityLauncher
import android.widget.Toast
import gr.melmerix.R
import gr.melmerix.activities.ArticleActivity
import gr.melmerix.activities.CustomisationActivity
import gr.melmerix.activities.MainActivity
import gr.melmerix.data.datasource.remote.objects.database.models.NotificationPreferences
import gr.melmerix.data.resourses.Resource
import gr.melmerix.domain.models.menu.InnerChildSubscriptions
import gr.melmerix.views.BottomCustomSheetViewForNotifications

// Shared callback; [kind] selects which screen action runs on [target].
class SelectionHandler(
    @JvmField val kind: Int,
    @JvmField val target: Any
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        // accepted turns false only when the selection limit blocks an add.
        var accepted = true
        when (kind) {
            0 -> {
                val subscriptions = value as InnerChildSubscriptions
                val activity = target as CustomisationActivity
                val iterator = activity.adapterSelected.items.iterator()
                var index = 0
                // Finds the index of the item with the same uniqueId; index becomes -1 when there
                // is none.
                while (true) {
                    if (!iterator.hasNext()) {
                        index = -1
                        break
                    }
                    val item = iterator.next()
                    val nextIndex = index + 1
                    // Items are matched by uniqueId, and the first match ends the search.
                    if (item.uniqueId == subscriptions.uniqueId) {
                        break
                    }
                    index = nextIndex
                }
                // A match means the subscription is already selected, so it is removed; no match
                // means it is added, subject to the limit.
                if (index != -1) {
                    val selectedAdapter = activity.adapterSelected
                    selectedAdapter.items.removeAt(index)
                    selectedAdapter.notifyDataSetChanged()
                    // The !! throws if the subscription has no uniqueId.
                    val uniqueId = subscriptions.uniqueId!!
                    // The stored NotificationPreferences record is looked up only while a network
                    // is available.
                    if (activity.isNetworkAvailable()) {
                        val localRealm = realm
                        val query = localRealm.where(NotificationPreferences::class.java)
                        query.equalTo("uniqueId", uniqueId)
                        val existing = query.findFirst()
                        // The record is deleted only if the realm is already inside a transaction
                        // and a matching record exists; otherwise nothing is deleted.
                        if (localRealm.isInTransaction && existing != null) {
                            existing.deleteFromRealm()
                        }
                    }
                    activity.updateSelectionVisibility()
                } else {
                    val adapter = activity.binding.thirdList.adapter
                    // The limit reads the item count of thirdList's adapter, and the add is
                    // refused only when that count is exactly 10.
                    if (adapter != null && adapter.itemCount == 10) {
                        // Cancelling the previous toast before showing the new one stops limit
                        // messages from queuing.
                        activity.toast.cancel()
                        val toast =
                            Toast.makeText(activity, activity.getString(R.string.selection_limit_reached), Toast.LENGTH_SHORT)
                        activity.toast = toast
                        toast.show()
                        accepted = false
                    } else {
                        val selectedAdapter = activity.adapterSelected
                        selectedAdapter.items.add(subscriptions)
                        selectedAdapter.notifyDataSetChanged()
                        activity.updateSelectionVisibility()
                    }
                }
                return accepted
            }
            1 -> {
                val s = value as String
                val fragment = target as HomeFragment
                val activity = fragment.activity as MainActivity
                // The same string serves as the article id and as the only entry in the id list.
                ActivityLauncher.launchActivityWithDefaults(activity, ArticleActivity::class.java, s, arrayListOf(s), "HomeFragment")
                (fragment.activity as MainActivity).showInterstitialAd()
                return Unit
            }
            2 -> {
                val resource = value as Resource<*>
                val fragment = target as NewsFragment
                // Result states for the news fragment are handled by ResourceHandler with code 3.
                fragment.observeResource(resource, ResourceHandler(3, resource, fragment))
                return Unit
            }
            else -> {
                val checked = value as Boolean
                val notifications = target as BottomCustomSheetViewForNotifications
                // onDismiss gets the checked state before applySelection refreshes the sheet.
                notifications.onDismiss.invoke(checked)
                notifications.applySelection()
                return Unit
            }
        }
    }
}
