package gr.melmerix.data.datasource.remote.objects.models

import com.squareup.moshi.Json as j_2

/**
 * All four fields may be null; the mapper keeps them null rather than substituting defaults.
 */
data class NetRootElement(
    @j_2(name = "feed") var feed: NetFeed? = null,
    @j_2(name = "data") var data: List<NetDatum>? = null,
    @j_2(name = "pagination") var pagination: NetPagination? = null,
    @j_2(name = "authorFeatured") var authorFeatured: List<NetAuthorFeatured>? = null
)
