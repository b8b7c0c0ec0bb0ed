/*
 * Koin definition that builds PoolRepositoryImpl over the PoolDataSourceRemote singleton, with no
 * type switch, for the PoolRepositoryApi binding.
 */
package app.config

import api.PoolRepositoryApi
import gr.melmerix.data.datasource.PoolDataSourceRemote
import gr.melmerix.data.repositoryimplementations.PoolRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PoolRepositoryDefinition : Function2<Scope, ParametersHolder, PoolRepositoryApi> {
    override fun invoke(
        depScope: Scope,
        params: ParametersHolder
    ): PoolRepositoryApi {
        // The pool data source is created first if it has not been requested yet.
        return PoolRepositoryImpl(depScope.get(
            qualifier = null,
            parameters = null,
            clazz = PoolDataSourceRemote::class
        ))
    }
}
