/*
 * Models one sport event from a by-id fetch and maps it into the domain SportEventsByIds; the list
 * mapper applies the single-item mapper to each element, which hands the nested season,
 * competitors and period scores to their own mapToDomain extensions.
 */
package gr.melmerix.data.datasource.remote.objects.models.sportevent

import com.squareup.moshi.Json
import gr.melmerix.domain.models.models_domain.sportevent.SportEventsByIds

/**
 * Fields are nullable with null defaults, so a key missing from the JSON leaves null; the id comes
 * from the key "_id".
 */
data class NetSportEventsByIds(
    @Json(name = "awayScore")
    var awayScore: Int? = null,
    @Json(name = "competitionGroup")
    var competitionGroup: String? = null,
    @Json(name = "competitionGroupId")
    var competitionGroupId: String? = null,
    @Json(name = "competitors")
    var competitors: List<NetCompetitor>? = null,
    @Json(name = "homeScore")
    var homeScore: Int? = null,
    @Json(name = "_id")
    var _id: String? = null,
    @Json(name = "matchStatus")
    var matchStatus: String? = null,
    @Json(name = "minute")
    var minute: Int? = null,
    @Json(name = "periodScores")
    var periodScores: List<NetPeriodScore>? = null,
    @Json(name = "season")
    var season: NetSeason? = null,
    @Json(name = "seasonCompetitionId")
    var seasonCompetitionId: String? = null,
    @Json(name = "sportEventSlug")
    var sportEventSlug: String? = null,
    @Json(name = "sportRadarEventId")
    var sportRadarEventId: String? = null,
    @Json(name = "sportType")
    var sportType: String? = null,
    @Json(name = "startDate")
    var startDate: String? = null,
    @Json(name = "status")
    var status: String? = null
)

/**
 * Scalars, including startDate as a raw string, are copied unchanged; safe calls keep a null
 * season or list null rather than empty.
 */
fun NetSportEventsByIds.mapToDomain(): SportEventsByIds {
    return SportEventsByIds(
        _id = this._id,
        awayScore = this.awayScore,
        competitionGroup = this.competitionGroup,
        competitionGroupId = this.competitionGroupId,
        competitors = this.competitors?.mapToDomain(),
        homeScore = this.homeScore,
        matchStatus = this.matchStatus,
        minute = this.minute,
        periodScores = this.periodScores?.mapToDomain(),
        season = this.season?.mapToDomain(),
        seasonCompetitionId = this.seasonCompetitionId,
        sportEventSlug = this.sportEventSlug,
        sportRadarEventId = this.sportRadarEventId,
        sportType = this.sportType,
        startDate = this.startDate,
        status = this.status
    )
}

/**
 * Keeps order and size; an empty list maps to an empty list.
 */
fun List<NetSportEventsByIds>.mapToDomain(): List<SportEventsByIds> {
    return map {
        it.mapToDomain()
    }
}
