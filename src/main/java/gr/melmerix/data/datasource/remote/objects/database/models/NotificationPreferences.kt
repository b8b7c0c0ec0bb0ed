/*
 * Realm-stored notification choice keyed by id, with descriptive strings and two lists holding the
 * labels and ids of selected sub-choices.
 */
package gr.melmerix.data.datasource.remote.objects.database.models

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Nothing ties the two lists together, so the writer must keep them aligned.
 */
open class NotificationPreferences(
    @PrimaryKey var id: Int? = null,
    var label: String? = null,
    var selectedSubChoicesLabels: RealmList<String> = RealmList(),
    var selectedSubChoicesIds: RealmList<String> = RealmList(),
    var srId: String? = null,
    var subSport: String? = null,
    var link: String? = null,
    var keyword: String? = null,
    var logo: String? = null,
    var uniqueId: String? = null,
) : RealmObject()
