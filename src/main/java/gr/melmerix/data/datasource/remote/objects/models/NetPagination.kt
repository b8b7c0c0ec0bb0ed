/*
 * Holds the pagination links parsed by Moshi as strings under next, last, self and first, and any
 * absent ones stay null.
 */
package gr.melmerix.data.datasource.remote.objects.models

import com.squareup.moshi.Json

data class NetPagination(
    @Json(name = "next")
    var next : String? = null,

    @Json(name = "last")
    var last : String? = null,

    @Json(name = "self")
    var self : String? = null,

    @Json(name = "first")
    var first : String? = null
)
