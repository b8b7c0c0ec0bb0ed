package gr.melmerix.data.datasource.remote.objects.models

import com.squareup.moshi.Json as j_2

/**
 * Same fields as NetInlineImage plus title; each one is nullable and defaults to null.
 */
data class NetMainImage(

    @j_2(name = "credits")
    var credits : String? = null,

    @j_2(name = "caption")
    var caption : String? = null,

    @j_2(name = "type")
    var type : String? = null,

    @j_2(name = "title")
    var title : String? = null,

    @j_2(name = "url")
    var url : String? = null
)
