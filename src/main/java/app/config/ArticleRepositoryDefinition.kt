/*
 * Koin definition whose result depends on type. DataModuleBuilder passes 0 to bind
 * ArticleRepositoryApi to ArticleRepositoryImpl, and any other value builds a SportEventRepository
 * around the SportEventRepositoryApi binding.
 */
package app.config

import api.SportEventRepositoryApi
import gr.melmerix.data.datasource.ArticleDataSourceRemote
import gr.melmerix.data.repositoryimplementations.ArticleRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import repository.SportEventRepository

class ArticleRepositoryDefinition(private val type: Int) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        depScope: Scope,
        params: ParametersHolder
    ): Any {
        // 0: binding of this module; other values serve a definition of another module
        return when (type) {
            // The unqualified ArticleDataSourceRemote singleton is resolved when this repository
            // is first requested, and resolution fails if Koin has no such binding.
            0 -> ArticleRepositoryImpl(depScope.get(
                qualifier = null,
                parameters = null,
                clazz = ArticleDataSourceRemote::class
            ))

            else -> SportEventRepository(depScope.get(
                qualifier = null,
                parameters = null,
                clazz = SportEventRepositoryApi::class
            ))
        }
    }
}
