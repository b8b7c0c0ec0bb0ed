/*
 * Holds a related hyperlink's type, title, url and target as parsed by Moshi, and an absent key
 * leaves null.
 */
package gr.melmerix.data.datasource.remote.objects.models

import com.squareup.moshi.Json

data class NetRelHyperlinks(
    @Json(name = "type")
    var type : String? = null,

    @Json(name = "title")
    var title : String? = null,

    @Json(name = "url")
    var url : String? = null,

    @Json(name = "target")
    var target : String? = null
)
