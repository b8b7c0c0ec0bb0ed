/*
 * Koin definition: type 0 builds MenuRemoteDataSourceImpl over a RemoteApi from a new network
 * client, and other values build a LatestRepository around LatestRepositoryApi.
 */
package app.config

import api.LatestRepositoryApi
import gr.melmerix.data.datasource.remote.MenuRemoteDataSourceImpl
import gr.melmerix.data.datasource.remote.RemoteApi
import gr.melmerix.data.network.createNetworkClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import repository.LatestRepository

/**
 * LatestRepositoryApi, which the non-zero branch needs, is bound in DataModuleBuilder through
 * LatestRepositoryDefinition(0), so that branch can resolve inside the same module.
 */
class MenuRemoteDefinition(private val type: Int) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        depScope: Scope,
        params: ParametersHolder
    ): Any {
        // 0: binding of this module; other values serve a definition of another module
        return when (type) {
            0 -> MenuRemoteDataSourceImpl(
                createNetworkClient(
                    depScope.androidContext(),
                    "https://www.news.example/"
                ).create(RemoteApi::class.java)
            )

            else -> LatestRepository(depScope.get(
                qualifier = null,
                parameters = null,
                clazz = LatestRepositoryApi::class
            ))
        }
    }
}
