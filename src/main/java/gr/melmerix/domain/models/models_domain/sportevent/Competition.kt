/*
 * Holds a competition's name and sport type, both nullable and null by default.
 */
package gr.melmerix.domain.models.models_domain.sportevent

data class Competition(
    var name: String? = null,
    var sportType: String? = null
)
