package gr.melmerix.data.datasource.remote.objects.models

import com.squareup.moshi.Json as j_2

/**
 * A single nullable name that defaults to null, so the no-argument constructor exists.
 */
data class NetKeyword(
    @j_2(name = "name")
    var name: String? = null
)
