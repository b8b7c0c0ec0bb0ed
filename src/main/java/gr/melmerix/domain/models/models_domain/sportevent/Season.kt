/*
 * Holds a season's name and its competition; both are nullable, so it can be built with no
 * arguments.
 */
package gr.melmerix.domain.models.models_domain.sportevent

data class Season(
    var competition: Competition? = null,
    var name: String? = null
)
