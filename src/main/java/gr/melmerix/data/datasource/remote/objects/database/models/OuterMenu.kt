/*
 * Realm-stored list of menu item names under one id; the list may be null.
 */
package gr.melmerix.data.datasource.remote.objects.database.models

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class OuterMenu (
    @PrimaryKey var id: Int? = null,
    var menuItemNames: RealmList<String>? = RealmList(),
) : RealmObject()
