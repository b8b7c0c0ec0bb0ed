package gr.melmerix.data.datasource.remote.objects.models

import com.squareup.moshi.Json as JsonName

/**
 * Without a use-site target, Kotlin applies JsonName to the constructor parameter, not the field
 * as in NetContent. All properties are optional and default to null.
 */
data class NetFeed(

    @JsonName(name = "subtitle") var subtitle: String? = null,
    @JsonName(name = "icon") var icon: String? = null,
    @JsonName(name = "alternate") var alternate: String? = null,
    @JsonName(name = "id") var id: String? = null,
    @JsonName(name = "title") var title: String? = null,
    @JsonName(name = "updated") var updated: String? = null,
    @JsonName(name = "targetingValues") var targetingValues: NetTargetingValues? = null

)
