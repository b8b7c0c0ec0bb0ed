/*
 * Dispatches one callback value by an integer kind to startup and feed work. Kind 0 hands a menu
 * resource to onResourceSuccess with a SaveMenuToRealm for the splash screen. Kinds 1 and 2 pass a
 * resource to observeResource on a FeedFragment or an OpinionsFragment with the matching action.
 * Any other kind sets up a KoinApplication for the App with info logging, the Android context and
 * three modules. The target must match the kind, or the cast throws.
 */
package app.ui.handlers

import android.content.ComponentCallbacks
import ads.observeResource
import ads.onResourceSuccess
import app.config.DataModuleHolder.module as dataModule
import app.di.coreModule
import app.feed.FeedFragment
import app.feed.FeedLoadAction
import app.feed.FeedResultAction
import app.feed.OpinionsFragment
import app.model.enums.appModule
import gr.melmerix.App
import gr.melmerix.activities.SplashScreen
import gr.melmerix.data.resourses.Resource
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.KoinApplication
import org.koin.core.logger.Level

class StartupCallbackHandler(
    private val target: ComponentCallbacks,
    private val kind: Int,
) : (Any?) -> Unit {

    override operator fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val resource = value as Resource<*>
                resource.onResourceSuccess(SaveMenuToRealm(resource, target as SplashScreen))
            }

            1 -> {
                val resource = value as Resource<*>
                val fragment = target as FeedFragment
                fragment.observeResource(resource, FeedResultAction(resource, fragment, 0))
            }

            2 -> {
                val resource = value as Resource<*>
                val fragment = target as OpinionsFragment
                fragment.observeResource(resource, FeedLoadAction(resource, fragment))
            }

            else -> {
                val app = target as App
                (value as KoinApplication).apply {
                    androidLogger(Level.INFO)
                    // Registers the App as the Android Context so that definitions in the modules
                    // loaded next can resolve it.
                    androidContext(app)
                    modules(listOf(coreModule, dataModule, appModule))
                }
            }
        }
    }
}
