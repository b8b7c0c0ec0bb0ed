/*
 * Reads a tag's title and description from JSON through Moshi, and maps single tags or whole lists
 * of them to domain Tag values.
 */
package gr.melmerix.data.datasource.remote.objects.models

import gr.melmerix.domain.models.models_domain.Tag
import com.squareup.moshi.Json

data class NetTag(
        @Json(name = "tag_title")
        var tagTitle: String? = null,
        @Json(name = "tag_desc")
        var tagDesc: String? = null
)

fun NetTag.mapToDomain(): Tag{
        /**
         * Arguments are passed by position, so Tag must take the title first and the description
         * second.
         */
        return Tag(
                this.tagTitle,
                this.tagDesc
        )
}

fun List<NetTag>.mapToDomain(): List<Tag>{
        return this.map {
               it.mapToDomain()
        }
}
