package gr.melmerix.data.datasource.remote.objects.models

import gr.melmerix.domain.models.models_domain.TargetingValues
import com.squareup.moshi.Json as j_2

data class NetTargetingValues(
        @j_2(name = "article")
        var article: String? = null,
        @j_2(name = "categories")
        var categories: List<NetCategory>? = null,
        @j_2(name = "keywords")
        var keywords: List<NetKeyword>? = null,
        @j_2(name = "type")
        var type: String? = null,
        @j_2(name = "brandSafe")
        val brandSafe: String? = null
)

fun NetTargetingValues.mapToDomain(): TargetingValues{
        /**
         * Null nested lists stay null rather than becoming empty. The positional order must match
         * the TargetingValues constructor.
         */
        return TargetingValues(
                this.article,
                this.categories?.mapToDomain(),
                this.keywords?.mapToDomain(),
                this.type,
                this.brandSafe
        )
}

/**
 * Keeps the input order and size, and an empty list gives an empty list.
 */
fun List<NetTargetingValues>.mapToDomain(): List<TargetingValues>{
        return this.map {
               it.mapToDomain()
        }
}
