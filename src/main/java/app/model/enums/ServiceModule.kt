/*
 * Fills a Koin module with seven factory registrations, one per view model type, all in the root
 * scope. appModule creates an empty Module and passes it to invoke, so the module holds these
 * entries only after that call. Each registration wraps a BeanDefinition of kind Factory in a
 * FactoryInstanceFactory and indexes it under its primary type. The file-level suppression
 * silences Kotlin visibility errors for the Koin members referenced here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.model.enums

import app.config.FeedsRemoteDefinition
import app.config.LatestRemoteDefinition
import app.config.LatestRepositoryDefinition
import app.config.MenuRepositoryDefinition
import app.config.MenuSubscriptionsRepositoryDefinition
import app.config.PoolRemoteDefinition
import app.config.SportEventRepositoryDefinition
import app.feeds.viewmodel.ArticleViewModel
import app.feeds.viewmodel.FeedViewModel
import app.feeds.viewmodel.MenuSubscriptionsViewModel
import app.feeds.viewmodel.MenuViewModel
import app.feeds.viewmodel.PlaceholderViewModel
import app.feeds.viewmodel.PoolViewModel
import app.feeds.viewmodel.SportEventViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

// Registers a factory definition for each view model in the root scope
internal class ServiceModule :
    (Module) -> Unit {
    /**
     * Runs all seven registrations in turn on the given module; each view model class appears
     * once, so every call indexes a distinct primary type key, and nothing is returned.
     */
    override fun invoke(definitions: Module) {

        // A FactoryInstanceFactory with Kind.Factory calls the definition again on each
        // resolution, so every request for ArticleViewModel gets a new instance; the definition
        // object is built with argument 1.
        definitions.indexPrimaryType(
            FactoryInstanceFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = ArticleViewModel::class,
                    definition = LatestRepositoryDefinition(1),
                    kind = Kind.Factory
                )
            )
        )

        // Same pattern: FeedViewModel is built by a MenuRepositoryDefinition object, one new
        // instance per request.
        definitions.indexPrimaryType(
            FactoryInstanceFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = FeedViewModel::class,
                    definition = MenuRepositoryDefinition(1),
                    kind = Kind.Factory
                )
            )
        )

        // PoolViewModel is built by a MenuSubscriptionsRepositoryDefinition object.
        definitions.indexPrimaryType(
            FactoryInstanceFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = PoolViewModel::class,
                    definition = MenuSubscriptionsRepositoryDefinition(1),
                    kind = Kind.Factory
                )
            )
        )

        // PlaceholderViewModel is built by a SportEventRepositoryDefinition object.
        definitions.indexPrimaryType(
            FactoryInstanceFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = PlaceholderViewModel::class,
                    definition = SportEventRepositoryDefinition(1),
                    kind = Kind.Factory
                )
            )
        )

        // MenuViewModel is built by a FeedsRemoteDefinition object.
        definitions.indexPrimaryType(
            FactoryInstanceFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = MenuViewModel::class,
                    definition = FeedsRemoteDefinition(1),
                    kind = Kind.Factory
                )
            )
        )

        // MenuSubscriptionsViewModel is built by a PoolRemoteDefinition object.
        definitions.indexPrimaryType(
            FactoryInstanceFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = MenuSubscriptionsViewModel::class,
                    definition = PoolRemoteDefinition(1),
                    kind = Kind.Factory
                )
            )
        )

        // SportEventViewModel is built by a LatestRemoteDefinition object; this is the last
        // registration.
        definitions.indexPrimaryType(
            FactoryInstanceFactory(
                BeanDefinition(
                    scopeQualifier = ScopeRegistry.rootScopeQualifier,
                    primaryType = SportEventViewModel::class,
                    definition = LatestRemoteDefinition(1),
                    kind = Kind.Factory
                )
            )
        )
    }
}
