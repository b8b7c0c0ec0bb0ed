/*
 * Copies the competitor fields positionally into the domain Competitor. The list overload maps
 * each element in order and keeps the size.
 */
package gr.melmerix.data.datasource.remote.objects.models.sportevent

import gr.melmerix.domain.models.models_domain.sportevent.Competitor

fun NetCompetitor.mapToDomain() = Competitor(
    countryCode,
    logoUrl,
    teamAbbreviation,
    teamName,
)

fun List<NetCompetitor>.mapToDomain() = map { it.mapToDomain() }
