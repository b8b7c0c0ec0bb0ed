/*
 * Holds optional social links and contact email, each mutable and null until set, so any subset
 * may be filled.
 */
package gr.melmerix.domain.models.models_domain

data class Social(
    var twitter: String? = null,
    var facebook: String? = null,
    var instagram: String? = null,
    var linkedin: String? = null,
    var website: String? = null,
    var email: String? = null
)
