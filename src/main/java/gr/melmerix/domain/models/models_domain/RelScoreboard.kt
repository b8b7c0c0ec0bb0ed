/*
 * Pairs a type and title with a match id string; all three fields are optional.
 */
package gr.melmerix.domain.models.models_domain

data class RelScoreboard(
    var type: String? = null,
    var title: String? = null,
    var matchId: String? = null
)
