/*
 * Reads targeting values from JSON through Moshi, including nested category and keyword lists, and
 * turns them into domain TargetingValues, handing each nested list to its own list mapper.
 */
package gr.melmerix.data.datasource.remote.objects.models

import gr.melmerix.domain.models.models_domain.TargetingValues
import com.squareup.moshi.Json

data class NetTargetingValues(
        @Json(name = "article")
        var article: String? = null,
        @Json(name = "categories")
        var categories: List<NetCategory>? = null,
        @Json(name = "keywords")
        var keywords: List<NetKeyword>? = null,
        @Json(name = "type")
        var type: String? = null,
        @Json(name = "brandSafe")
        val brandSafe: String? = null
)

fun NetTargetingValues.mapToDomain(): TargetingValues{
        /**
         * Arguments are passed by position and must match TargetingValues' parameter order.
         */
        return TargetingValues(
                this.article,
                this.categories?.mapToDomain(),
                this.keywords?.mapToDomain(),
                this.type,
                this.brandSafe
        )
}

fun List<NetTargetingValues>.mapToDomain(): List<TargetingValues>{
        return this.map {
               it.mapToDomain()
        }
}
