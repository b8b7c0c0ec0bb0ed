/*
 * Runs the store's save calls against a named Realm database inside one transaction, then reads
 * the results back from a fresh default instance. It checks that a menu parent and its child
 * become outer and inner choices. It also checks that a notification preference whose uniqueId is
 * already stored replaces the earlier one instead of adding a row.
 */
package ads

import android.app.Application
import gr.melmerix.data.datasource.remote.objects.database.models.InnerMenuChoices
import gr.melmerix.data.datasource.remote.objects.database.models.NotificationPreferences
import gr.melmerix.data.datasource.remote.objects.database.models.OuterMenuChoices
import gr.melmerix.domain.models.menu.Child
import io.realm.Realm
import io.realm.RealmConfiguration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The menu and the subscription choices are kept in Realm under keys the store works out. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the plain Application: App.onCreate starts Koin, Realm and the SDKs, which these tests set up themselves or need not
class RealmMenuStoreTest {

    @Test
    fun menuChoicesAreStoredAndASubscriptionIsUpdatedUnderItsOwnKey() {
        // Realm must be initialised with the application before any configuration or instance is
        // made.
        Realm.init(RuntimeEnvironment.getApplication())
        Realm.setDefaultConfiguration(RealmConfiguration.Builder().name("MenuItems.db").build())
        realm.beginTransaction()
        saveOuterMenu(2, "Football", "football", "football", "football", listOf(Child(text = "Europe", value = "football/europe")))
        saveNotificationPreference(NotificationPreferences(label = "Europe", uniqueId = "fb-europe"))
        saveNotificationPreference(NotificationPreferences(label = "League", uniqueId = "fb-league"))
        // Same uniqueId as the first preference, so this one updates that row's label.
        saveNotificationPreference(NotificationPreferences(label = "Europe cup", uniqueId = "fb-europe"))
        realm.commitTransaction()

        val stored = Realm.getDefaultInstance()
        assertEquals("football/europe", stored.where(InnerMenuChoices::class.java).equalTo("parentName", "Football").findFirst()!!.url)
        // The parent index that was the first argument to saveOuterMenu.
        assertEquals(2, stored.where(OuterMenuChoices::class.java).findFirst()!!.parentIndex)
        val preferences = stored.where(NotificationPreferences::class.java).findAll().map { it.id to it.label }
        // Sorted by id so the check does not depend on the order findAll returns; Europe cup keeps
        // id 1 and League has 2.
        assertEquals(listOf(1 to "Europe cup", 2 to "League"), preferences.sortedBy { it.first })
    }
}
