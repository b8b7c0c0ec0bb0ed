/*
 * Koin definition: type 0 builds MenuSubscriptionsRemoteDataSourceImpl over a RemoteApi from a new
 * network client, and other values build a MenuRepository around MenuRepositoryApi.
 */
package app.config

import api.MenuRepositoryApi
import gr.melmerix.data.datasource.remote.MenuSubscriptionsRemoteDataSourceImpl
import gr.melmerix.data.datasource.remote.RemoteApi
import gr.melmerix.data.network.createNetworkClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import repository.MenuRepository

/**
 * MenuRepositoryApi is bound in DataModuleBuilder through MenuRepositoryDefinition(0), so the
 * non-zero branch resolves inside the same module.
 */
class MenuSubscriptionsRemoteDefinition(private val type: Int) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        depScope: Scope,
        params: ParametersHolder
    ): Any {
        // 0: binding of this module; other values serve a definition of another module
        return when (type) {
            // The client uses the shared base URL and is created once under the singleton binding.
            0 -> MenuSubscriptionsRemoteDataSourceImpl(
                createNetworkClient(
                    depScope.androidContext(),
                    "https://www.news.example/"
                ).create(RemoteApi::class.java)
            )

            else -> MenuRepository(depScope.get(
                qualifier = null,
                parameters = null,
                clazz = MenuRepositoryApi::class
            ))
        }
    }
}
