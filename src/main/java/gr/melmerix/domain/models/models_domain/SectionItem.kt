/*
 * Pairs a term with its label; both start null and may stay unset.
 */
package gr.melmerix.domain.models.models_domain

data class SectionItem(
    var term: String? = null,
    var label: String? = null
)
