/*
 * Describes a teaser image; every field is nullable, mutable and null by default.
 */
package gr.melmerix.domain.models.models_domain

data class TeaserImage(
    var credits: String? = null,
    var caption: String? = null,
    var type: String? = null,
    var url: String? = null
)
