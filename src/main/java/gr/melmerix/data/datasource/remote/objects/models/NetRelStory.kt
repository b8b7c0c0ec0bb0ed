/*
 * Moshi model for a related story link with a title and URL.
 */
package gr.melmerix.data.datasource.remote.objects.models

import com.squareup.moshi.Json

data class NetRelStory(
    @Json(name = "title") var title: String? = null,
    @Json(name = "url") var url: String? = null
)
