/*
 * Holds one content entry read from the remote JSON, with each key bound to a nullable property
 * that defaults to null, so a missing key leaves null. The attributes key nests a NetAttribute
 * object and the others are strings.
 */
package gr.melmerix.data.datasource.remote.objects.models

import com.squareup.moshi.Json

/**
 * The JSON key data-alternate contains a hyphen, so it is bound through its Json name to the
 * dataAlternate property.
 */
data class NetContent(

    @field:Json(name = "image") var image: String? = null,
    @field:Json(name = "data") var data: String? = null,
    @field:Json(name = "label") var label: String? = null,
    @field:Json(name = "credits") var credits: String? = null,
    @field:Json(name = "type") var type: String? = null,
    @field:Json(name = "platform") var platform: String? = null,
    @field:Json(name = "url") var url: String? = null,
    @field:Json(name = "attributes") var attributes: NetAttribute? = null,
    @Json(name = "data-alternate") var dataAlternate: String? = null,
    @field:Json(name = "clickUrl") var clickUrl: String? = null

) {
    // Prints the alternate data under its JSON key name
    override fun toString(): String =
        "NetContent(image=$image, data=$data, label=$label, credits=$credits, type=$type, platform=$platform, " +
            "url=$url, attributes=$attributes, data-alternate=$dataAlternate, clickUrl=$clickUrl)"
}
