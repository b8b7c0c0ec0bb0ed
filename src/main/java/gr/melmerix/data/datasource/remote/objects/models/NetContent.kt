package gr.melmerix.data.datasource.remote.objects.models

import com.squareup.moshi.Json as JsonName

data class NetContent(

    @field:JsonName(name = "image") var image: String? = null,
    @field:JsonName(name = "data") var data: String? = null,
    @field:JsonName(name = "label") var label: String? = null,
    @field:JsonName(name = "credits") var credits: String? = null,
    @field:JsonName(name = "type") var type: String? = null,
    @field:JsonName(name = "platform") var platform: String? = null,
    @field:JsonName(name = "url") var url: String? = null,
    @field:JsonName(name = "attributes") var attributes: NetAttribute? = null,
    @JsonName(name = "data-alternate") var dataAlternate2: String? = null,
    @field:JsonName(name = "clickUrl") var clickUrl: String? = null

) {
    // Prints the alternate data under its JSON key name
    override fun toString(): String =
        "NetContent(image=$image, data=$data, label=$label, credits=$credits, type=$type, platform=$platform, " +
            "url=$url, attributes=$attributes, data-alternate=$dataAlternate2, clickUrl=$clickUrl)"
}
