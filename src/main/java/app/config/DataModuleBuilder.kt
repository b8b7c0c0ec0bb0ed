/*
 * Fills a Koin module with fourteen singleton bindings: seven remote data sources and seven
 * repository APIs, each built by a definition object from this package. Every binding follows the
 * same steps: wrap a definition in a root-scope singleton BeanDefinition, put it in a
 * SingleInstanceFactory, index it under its primary type, and queue it for eager creation only
 * when the module was made with createdAtStart. The file-level suppression lets this code use Koin
 * module members that are not otherwise visible to it. Nothing is resolved here; each definition
 * asks the scope for its dependencies when its singleton is first requested.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.config

import api.ArticleRepositoryApi
import api.FeedsRepositoryApi
import api.LatestRepositoryApi
import api.MenuRepositoryApi
import api.MenuSubscriptionsRepositoryApi
import api.PoolRepositoryApi
import api.SportEventRepositoryApi
import gr.melmerix.data.datasource.ArticleDataSourceRemote
import gr.melmerix.data.datasource.FeedsDataSourceRemote
import gr.melmerix.data.datasource.LatestDataSourceRemote
import gr.melmerix.data.datasource.MenuDataSourceRemote
import gr.melmerix.data.datasource.MenuSubscriptionsDataSourceRemote
import gr.melmerix.data.datasource.PoolDataSourceRemote
import gr.melmerix.data.datasource.SportEventDataSourceRemote
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

//Koin Module
class DataModuleBuilder : Function1<Module, Unit> {
    /**
     * Order within this method does not decide resolution, because dependencies are looked up when
     * an instance is created. A repository can therefore appear before or after the data source it
     * needs.
     */
    override fun invoke(module: Module) {
        // The flag is read once, and this single value decides for all fourteen factories whether
        // they join eagerInstances.
        val createdAtStart = module._createdAtStart
        // Every binding uses the root scope qualifier, so each one lives in Koin's root scope
        // rather than a named scope.
        val singletonQualifier = ScopeRegistry.rootScopeQualifier
        val def1 = ArticleRemoteDefinition()
        // No qualifier beyond the scope one is given, so this is the unqualified
        // ArticleDataSourceRemote that ArticleRepositoryDefinition(0) resolves.
        val factory1 = BeanDefinition(singletonQualifier, ArticleDataSourceRemote::class, definition = def1, kind = Kind.Singleton)

        // indexPrimaryType files the factory under its primary type, so that a get for that type
        // finds it. SingleInstanceFactory then runs the definition at most once and hands back the
        // same object afterwards.
        SingleInstanceFactory(factory1).also { module.indexPrimaryType(it) }.let {
            // DataModuleHolder builds the module with false, so this branch is skipped and the
            // instance is made on first request.
            if (createdAtStart) {
                module.eagerInstances.add(it)
            }
        }

        // Passing 0 is what makes FeedsRemoteDefinition produce FeedsRemoteDataSourceImpl, and
        // each typed definition below is given 0 for the same reason.
        val def2 = FeedsRemoteDefinition(0)
        val factory2 = BeanDefinition(singletonQualifier, FeedsDataSourceRemote::class, definition = def2, kind = Kind.Singleton)

        SingleInstanceFactory(factory2).also { module.indexPrimaryType(it) }.let {
            if (createdAtStart) {
                module.eagerInstances.add(it)
            }
        }

        val def3 = PoolRemoteDefinition(0)
        val factory3 = BeanDefinition(singletonQualifier, PoolDataSourceRemote::class, definition = def3, kind = Kind.Singleton)

        SingleInstanceFactory(factory3).also { module.indexPrimaryType(it) }.let {
            if (createdAtStart) {
                module.eagerInstances.add(it)
            }
        }

        val def4 = LatestRemoteDefinition(0)
        val factory4 = BeanDefinition(singletonQualifier, LatestDataSourceRemote::class, definition = def4, kind = Kind.Singleton)

        SingleInstanceFactory(factory4).also { module.indexPrimaryType(it) }.let {
            if (createdAtStart) {
                module.eagerInstances.add(it)
            }
        }

        val def5 = MenuRemoteDefinition(0)
        val factory5 = BeanDefinition(singletonQualifier, MenuDataSourceRemote::class, definition = def5, kind = Kind.Singleton)

        SingleInstanceFactory(factory5).also { module.indexPrimaryType(it) }.let {
            if (createdAtStart) {
                module.eagerInstances.add(it)
            }
        }

        val def6 = MenuSubscriptionsRemoteDefinition(0)
        val factory6 = BeanDefinition(singletonQualifier, MenuSubscriptionsDataSourceRemote::class, definition = def6, kind = Kind.Singleton)

        SingleInstanceFactory(factory6).also { module.indexPrimaryType(it) }.let {
            if (createdAtStart) {
                module.eagerInstances.add(it)
            }
        }

        // This data source's client uses a different base URL from the other six remote sources.
        val def7 = SportEventRemoteDefinition(0)
        val factory7 = BeanDefinition(singletonQualifier, SportEventDataSourceRemote::class, definition = def7, kind = Kind.Singleton)

        SingleInstanceFactory(factory7).also { module.indexPrimaryType(it) }.let {
            if (createdAtStart) {
                module.eagerInstances.add(it)
            }
        }

        // Repository bindings start here. Requesting ArticleRepositoryApi first creates the
        // ArticleDataSourceRemote singleton if it does not exist yet.
        val def8 = ArticleRepositoryDefinition(0)
        val factory8 = BeanDefinition(singletonQualifier, ArticleRepositoryApi::class, definition = def8, kind = Kind.Singleton)

        SingleInstanceFactory(factory8).also { module.indexPrimaryType(it) }.let {
            if (createdAtStart) {
                module.eagerInstances.add(it)
            }
        }

        // FeedsRepositoryDefinition and PoolRepositoryDefinition take no type argument and always
        // build their repository implementation.
        val def9 = FeedsRepositoryDefinition()
        val factory9 = BeanDefinition(singletonQualifier, FeedsRepositoryApi::class, definition = def9, kind = Kind.Singleton)

        SingleInstanceFactory(factory9).also { module.indexPrimaryType(it) }.let {
            if (createdAtStart) {
                module.eagerInstances.add(it)
            }
        }

        val def10 = PoolRepositoryDefinition()
        val factory10 = BeanDefinition(singletonQualifier, PoolRepositoryApi::class, definition = def10, kind = Kind.Singleton)

        SingleInstanceFactory(factory10).also { module.indexPrimaryType(it) }.let {
            if (createdAtStart) {
                module.eagerInstances.add(it)
            }
        }

        // LatestRepositoryDefinition's non-zero branch would build an ArticleViewModel, so 0 is
        // required here.
        val def11 = LatestRepositoryDefinition(0)
        val factory11 = BeanDefinition(singletonQualifier, LatestRepositoryApi::class, definition = def11, kind = Kind.Singleton)

        SingleInstanceFactory(factory11).also { module.indexPrimaryType(it) }.let {
            if (createdAtStart) {
                module.eagerInstances.add(it)
            }
        }

        val def12 = MenuRepositoryDefinition(0)
        val factory12 = BeanDefinition(singletonQualifier, MenuRepositoryApi::class, definition = def12, kind = Kind.Singleton)

        SingleInstanceFactory(factory12).also { module.indexPrimaryType(it) }.let {
            if (createdAtStart) {
                module.eagerInstances.add(it)
            }
        }

        val def13 = MenuSubscriptionsRepositoryDefinition(0)
        val factory13 = BeanDefinition(singletonQualifier, MenuSubscriptionsRepositoryApi::class, definition = def13, kind = Kind.Singleton)

        SingleInstanceFactory(factory13).also { module.indexPrimaryType(it) }.let {
            if (createdAtStart) {
                module.eagerInstances.add(it)
            }
        }

        // This is the last binding. SportEventRepositoryApi is also what
        // ArticleRepositoryDefinition's non-zero branch resolves.
        val def14 = SportEventRepositoryDefinition(0)
        val factory14 = BeanDefinition(singletonQualifier, SportEventRepositoryApi::class, definition = def14, kind = Kind.Singleton)

        SingleInstanceFactory(factory14).also { module.indexPrimaryType(it) }.let {
            if (createdAtStart) {
                module.eagerInstances.add(it)
            }
        }
    }
}
