/*
 * Koin definition: type 0 builds MenuRepositoryImpl over the MenuDataSourceRemote singleton for
 * the MenuRepositoryApi binding, and other values build a FeedViewModel from FeedRepository.
 */
package app.config

import gr.melmerix.data.datasource.MenuDataSourceRemote
import gr.melmerix.data.repositoryimplementations.MenuRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import repository.FeedRepository
import app.feeds.viewmodel.FeedViewModel

/**
 * FeedRepository, which the non-zero branch needs, is not among the types DataModuleBuilder binds.
 */
class MenuRepositoryDefinition(private val type: Int) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        depScope: Scope,
        params: ParametersHolder
    ): Any {
        // 0: binding of this module; other values serve a definition of another module
        return when (type) {
            0 -> MenuRepositoryImpl(depScope.get(
                qualifier = null,
                parameters = null,
                clazz = MenuDataSourceRemote::class
            ))

            else -> FeedViewModel(depScope.get(
                qualifier = null,
                parameters = null,
                clazz = FeedRepository::class
            ))
        }
    }
}
