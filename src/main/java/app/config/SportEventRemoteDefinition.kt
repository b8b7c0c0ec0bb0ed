/*
 * Koin definition: type 0 builds SportEventRemoteDataSourceImpl over a RemoteApi from a new
 * network client, and other values build a MenuSubscriptionsRepository around
 * MenuSubscriptionsRepositoryApi.
 */
package app.config

import api.MenuSubscriptionsRepositoryApi
import gr.melmerix.data.datasource.remote.RemoteApi
import gr.melmerix.data.datasource.remote.SportEventRemoteDataSourceImpl
import gr.melmerix.data.network.createNetworkClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import repository.MenuSubscriptionsRepository

/**
 * MenuSubscriptionsRepositoryApi is bound in DataModuleBuilder, so the non-zero branch can resolve
 * inside the same module.
 */
class SportEventRemoteDefinition(private val type: Int) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        depScope: Scope,
        params: ParametersHolder
    ): Any {
        // 0: binding of this module; other values serve a definition of another module
        return when (type) {
            // This is the only remote source whose client targets a different base URL from the
            // rest.
            0 -> SportEventRemoteDataSourceImpl(
                createNetworkClient(
                    depScope.androidContext(),
                    "https://events-api.news.example/"
                ).create(RemoteApi::class.java)
            )

            else -> MenuSubscriptionsRepository(depScope.get(
                qualifier = null,
                parameters = null,
                clazz = MenuSubscriptionsRepositoryApi::class
            ))
        }
    }
}
