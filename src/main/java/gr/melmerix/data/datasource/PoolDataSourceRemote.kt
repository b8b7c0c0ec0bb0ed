/*
 * Declares a remote contract that fetches a pool as a domain RootElement for a profile and
 * version.
 */
package gr.melmerix.data.datasource

import gr.melmerix.domain.models.models_domain.RootElement

import io.reactivex.rxjava3.core.Single

interface PoolDataSourceRemote {
    fun getPool(profile: String, version: String): Single<RootElement>
}
