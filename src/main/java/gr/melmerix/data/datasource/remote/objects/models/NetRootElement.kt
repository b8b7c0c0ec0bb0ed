/*
 * Moshi model for the top-level response, holding the feed, its data items, pagination and
 * featured authors.
 */
package gr.melmerix.data.datasource.remote.objects.models

import com.squareup.moshi.Json

/**
 * Each section is nullable, so a missing one stays null.
 */
data class NetRootElement(
    @Json(name = "feed") var feed: NetFeed? = null,
    @Json(name = "data") var data: List<NetDatum>? = null,
    @Json(name = "pagination") var pagination: NetPagination? = null,
    @Json(name = "authorFeatured") var authorFeatured: List<NetAuthorFeatured>? = null
)
