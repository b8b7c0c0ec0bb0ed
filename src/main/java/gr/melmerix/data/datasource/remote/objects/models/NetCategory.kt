package gr.melmerix.data.datasource.remote.objects.models

import com.squareup.moshi.Json as j_2

/**
 * Both properties are nullable with null defaults, so NetCategory() needs no arguments.
 */
data class NetCategory(
    @j_2(name = "term") var term: String? = null,
    @j_2(name = "name") var name: String? = null
)
