/*
 * Implements the pool contract by forwarding profile and version to RemoteApi.getPool and mapping
 * the response to a domain RootElement, while errors reach subscribers unchanged.
 */
package gr.melmerix.data.datasource.remote

import gr.melmerix.data.datasource.PoolDataSourceRemote
import gr.melmerix.data.datasource.remote.objects.models.mapToDomain
import gr.melmerix.domain.models.models_domain.RootElement

import io.reactivex.rxjava3.core.Single

class PoolRemoteDataSourceImpl(
    private val api: RemoteApi
) : PoolDataSourceRemote {

    override fun getPool(profile: String, version: String): Single<RootElement> {
        return api
            .getPool(profile, version)
            .map { it.mapToDomain() }
    }
}
