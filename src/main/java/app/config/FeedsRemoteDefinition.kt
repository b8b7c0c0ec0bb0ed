/*
 * Koin definition that, for type 0, builds FeedsRemoteDataSourceImpl over a RemoteApi from a new
 * network client, and for any other value builds a MenuViewModel.
 */
package app.config

import gr.melmerix.data.datasource.remote.FeedsRemoteDataSourceImpl
import gr.melmerix.data.datasource.remote.RemoteApi
import gr.melmerix.data.network.createNetworkClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import repository.MenuRepository
import app.feeds.viewmodel.MenuViewModel

/**
 * It returns Any so that one class can answer for unrelated types. MenuRepository, which the
 * non-zero branch needs, is not among the types DataModuleBuilder binds.
 */
class FeedsRemoteDefinition(private val type: Int) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        depScope: Scope,
        params: ParametersHolder
    ): Any {
        // 0: binding of this module; other values serve a definition of another module
        return when (type) {
            // The client uses the scope's Android context and a fixed base URL. Under the
            // singleton binding this runs once per Koin instance.
            0 -> FeedsRemoteDataSourceImpl(
                createNetworkClient(
                    depScope.androidContext(),
                    "https://www.news.example/"
                ).create(RemoteApi::class.java))

            else -> MenuViewModel(depScope.get(
                qualifier = null,
                parameters = null,
                clazz = MenuRepository::class
            ))
        }
    }
}
