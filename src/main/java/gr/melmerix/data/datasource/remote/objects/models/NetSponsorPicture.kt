/*
 * Holds one sponsor picture as Moshi reads it from JSON, each field left null when its key is
 * absent, and copies it into a domain SponsorPicture.
 */
package gr.melmerix.data.datasource.remote.objects.models

import gr.melmerix.domain.models.models_domain.SponsorPicture
import com.squareup.moshi.Json

data class NetSponsorPicture(
        @Json(name = "link")
        var link: String? = null,
        @Json(name = "alt")
        var alt: String? = null,
        @Json(name = "caption")
        var caption: String? = null,
        @Json(name = "url")
        var url: String? = null
)

fun NetSponsorPicture.mapToDomain(): SponsorPicture{
        /**
         * Arguments are passed by name, so their order here does not matter.
         */
        return SponsorPicture(
                link = this.link,
                alt = this.alt,
                caption = this.caption,
                url = this.url
        )
}
