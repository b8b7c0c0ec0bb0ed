/*
 * Realm-stored menu entry keyed by id, holding its name, its parent's name, url, image and video
 * feed strings.
 */
package gr.melmerix.data.datasource.remote.objects.database.models

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class InnerMenuChoices (
    @PrimaryKey var id: Int? = null,
    var menuName: String? = null,
    var parentName: String? = null,
    var url: String? = null,
    var img: String? = null,
    var videoFeed: String? = null,
) : RealmObject()
