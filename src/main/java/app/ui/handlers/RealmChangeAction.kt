/*
 * Realm change listener: every change to the observed Realm calls setupAdapter again on the held
 * notifications settings activity.
 */
package app.ui.handlers

import gr.melmerix.activities.SettingsNotificationsActivity
import io.realm.Realm
import io.realm.RealmChangeListener

class RealmChangeAction(private val activity: SettingsNotificationsActivity) :
    RealmChangeListener<Realm> {

    override fun onChange(t: Realm) {
        activity.setupAdapter()
    }
}
