/*
 * Holds one period's home and away scores, number and type. Each field is nullable, so a missing
 * score stays null rather than zero.
 */
package gr.melmerix.data.datasource.remote.objects.models.sportevent

import com.squareup.moshi.Json

data class NetPeriodScore(
    @Json(name = "awayScore") var awayScore: Int? = null,
    @Json(name = "homeScore") var homeScore: Int? = null,
    @Json(name = "periodNumber") var periodNumber: Int? = null,
    @Json(name = "periodType") var periodType: String? = null,
)
