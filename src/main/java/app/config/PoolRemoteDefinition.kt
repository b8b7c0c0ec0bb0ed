/*
 * Koin definition: type 0 builds PoolRemoteDataSourceImpl over a RemoteApi from a new network
 * client, and other values build a MenuSubscriptionsViewModel from MenuSubscriptionsRepository.
 */
package app.config

import gr.melmerix.data.datasource.remote.PoolRemoteDataSourceImpl
import gr.melmerix.data.datasource.remote.RemoteApi
import gr.melmerix.data.network.createNetworkClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import repository.MenuSubscriptionsRepository
import app.feeds.viewmodel.MenuSubscriptionsViewModel

/**
 * MenuSubscriptionsRepository, which the non-zero branch needs, is not among the types
 * DataModuleBuilder binds.
 */
class PoolRemoteDefinition(private val type: Int) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        depScope: Scope,
        params: ParametersHolder
    ): Any {
        // 0: binding of this module; other values serve a definition of another module
        return when (type) {
            // This needs an Android context in the Koin scope, and it builds its own client
            // instead of sharing one with the other remote sources.
            0 -> PoolRemoteDataSourceImpl(
                createNetworkClient(
                    depScope.androidContext(),
                    "https://www.news.example/"
                ).create(RemoteApi::class.java))

            else -> MenuSubscriptionsViewModel(depScope.get(
                qualifier = null,
                parameters = null,
                clazz = MenuSubscriptionsRepository::class
            ))
        }
    }
}
