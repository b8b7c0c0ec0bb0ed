/*
 * Holds an inline image parsed by Moshi, where each @Json name is its JSON key and an absent key
 * leaves null.
 */
package gr.melmerix.data.datasource.remote.objects.models

import com.squareup.moshi.Json

data class NetInlineImage(

    @Json(name = "credits")
    var credits : String? = null,

    @Json(name = "caption")
    var caption : String? = null,

    @Json(name = "type")
    var type : String? = null,

    @Json(name = "url")
    var url : String? = null
)
