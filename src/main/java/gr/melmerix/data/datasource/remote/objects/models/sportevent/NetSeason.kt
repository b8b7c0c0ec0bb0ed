/*
 * Season as parsed from JSON by Moshi, converted into the domain Season.
 */
package gr.melmerix.data.datasource.remote.objects.models.sportevent

import com.squareup.moshi.Json
import gr.melmerix.domain.models.models_domain.sportevent.Season

data class NetSeason(
    @Json(name = "competition")
    var competition: NetCompetition? = null,
    @Json(name = "name")
    var name: String? = null
)

/**
 * A null competition stays null; no default is substituted.
 */
fun NetSeason.mapToDomain(): Season {
    return Season(
        competition = this.competition?.mapToDomain(),
        name = this.name
    )
}
