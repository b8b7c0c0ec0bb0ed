/*
 * Holds the home and away scores for one period, with that period's number and type, all nullable.
 */
package gr.melmerix.domain.models.models_domain.sportevent

data class PeriodScore(
    var awayScore: Int? = null,
    var homeScore: Int? = null,
    var periodNumber: Int? = null,
    var periodType: String? = null
)
