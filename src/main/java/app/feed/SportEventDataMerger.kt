/*
 * Attaches sport events from the resource to matching Datum items in place. Each event id is
 * compared with the match id of each datum's scoreboard and of its first default group entry.
 * Returns null when the resource holds no data and Unit otherwise.
 */
package app.feed

import gr.melmerix.data.resourses.Resource
import gr.melmerix.domain.models.models_domain.Datum
import gr.melmerix.domain.models.models_domain.sportevent.SportEvent

class SportEventDataMerger(
    val resource: Resource<SportEvent>,
    val handler: HomeFragment,
    val data: List<Datum>
) : () -> Unit? {
    override operator fun invoke(): Unit? {
        val event = resource.data ?: return null
        try {
            val sportEvents = event.data?.sportEventsByIds
            if (sportEvents != null) {
                // Every event is checked against every datum; if two events share an id, the later
                // one in the list wins.
                for (sportEvent in sportEvents) {
                    for (datum in data) {
                        if (datum.relScoreboard != null && datum.relScoreboard!!.matchId == sportEvent._id) {
                            datum.sportEventByIds = sportEvent
                        }
                        // Only the first group entry is checked. An empty list is skipped.
                        if (!datum.content_hp_group_default.isNullOrEmpty() && datum.content_hp_group_default!!.get(
                                0
                            )
                                .relScoreboard != null && datum.content_hp_group_default!!
                                .get(0).relScoreboard?.matchId == sportEvent._id
                        ) {
                            datum.content_hp_group_default!![0].sportEventByIds =
                                sportEvent
                        }
                    }
                }
            }
        } catch (e: Throwable) {
            // Any error is printed and swallowed, so items updated before it keep their new event
            // and Unit is still returned.
            e.printStackTrace()
        }
        return Unit
    }
}
