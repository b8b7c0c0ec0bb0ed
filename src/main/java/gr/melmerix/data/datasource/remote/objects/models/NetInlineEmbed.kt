/*
 * Holds an embedded item parsed by Moshi, where each @Json name gives its JSON key and an absent
 * key leaves its property null.
 */
package gr.melmerix.data.datasource.remote.objects.models

import com.squareup.moshi.Json

data class NetInlineEmbed(
    @Json(name = "code")
    var code : String? = null,

    @Json(name = "comment")
    var comment : String? = null,

    @Json(name = "type")
    var type : String? = null,

    @Json(name = "title")
    var title : String? = null,

    @Json(name = "url")
    var url : String? = null
)
