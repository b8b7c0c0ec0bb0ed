/*
 * Holds a term and name from JSON, both nullable and defaulting to null.
 */
package gr.melmerix.data.datasource.remote.objects.models

import com.squareup.moshi.Json

data class NetCategory(
    @Json(name = "term") var term: String? = null,
    @Json(name = "name") var name: String? = null
)
