/*
 * Wraps one nullable Data payload, which in turn holds the SportEventsByIds list.
 */
package gr.melmerix.domain.models.models_domain.sportevent

data class SportEvent(
    var data: Data? = null,

)
