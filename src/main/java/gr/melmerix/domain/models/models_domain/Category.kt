/*
 * Pairs a term with a name; both are nullable and null by default.
 */
package gr.melmerix.domain.models.models_domain

data class Category (
    var term: String? = null,
    var name: String? = null
)
