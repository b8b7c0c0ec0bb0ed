/*
 * Data class holding an item's type, title, url and author image, each nullable.
 */
package gr.melmerix.domain.models.models_domain

data class AuthItem constructor(
    var type: String? = null,
    var title: String? = null,
    var url: String? = null,
    var authorImage: String? = null
)
