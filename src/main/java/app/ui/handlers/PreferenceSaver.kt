/*
 * Saves a notification preference into the activity's preferencesById map under its string key,
 * casting both function arguments and returning Unit.
 */
package app.ui.handlers

import gr.melmerix.activities.CustomisationActivity
import gr.melmerix.data.datasource.remote.objects.database.models.NotificationPreferences

class PreferenceSaver(val activity: CustomisationActivity) : Function2<Any?, Any?, Any?> {
    override fun invoke(obj1: Any?, obj2: Any?): Any {
        val str = obj1 as String
        val notificationPreferences = obj2 as NotificationPreferences
        activity.preferencesById.put(str, notificationPreferences)
        return Unit
    }
}
