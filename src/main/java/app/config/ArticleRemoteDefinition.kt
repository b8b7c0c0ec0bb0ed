/*
 * Koin definition that builds the remote article data source. DataModuleBuilder registers it as
 * the ArticleDataSourceRemote singleton, and it takes no type switch.
 */
package app.config

import gr.melmerix.data.datasource.ArticleDataSourceRemote
import gr.melmerix.data.datasource.remote.ArticleRemoteDataSourceImpl
import gr.melmerix.data.datasource.remote.RemoteApi
import gr.melmerix.data.network.createNetworkClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ArticleRemoteDefinition : Function2<Scope, ParametersHolder, ArticleDataSourceRemote> {
    override fun invoke(
        depScope: Scope,
        params: ParametersHolder
    ): ArticleDataSourceRemote {
        // androidContext() needs a Koin start that was given an Android context. Because the
        // binding is a singleton, this network client is built once per Koin instance.
        return ArticleRemoteDataSourceImpl(
            createNetworkClient(
                depScope.androidContext(),
                "https://www.news.example/"
            )
                .create(RemoteApi::class.java)
        )
    }
}
