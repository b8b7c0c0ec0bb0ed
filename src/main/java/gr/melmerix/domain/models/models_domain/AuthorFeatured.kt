/*
 * Data class for a featured author: image, a Social value, bio, id, type and title, all optional.
 */
package gr.melmerix.domain.models.models_domain

data class AuthorFeatured constructor(
    var image: String? = null,
    var social: Social? = null,
    var bio: String? = null,
    var id: String? = null,
    var type: String? = null,
    var title: String? = null,
)
