/*
 * Writes a loaded menu into Realm unless the resource is already consumed, then waits while
 * App.cmpVisible is set before giving control back to the splash screen. In one transaction it
 * clears the stored outer and inner choices and collects the top-level item texts into a list. It
 * passes each child item to saveOuterMenu with its parent's 1-based position and upserts one
 * OuterMenu that holds the list. The wait and its completion handler run whether the save was
 * skipped, succeeded or failed.
 */
package app.ui.handlers

import android.util.Log
import ads.realm
import ads.saveOuterMenu
import gr.melmerix.activities.SplashScreen
import gr.melmerix.data.datasource.remote.objects.database.models.InnerMenuChoices
import gr.melmerix.data.datasource.remote.objects.database.models.OuterMenu
import gr.melmerix.data.datasource.remote.objects.database.models.OuterMenuChoices
import gr.melmerix.data.resourses.Resource
import gr.melmerix.domain.models.menu.Menu
import io.realm.RealmList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SaveMenuToRealm(
    private val resource: Resource<*>,
    private val screen: SplashScreen,
) : () -> Unit {

    override operator fun invoke() {
        // The non-null assertion throws if consumed is null. A consumed resource skips the save
        // but still reaches the delay below.
        if (!resource.consumed!!) {
            with(realm) {
                // Realm's beginTransaction throws when a transaction is already open, so any open
                // one is cancelled first and its changes are discarded.
                if (isInTransaction) cancelTransaction()
                try {
                    beginTransaction()
                    delete(OuterMenuChoices::class.java)
                    delete(InnerMenuChoices::class.java)

                    val outerMenu = RealmList<String>().apply {
                        (resource.data as Menu?)?.children?.forEachIndexed { i, topLevelMenu ->
                            add(topLevelMenu.text.toString())
                            // Children carry the outer index plus one, so the first top-level
                            // entry saves its items with 1 and the third with 3.
                            topLevelMenu.children?.forEachIndexed { _, innerMenu ->
                                saveOuterMenu(
                                    i + 1,
                                    innerMenu.text.toString(),
                                    innerMenu.properties?.screenNameKeyword.toString(),
                                    innerMenu.value.toString(),
                                    innerMenu.properties?.videoFeed.toString(),
                                    innerMenu.children
                                )
                            }
                        }
                    }
                    copyToRealmOrUpdate(
                        OuterMenu().apply {
                            // A fixed id makes copyToRealmOrUpdate overwrite the same single
                            // OuterMenu row on each save instead of adding another.
                            id = 1
                            menuItemNames = outerMenu
                        }
                    )
                    commitTransaction()
                } catch (ex: Exception) {
                    // The exception is only logged; execution continues to the delay and the next
                    // screen.
                    Log.e("Exception", ex.message.toString())
                }
            }
        }

        // delay() suspends without blocking, so the wait runs on the main thread, where the handler
        // then starts the next screen. The handler runs on completion, including cancellation.
        CoroutineScope(Dispatchers.Main).launch {
            splashDelay()
        }.invokeOnCompletion(ResourceCallback2(1, screen))
    }
}
