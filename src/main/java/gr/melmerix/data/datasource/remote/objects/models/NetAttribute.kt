/*
 * Holds attribute values from JSON; @Json maps the hyphenated keys and the reserved word class
 * onto properties.
 */
package gr.melmerix.data.datasource.remote.objects.models

import com.squareup.moshi.Json

data class NetAttribute(
    @Json(name = "data-platform") var dataPlatform: String? = null,
    @Json(name = "data-ratio") var dataRatio: String? = null,
    @Json(name = "class") var attributeClass: String? = null
)
