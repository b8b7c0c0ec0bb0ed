/*
 * Handles a tap on a subscription row. When the adapter's selectionFilter accepts the item, the
 * tap either builds a NotificationPreferences with event tags chosen by the item's subSport and
 * passes it to onPreferenceClick, or, while imageExt is visible, hands the item's uniqueId to the
 * hosting activity's menuCallback.
 */
package app.ui.adapters

import android.view.View
import gr.melmerix.activities.CustomisationActivity
import gr.melmerix.data.datasource.remote.objects.database.models.NotificationPreferences
import gr.melmerix.domain.models.menu.InnerChildSubscriptions
import app.model.enums.MatchEventType
import app.model.enums.MatchEventType.GOAL
import app.model.enums.MatchEventType.MATCH_END
import app.model.enums.MatchEventType.MATCH_START
import app.model.enums.MatchEventType.NEWS
import app.model.enums.MatchEventType.OVERTIME_END
import app.model.enums.MatchEventType.PENALTY_END

class SubscriptionClickListener(
    private val adapter : SubscriptionsAdapter,
    private val item : InnerChildSubscriptions,
    private val holder : SubscriptionsAdapter.SubscriptionViewHolder
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (adapter.selectionFilter(item)) {
            // A visible imageExt sends the item to menuCallback instead, which needs the adapter's
            // context to be a CustomisationActivity, or the cast throws.
            if (holder.binding.imageExt.visibility != View.VISIBLE) {

                // football maps to six event types, basket to four, a null subSport to none and
                // any other sport to NEWS alone.
                val eventTypes = when(item.subSport){ // Create item tags according to parent sport
                    "football" -> arrayOf(
                        NEWS,
                        MATCH_START,
                        MATCH_END,
                        GOAL,
                        OVERTIME_END,
                        PENALTY_END
                    )
                    "basket"-> arrayOf(NEWS, MATCH_START, MATCH_END , OVERTIME_END)
                    null->  arrayOf<MatchEventType>()
                    else -> arrayOf(NEWS)
                }

                // Titles and codes come from the same array in the same order, so tags and
                // remoteIds have equal length and matching positions; for basket both hold four
                // entries.
                val tags = io.realm.RealmList<String>().apply { addAll(eventTypes.map { it.title }) }
                val remoteIds = io.realm.RealmList<String>().apply { addAll(eventTypes.map { it.code }) }

                val preference = NotificationPreferences(
                    null,
                    item.label,
                    tags,
                    remoteIds,
                    item.srIds,
                    item.subSport,
                    item.link,
                    item.keyword,
                    item.logo,
                    item.uniqueId
                )

                adapter.onPreferenceClick(preference)
            } else {
                (adapter.context as CustomisationActivity).menuCallback(item.uniqueId.toString())
            }
        }
        // Runs on every tap, even when selectionFilter rejects the item.
        adapter.updateBackground(holder, item)
    }
}
