/*
 * Copies the period score fields positionally into PeriodScore. The away score comes first, so the
 * argument order must follow the domain constructor.
 */
package gr.melmerix.data.datasource.remote.objects.models.sportevent

import gr.melmerix.domain.models.models_domain.sportevent.PeriodScore

fun NetPeriodScore.mapToDomain() = PeriodScore(
    awayScore,
    homeScore,
    periodNumber,
    periodType,
)


fun List<NetPeriodScore>.mapToDomain() = map { it.mapToDomain() }
