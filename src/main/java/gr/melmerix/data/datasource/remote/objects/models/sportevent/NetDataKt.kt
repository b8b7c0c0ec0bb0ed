/*
 * Builds the domain Data by passing the event list through its mapToDomain, or passing null when
 * the list is absent.
 */
package gr.melmerix.data.datasource.remote.objects.models.sportevent

import gr.melmerix.domain.models.models_domain.sportevent.Data

fun NetData.mapToDomain() = Data(
    sportEventsByIds?.mapToDomain(),
)
