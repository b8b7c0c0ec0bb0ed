/*
 * Holds a competitor's country code, logo URL, team abbreviation and team name as decoded by
 * Moshi; any absent key leaves its field null.
 */
package gr.melmerix.data.datasource.remote.objects.models.sportevent

import com.squareup.moshi.Json

data class NetCompetitor(
    @Json(name = "countryCode") var countryCode: String? = null,
    @Json(name = "logoUrl") var logoUrl: String? = null,
    @Json(name = "teamAbbreviation") var teamAbbreviation: String? = null,
    @Json(name = "teamName") var teamName: String? = null,
)
