/*
 * Implements SportEventRepositoryApi by handing a complete URL, not separate query parts, to the
 * remote sport-event source. It returns that Single<SportEvent> unchanged, with no caching or
 * mapping.
 */
package gr.melmerix.data.repositoryimplementations

import api.SportEventRepositoryApi
import gr.melmerix.data.datasource.SportEventDataSourceRemote
import gr.melmerix.domain.models.models_domain.sportevent.SportEvent
import io.reactivex.rxjava3.core.Single

class SportEventRepositoryImpl(private val sportEventDataSourceRemote: SportEventDataSourceRemote) : SportEventRepositoryApi {
    override fun loadSportEvent(fullUrl: String): Single<SportEvent> {
        return sportEventDataSourceRemote.getSportEvent(fullUrl)
    }

}
