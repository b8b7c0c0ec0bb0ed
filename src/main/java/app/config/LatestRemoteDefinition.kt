/*
 * Koin definition: type 0 builds LatestRemoteDataSourceImpl over a RemoteApi from a new network
 * client, and any other value builds a SportEventViewModel from the SportEventRepository binding.
 */
package app.config

import gr.melmerix.data.datasource.remote.LatestRemoteDataSourceImpl
import gr.melmerix.data.datasource.remote.RemoteApi
import gr.melmerix.data.network.createNetworkClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import repository.SportEventRepository
import app.feeds.viewmodel.SportEventViewModel

/**
 * SportEventRepository is not among the types DataModuleBuilder binds, so the non-zero branch
 * needs a binding from another module.
 */
class LatestRemoteDefinition(private val type: Int) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        depScope: Scope,
        params: ParametersHolder
    ): Any {
        // 0: binding of this module; other values serve a definition of another module
        return when (type) {
            // It uses the same base URL as the article, feeds, pool and menu sources. A new client
            // is created on every invocation.
            0 -> LatestRemoteDataSourceImpl(
                createNetworkClient(
                    depScope.androidContext(),
                    "https://www.news.example/"
                ).create(RemoteApi::class.java))

            else -> SportEventViewModel(depScope.get(
                qualifier = null,
                parameters = null,
                clazz = SportEventRepository::class
            ))
        }
    }
}
