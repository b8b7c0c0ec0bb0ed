package gr.melmerix.data.datasource.remote.objects.models

import com.squareup.moshi.Json as j_2

/**
 * All four fields are nullable strings that default to null.
 */
data class NetRelHyperlinks(
    @j_2(name = "type")
    var type : String? = null,

    @j_2(name = "title")
    var title : String? = null,

    @j_2(name = "url")
    var url : String? = null,

    @j_2(name = "target")
    var target : String? = null
)
