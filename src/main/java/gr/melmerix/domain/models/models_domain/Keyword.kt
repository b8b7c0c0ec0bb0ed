/*
 * Wraps one nullable name; as a data class it compares by value.
 */
package gr.melmerix.domain.models.models_domain

data class Keyword (
    var name: String? = null
)
