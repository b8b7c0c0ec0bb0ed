package gr.melmerix.data.datasource.remote.objects.models

import com.squareup.moshi.Json as j_2

/**
 * Each field is a nullable string, and none is checked or parsed here.
 */
data class NetPagination(
    @j_2(name = "next")
    var next : String? = null,

    @j_2(name = "last")
    var last : String? = null,

    @j_2(name = "self")
    var self : String? = null,

    @j_2(name = "first")
    var first : String? = null
)
