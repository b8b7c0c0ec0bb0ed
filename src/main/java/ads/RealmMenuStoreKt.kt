/*
 * Writes notification preferences and menu entries to the default Realm, giving each new row an id
 * one above its table's current maximum. Ids come from a read before each write, so saves of one
 * type have to run one after another. The menu functions call copyToRealm, which needs an open
 * write transaction, while saveNotificationPreference writes only inside one.
 */
package ads

import gr.melmerix.data.datasource.remote.objects.database.models.InnerMenuChoices
import gr.melmerix.data.datasource.remote.objects.database.models.NotificationPreferences
import gr.melmerix.data.datasource.remote.objects.database.models.OuterMenuChoices
import gr.melmerix.domain.models.menu.Child
import gr.melmerix.domain.models.menu.InnerChildSubscriptions
import io.realm.Realm

/**
 * Fetched once at file load and, like any Realm instance, usable only on that thread.
 */
val realm = Realm.getDefaultInstance()

fun saveNotificationPreference(entry: NotificationPreferences) {
    val currentMaxValue = realm.where(NotificationPreferences::class.java).max("id")
    // A null result from max() starts the keys at 1; otherwise the key is that value plus 1.
    var primaryKeyValue = if (currentMaxValue == null) {
        1
    } else {
        currentMaxValue.toInt() + 1
    }
    val query = realm.where(NotificationPreferences::class.java)
    query.equalTo("uniqueId", entry.uniqueId)
    // A stored row with the same uniqueId keeps its id, so insertOrUpdate overwrites it rather
    // than adding a second row.
    query.findFirst()?.let { matched ->
        primaryKeyValue = matched.id!!
    }

    // For example, with max id 7 and no match, entry.id becomes 8 whatever it held.
    entry.id?.let { id ->
        if (id != primaryKeyValue) {
            entry.id = primaryKeyValue
        }
    } ?: run {
        entry.id = primaryKeyValue
    }

    if (realm.isInTransaction) {
        realm.insertOrUpdate(entry)
    }
}

fun saveOuterMenu(
    parentIndex: Int,
    menuName: String,
    screenNameKeyword: String,
    url: String,
    videoFeed: String,
    children: List<Child>?
) {

    val outerPrimaryKeyValue = realm.where(OuterMenuChoices::class.java).max("id")?.let {
        it.toInt() + 1
    } ?: 1

    val outerMenu = OuterMenuChoices().apply {
        id = outerPrimaryKeyValue
        this.menuName = menuName
        this.parentIndex = parentIndex
        this.screenNameKeyword = screenNameKeyword
        this.url = url
        this.videoFeed = videoFeed
    }

    if ((children?.size ?: 0) > 0) {
        children?.forEach { child ->
            val innerPrimaryKeyValue = realm.where(InnerMenuChoices::class.java).max("id")?.let {
                it.toInt() + 1
            } ?: 1
            realm.copyToRealm(InnerMenuChoices().apply {
                id = innerPrimaryKeyValue
                this.menuName = child.text.toString()
                this.parentName = menuName
                this.url = child.value.toString()
                // A null logo or videoFeed is stored as the text "null".
                this.img = child.properties?.logo.toString()
                this.videoFeed = child.properties?.videoFeed.toString()
            })
        }
    }

    realm.copyToRealm(outerMenu)
}

fun NotificationPreferences.toSubscriptions(): InnerChildSubscriptions {
    val e = this
    return InnerChildSubscriptions(
        e.srId, e.subSport, e.link, e.logo, e.label, e.keyword, e.uniqueId
    )
}
