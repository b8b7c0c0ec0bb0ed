/*
 * Wraps the JSON "data" object of a sport event and maps it to a domain SportEvent; absent data
 * maps to null.
 */
package gr.melmerix.data.datasource.remote.objects.models.sportevent

import com.squareup.moshi.Json
import gr.melmerix.domain.models.models_domain.sportevent.SportEvent

data class NetSportEvent(
    @Json(name = "data")
    var `data`: NetData? = null
)

fun NetSportEvent.mapToDomain(): SportEvent {
    return SportEvent(
        this.`data`?.mapToDomain()
    )
}
