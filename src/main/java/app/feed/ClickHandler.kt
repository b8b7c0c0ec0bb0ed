package app.feed

import ads.observeResource
import android.app.Application
import android.content.Context
import app.di.context.ApplicationDefinition
import app.di.context.ContextDefinition
import app.di.core.CoreQualifiers
import app.di.mapping.DefinitionEntry
import app.di.mapping.DefinitionKind
import app.di.registry.DefinitionRegistry
import app.model.mapping.ClassNameCache
import app.switches.ConfigKeys
import app.util.CollectionUtils
import gr.melmerix.data.resourses.Resource

/**
 * kind picks the branch and fixes the types. 0 is FeedFragment, 1 is CategoryFragment and 2 is
 * MySportFragment, each with a Resource value. Any other kind needs ConfigKeys and a Context. A
 * mismatch throws ClassCastException.
 */
class ClickHandler(private val kind: Int, private val target: Any) : (Any?) -> Any {

    override fun invoke(value: Any?): Any {
        when (kind) {
            0 -> {
                val resource = value as Resource<*>
                val feedFragment = target as FeedFragment
                // Kinds 0 and 2 both use ContentLoader, and its constructor argument order picks
                // the loader kind.
                feedFragment.observeResource(resource, ContentLoader(feedFragment, resource))
                return Unit
            }
            1 -> {
                val resource = value as Resource<*>
                val categoryFragment = target as CategoryFragment
                categoryFragment.observeResource(resource, ConsumeResultAction(resource, categoryFragment, 1))
                return Unit
            }
            2 -> {
                val resource = value as Resource<*>
                val mySportFragment = target as MySportFragment
                mySportFragment.observeResource(resource, ContentLoader(resource, mySportFragment))
                return Unit
            }
            else -> {
                // Registers the context as a singleton; an Application is also bound as Context
                val module = value as ConfigKeys
                val context = target as Context
                val isApplication = context is Application
                val qualifier = CoreQualifiers.rootScopeQualifier
                val createdAtStart = module.createdAtStart
                if (isApplication) {
                    val provider = ApplicationDefinition(context)
                    val definitionKind = DefinitionKind.Singleton
                    val definition = DefinitionEntry(qualifier, Application::class, provider, definitionKind)
                    val factory = DefinitionRegistry.declare(definition, module)
                    // Only modules created at start keep the factory for eager creation.
                    if (createdAtStart) {
                        module.eagerInstances.add(factory)
                    }
                    val contextClass = Context::class
                    // Adding Context as a secondary type and a Context::qualifier mapping lets the
                    // same Application factory answer lookups for Context.
                    definition.secondaryTypes = CollectionUtils.plus(definition.secondaryTypes, contextClass)
                    val key = ClassNameCache.nameOf(contextClass) + "::" + qualifier
                    module.mappings[key] = factory
                } else {
                    // A plain Context is bound only under Context.
                    val provider = ContextDefinition(context)
                    val definitionKind = DefinitionKind.Singleton
                    val factory = DefinitionRegistry.declare(
                        DefinitionEntry(qualifier, Context::class, provider, definitionKind),
                        module
                    )
                    if (createdAtStart) {
                        module.eagerInstances.add(factory)
                    }
                }
                return Unit
            }
        }
    }
}
