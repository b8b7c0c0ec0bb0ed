/*
 * Describes a sponsor image; every field is nullable, mutable and null by default.
 */
package gr.melmerix.domain.models.models_domain

data class SponsorPicture(
    var link: String? = null,
    var alt: String? = null,
    var caption: String? = null,

    var url: String? = null
)
