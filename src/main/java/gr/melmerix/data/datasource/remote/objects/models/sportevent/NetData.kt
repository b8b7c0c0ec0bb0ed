/*
 * Wraps the sportEventsByIds list decoded by Moshi, which is null when the key is absent.
 */
package gr.melmerix.data.datasource.remote.objects.models.sportevent

import com.squareup.moshi.Json

data class NetData(
    @Json(name = "sportEventsByIds") var sportEventsByIds: List<NetSportEventsByIds>? = null,
)
