/*
 * Holds a competition's name and sport type, decoded by Moshi from the matching JSON keys; both
 * are optional.
 */
package gr.melmerix.data.datasource.remote.objects.models.sportevent

import com.squareup.moshi.Json

data class NetCompetition(
    @Json(name = "name") var name: String? = null,
    @Json(name = "sportType") var sportType: String? = null,
)
