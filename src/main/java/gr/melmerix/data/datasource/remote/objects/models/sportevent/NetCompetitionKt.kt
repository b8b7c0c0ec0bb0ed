/*
 * Copies both competition fields positionally into the domain Competition, keeping any nulls.
 */
package gr.melmerix.data.datasource.remote.objects.models.sportevent

import gr.melmerix.domain.models.models_domain.sportevent.Competition

fun NetCompetition.mapToDomain() = Competition(
    name,
    sportType,
)
