package app.config

import gr.melmerix.data.datasource.SportEventDataSourceRemote
import gr.melmerix.data.repositoryimplementations.SportEventRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import repository.LatestRepository
import app.feeds.viewmodel.PlaceholderViewModel

/**
 * Type 0 yields SportEventRepositoryImpl over SportEventDataSourceRemote. Any other value builds a
 * PlaceholderViewModel (the latest list's view model) from the LatestRepository binding.
 */
class SportEventRepositoryDefinition(private val type: Int) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        depScope: Scope,
        params: ParametersHolder
    ): Any {
        // 0: binding of this module; other values serve a definition of another module
        return when (type) {
            // Shares the one root-scope SportEventDataSourceRemote singleton.
            0 -> SportEventRepositoryImpl(depScope.get(
                qualifier = null,
                parameters = null,
                clazz = SportEventDataSourceRemote::class
            ))

            else -> PlaceholderViewModel(depScope.get(
                qualifier = null,
                parameters = null,
                clazz = LatestRepository::class
            ))
        }
    }
}
