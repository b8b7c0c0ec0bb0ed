package gr.melmerix.data.datasource.remote.objects.models

import gr.melmerix.domain.models.models_domain.Social
import com.squareup.moshi.Json as j_2

/**
 * social already has the domain Social type, and bio and id default to null.
 */
data class NetAuthorFeatured(
    @field:j_2(name = "image") var image: String? = null,
    @field:j_2(name = "social") var social: Social? = null,
    @field:j_2(name = "bio") var bio: String? = null,
    @field:j_2(name = "id") var id: String? = null,
    @field:j_2(name = "type") var type: String? = null,
    @field:j_2(name = "title") var title: String? = null
)
