/*
 * Koin definition that builds FeedsRepositoryImpl over the FeedsDataSourceRemote singleton. Unlike
 * most definitions here, it has no type switch and returns FeedsRepositoryApi directly.
 */
package app.config

import api.FeedsRepositoryApi
import gr.melmerix.data.datasource.FeedsDataSourceRemote
import gr.melmerix.data.repositoryimplementations.FeedsRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class FeedsRepositoryDefinition : Function2<Scope, ParametersHolder, FeedsRepositoryApi> {
    override fun invoke(
        depScope: Scope,
        params: ParametersHolder
    ): FeedsRepositoryApi {
        // Resolution fails if no unqualified FeedsDataSourceRemote is bound in a reachable scope.
        return FeedsRepositoryImpl(depScope.get(
            qualifier = null,
            parameters = null,
            clazz = FeedsDataSourceRemote::class
        ))
    }
}
