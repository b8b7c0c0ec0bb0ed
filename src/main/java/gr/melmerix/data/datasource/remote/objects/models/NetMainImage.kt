/*
 * Holds the main image parsed by Moshi, which has a title alongside the inline image's fields; an
 * absent key leaves null.
 */
package gr.melmerix.data.datasource.remote.objects.models

import com.squareup.moshi.Json

data class NetMainImage(

    @Json(name = "credits")
    var credits : String? = null,

    @Json(name = "caption")
    var caption : String? = null,

    @Json(name = "type")
    var type : String? = null,

    @Json(name = "title")
    var title : String? = null,

    @Json(name = "url")
    var url : String? = null
)
