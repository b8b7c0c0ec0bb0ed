/*
 * Holds a decoded video feed response. Moshi fills each field from the JSON key named in its @Json
 * annotation and leaves absent keys null.
 */
package gr.melmerix.data.datasource.remote.objects.models

import com.squareup.moshi.Json

data class NetVideoRootElement(
    @Json(name = "feed") var feed: NetFeed? = null,
    @Json(name = "data") var data: List<NetVideoDatum>? = null,
    @Json(name = "pagination") var pagination: NetPagination? = null,
    @Json(name = "authorFeatured") var authorFeatured: List<NetAuthorFeatured>? = null,
)
