package gr.melmerix.data.datasource.remote.objects.models

import com.squareup.moshi.Json as j_2

/**
 * Every field is nullable and defaults to null, so NetAuthors() needs no arguments.
 */
data class NetAuthors(
    @j_2(name = "id") var id: String? = null,
    @j_2(name = "type") var type: String? = null,
    @j_2(name = "title") var title: String? = null,
    @j_2(name = "url") var url: String? = null,
    @j_2(name = "image") var image: String? = null
)
