/*
 * Loads the pool as a RootElement Single for a profile and version.
 */
package api

import gr.melmerix.domain.models.models_domain.RootElement
import io.reactivex.rxjava3.core.Single

interface PoolRepositoryApi {
    fun loadPool(profile: String, version: String): Single<RootElement>
}
