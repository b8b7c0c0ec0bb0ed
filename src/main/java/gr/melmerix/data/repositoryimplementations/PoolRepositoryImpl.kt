/*
 * Implements PoolRepositoryApi by forwarding the profile and version to the remote pool source's
 * getPool. It returns that Single<RootElement> unchanged, with no caching or error handling.
 */
package gr.melmerix.data.repositoryimplementations

import api.PoolRepositoryApi
import gr.melmerix.data.datasource.PoolDataSourceRemote
import gr.melmerix.domain.models.models_domain.RootElement
import io.reactivex.rxjava3.core.Single

class PoolRepositoryImpl(private val poolDataSourceRemote: PoolDataSourceRemote) : PoolRepositoryApi {
    override fun loadPool(profile: String, version: String): Single<RootElement> {
        return poolDataSourceRemote.getPool(profile, version)
    }
}
