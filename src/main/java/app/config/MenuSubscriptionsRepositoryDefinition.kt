/*
 * Koin definition: type 0 wraps the MenuSubscriptionsDataSourceRemote singleton in
 * MenuSubscriptionsRepositoryImpl for MenuSubscriptionsRepositoryApi, and other values build a
 * PoolViewModel from PoolRepository.
 */
package app.config

import gr.melmerix.data.datasource.MenuSubscriptionsDataSourceRemote
import gr.melmerix.data.repositoryimplementations.MenuSubscriptionsRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import repository.PoolRepository
import app.feeds.viewmodel.PoolViewModel

/**
 * PoolRepository, which the non-zero branch needs, is not bound by DataModuleBuilder, so that
 * branch needs another module's binding.
 */
class MenuSubscriptionsRepositoryDefinition(private val type: Int) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        depScope: Scope,
        params: ParametersHolder
    ): Any {
        // 0: binding of this module; other values serve a definition of another module
        return when (type) {
            0 -> MenuSubscriptionsRepositoryImpl(depScope.get(
                qualifier = null,
                parameters = null,
                clazz = MenuSubscriptionsDataSourceRemote::class
            ))

            else -> PoolViewModel(depScope.get(
                qualifier = null,
                parameters = null,
                clazz = PoolRepository::class
            ))
        }
    }
}
