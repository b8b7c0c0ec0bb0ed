package gr.melmerix.data.datasource.remote.objects.models

import com.squareup.moshi.Json as j_2

/**
 * All fields are nullable and default to null; unlike NetMainImage, there is no title.
 */
data class NetInlineImage(

    @j_2(name = "credits")
    var credits : String? = null,

    @j_2(name = "caption")
    var caption : String? = null,

    @j_2(name = "type")
    var type : String? = null,

    @j_2(name = "url")
    var url : String? = null
)
