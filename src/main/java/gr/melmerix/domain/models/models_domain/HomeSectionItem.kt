/*
 * Pairs a term with a label; both are nullable and null by default.
 */
package gr.melmerix.domain.models.models_domain

data class HomeSectionItem (
    var term: String? = null,
    var label: String? = null
)
