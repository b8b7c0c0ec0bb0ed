/*
 * Wraps a nullable list of SportEventsByIds entries, which stays null when built without
 * arguments.
 */
package gr.melmerix.domain.models.models_domain.sportevent

data class Data(
    var sportEventsByIds: List<SportEventsByIds>? = null
)
