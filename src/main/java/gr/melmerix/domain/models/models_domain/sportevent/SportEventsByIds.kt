/*
 * Holds one sport event's scores, status, competitors and season as mutable nullable fields, all
 * defaulting to null, so any subset can be given when building an instance.
 */
package gr.melmerix.domain.models.models_domain.sportevent

/**
 * Equality, hashCode and copy cover all sixteen constructor fields, with lists compared by
 * element.
 */
data class SportEventsByIds(
    var _id: String? = null,
    var awayScore: Int? = null,
    var competitionGroup: String? = null,
    var competitionGroupId: String? = null,
    var competitors: List<Competitor>? = null,
    var homeScore: Int? = null,
    var matchStatus: String? = null,
    var minute: Int? = null,
    var periodScores: List<PeriodScore>? = null,
    var season: Season? = null,
    var seasonCompetitionId: String? = null,
    var sportEventSlug: String? = null,
    var sportRadarEventId: String? = null,
    var sportType: String? = null,
    var startDate: String? = null,
    var status: String? = null
)
