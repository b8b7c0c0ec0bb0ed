package app.feed

import ads.observeResource
import android.app.Application
import android.content.Context
import gr.melmerix.data.resourses.Resource
import org.koin.core.module.Module
import org.koin.dsl.bind

/**
 * kind picks the branch and fixes the types. 0 is FeedFragment, 1 is CategoryFragment and 2 is
 * MySportFragment, each with a Resource value. Any other kind needs a Koin Module and a Context. A
 * mismatch throws ClassCastException.
 */
class ClickHandler(private val kind: Int, private val target: Any) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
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
                val module = value as Module
                val context = target as Context
                if (context is Application) {
                    module.single<Application> { context } bind Context::class
                } else {
                    // A plain Context is bound only under Context.
                    module.single<Context> { context }
                }
                return Unit
            }
        }
    }
}
