/*
 * Holds one keyword's name as parsed by Moshi, which stays null if the key is absent.
 */
package gr.melmerix.data.datasource.remote.objects.models

import com.squareup.moshi.Json

data class NetKeyword(
    @Json(name = "name")
    var name: String? = null
)
