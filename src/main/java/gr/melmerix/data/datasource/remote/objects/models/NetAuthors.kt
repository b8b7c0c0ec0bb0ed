/*
 * Holds an id, type, title, url and image read from JSON; each is a nullable string defaulting to
 * null.
 */
package gr.melmerix.data.datasource.remote.objects.models

import com.squareup.moshi.Json

data class NetAuthors(
    @Json(name = "id") var id: String? = null,
    @Json(name = "type") var type: String? = null,
    @Json(name = "title") var title: String? = null,
    @Json(name = "url") var url: String? = null,
    @Json(name = "image") var image: String? = null
)
