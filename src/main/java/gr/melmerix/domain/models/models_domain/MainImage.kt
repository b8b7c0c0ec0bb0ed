/*
 * Mutable holder for an image's url, title, caption, type and credits; every field may be null.
 */
package gr.melmerix.domain.models.models_domain

data class MainImage(
    var credits: String? = null,
    var caption: String? = null,
    var type: String? = null,
    var title: String? = null,
    var url: String? = null
)
