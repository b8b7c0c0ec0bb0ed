package gr.melmerix.data.datasource.remote.objects.models

import com.squareup.moshi.Json as j_2

/**
 * With no use-site target, these annotations attach to constructor parameters.
 */
data class NetAuthItem(
    @j_2(name = "type") var type: String? = null,
    @j_2(name = "title") var title: String? = null,
    @j_2(name = "url") var url: String? = null,
    @j_2(name = "authorImage") var authorImage: String? = null
)
