/*
 * Holds a teaser image's credits, caption, type and URL as Moshi reads them from JSON, and maps
 * one image or a list of them to domain TeaserImage values.
 */
package gr.melmerix.data.datasource.remote.objects.models

import gr.melmerix.domain.models.models_domain.TeaserImage
import com.squareup.moshi.Json

data class NetTeaserImage(
        @Json(name = "credits")
        var credits: String? = null,
        @Json(name = "caption")
        var caption: String? = null,
        @Json(name = "type")
        var type: String? = null,
        @Json(name = "url")
        var url: String? = null
)

fun NetTeaserImage.mapToDomain(): TeaserImage{
        /**
         * Arguments are passed by position in the order credits, caption, type, url.
         */
        return TeaserImage(
                this.credits,
                this.caption,
                this.type,
                this.url
        )
}

/**
 * Element order is kept, and an empty list gives an empty list.
 */
fun List<NetTeaserImage>.mapToDomain(): List<TeaserImage>{
        return this.map {
               it.mapToDomain()
        }
}
