/*
 * Moshi model for a section entry pairing a term with a label.
 */
package gr.melmerix.data.datasource.remote.objects.models

import com.squareup.moshi.Json

data class NetSectionItem(
    @Json(name = "term") var term: String? = null,
    @Json(name = "label") var label: String? = null
)
