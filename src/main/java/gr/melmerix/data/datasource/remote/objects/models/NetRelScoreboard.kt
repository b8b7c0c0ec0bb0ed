/*
 * Moshi model for a scoreboard reference read from the JSON response.
 */
package gr.melmerix.data.datasource.remote.objects.models

import com.squareup.moshi.Json

/**
 * Every field is nullable with a null default, so a missing key leaves it null.
 */
data class NetRelScoreboard(
        @Json(name = "type") var type: String? = null,
        @Json(name = "title") var title: String? = null,
        @Json(name = "matchId") var matchId : String? = null
)
