package gr.melmerix.data.datasource.remote.objects.models

import com.squareup.moshi.Json

/**
 * Without a use-site target, Kotlin applies Json to the constructor parameter, not the field
 * as in NetContent. All properties are optional and default to null.
 */
data class NetFeed(

    @Json(name = "subtitle") var subtitle: String? = null,
    @Json(name = "icon") var icon: String? = null,
    @Json(name = "alternate") var alternate: String? = null,
    @Json(name = "id") var id: String? = null,
    @Json(name = "title") var title: String? = null,
    @Json(name = "updated") var updated: String? = null,
    @Json(name = "targetingValues") var targetingValues: NetTargetingValues? = null

)
