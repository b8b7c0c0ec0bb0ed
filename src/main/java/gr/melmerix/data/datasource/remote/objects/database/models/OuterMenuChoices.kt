/*
 * Realm-stored menu entry keyed by id, with name, parent index, screen keyword, url and video
 * feed.
 */
package gr.melmerix.data.datasource.remote.objects.database.models

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class OuterMenuChoices (
    @PrimaryKey var id: Int? = null,
    var menuName: String? = null,
    var parentIndex: Int? = null,
    var screenNameKeyword: String? = null,
    var url: String? = null,
    var videoFeed: String? = null
)  : RealmObject()
