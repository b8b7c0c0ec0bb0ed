package gr.melmerix.data.datasource.remote.objects.models

import com.squareup.moshi.Json

/**
 * With no use-site target, these annotations attach to constructor parameters.
 */
data class NetAuthItem(
    @Json(name = "type") var type: String? = null,
    @Json(name = "title") var title: String? = null,
    @Json(name = "url") var url: String? = null,
    @Json(name = "authorImage") var authorImage: String? = null
)
