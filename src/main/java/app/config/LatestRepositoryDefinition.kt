/*
 * Koin definition: type 0 wraps the LatestDataSourceRemote singleton in LatestRepositoryImpl,
 * which is bound as LatestRepositoryApi, and other values build an ArticleViewModel from
 * ArticleRepository.
 */
package app.config

import gr.melmerix.data.datasource.LatestDataSourceRemote
import gr.melmerix.data.repositoryimplementations.LatestRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import repository.ArticleRepository
import app.feeds.viewmodel.ArticleViewModel

/**
 * ArticleRepository, which the non-zero branch needs, is not bound by DataModuleBuilder.
 */
class LatestRepositoryDefinition(private val type: Int) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        depScope: Scope,
        params: ParametersHolder
    ): Any {
        // 0: binding of this module; other values serve a definition of another module
        return when (type) {
            // This runs when LatestRepositoryApi is first requested, and it creates the latest
            // data source singleton if needed.
            0 -> LatestRepositoryImpl(depScope.get(
                qualifier = null,
                parameters = null,
                clazz = LatestDataSourceRemote::class
            ))

            else -> ArticleViewModel(depScope.get(
                qualifier = null,
                parameters = null,
                clazz = ArticleRepository::class
            ))
        }
    }
}
