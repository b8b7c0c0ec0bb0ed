/*
 * Holds a home section's term and label from JSON, each null when absent.
 */
package gr.melmerix.data.datasource.remote.objects.models

import com.squareup.moshi.Json

data class NetHomeSectionItem(

    @Json(name = "term") var term: String? = null,
    @Json(name = "label") var label: String? = null

)
