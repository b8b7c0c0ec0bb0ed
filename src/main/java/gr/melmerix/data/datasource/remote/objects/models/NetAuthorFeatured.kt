package gr.melmerix.data.datasource.remote.objects.models

import gr.melmerix.domain.models.models_domain.Social
import com.squareup.moshi.Json

/**
 * social already has the domain Social type, and bio and id default to null.
 */
data class NetAuthorFeatured(
    @field:Json(name = "image") var image: String? = null,
    @field:Json(name = "social") var social: Social? = null,
    @field:Json(name = "bio") var bio: String? = null,
    @field:Json(name = "id") var id: String? = null,
    @field:Json(name = "type") var type: String? = null,
    @field:Json(name = "title") var title: String? = null
)
