package gr.melmerix.data.datasource.remote.objects.models

import com.squareup.moshi.Json as j_2

/**
 * Every field is nullable and defaults to null, so a no-argument instance is possible.
 */
data class NetInlineEmbed(
    @j_2(name = "code")
    var code : String? = null,

    @j_2(name = "comment")
    var comment : String? = null,

    @j_2(name = "type")
    var type : String? = null,

    @j_2(name = "title")
    var title : String? = null,

    @j_2(name = "url")
    var url : String? = null
)
