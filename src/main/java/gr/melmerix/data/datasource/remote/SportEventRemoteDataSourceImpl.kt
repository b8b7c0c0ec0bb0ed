/*
 * Fetches one sport event from a caller-built address through RemoteApi and maps it to the domain
 * SportEvent.
 */
package gr.melmerix.data.datasource.remote

import gr.melmerix.data.datasource.SportEventDataSourceRemote
import gr.melmerix.data.datasource.remote.objects.models.sportevent.mapToDomain
import gr.melmerix.domain.models.models_domain.sportevent.SportEvent

import io.reactivex.rxjava3.core.Single

class SportEventRemoteDataSourceImpl(
    private val api: RemoteApi
) : SportEventDataSourceRemote {
    override fun getSportEvent(fullUrl: String): Single<SportEvent> {
        // Network or mapping failures reach subscribers as the Single's error.
        return api.getSportEventById(fullUrl).map { it.mapToDomain() }
    }
}
