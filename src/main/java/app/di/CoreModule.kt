/*
 * Koin module that registers seven repository singletons, each created once on first request.
 * Three take their one dependency through get(). The other four invoke a definition object built
 * with 2 and cast its result.
 */
package app.di

import app.config.ArticleRepositoryDefinition
import app.config.MenuRemoteDefinition
import app.config.MenuSubscriptionsRemoteDefinition
import app.config.SportEventRemoteDefinition
import org.koin.dsl.module
import repository.ArticleRepository
import repository.FeedRepository
import repository.LatestRepository
import repository.MenuRepository
import repository.MenuSubscriptionsRepository
import repository.PoolRepository
import repository.SportEventRepository

/**
 * The repositories the view models are given, each over the data module's *RepositoryApi
 * binding. Type 2 picks the definitions' branch for this module.
 */
val coreModule = module {
    single { ArticleRepository(get()) }
    single { FeedRepository(get()) }
    single { PoolRepository(get()) }
    // Each cast is checked when its singleton is first resolved, so a definition returning another
    // type fails there with ClassCastException.
    single { MenuRemoteDefinition(2)(this, it) as LatestRepository }
    single { MenuSubscriptionsRemoteDefinition(2)(this, it) as MenuRepository }
    single { SportEventRemoteDefinition(2)(this, it) as MenuSubscriptionsRepository }
    single { ArticleRepositoryDefinition(2)(this, it) as SportEventRepository }
}
