/*
 * Moshi model for the innermost entries of the subscriptions menu, a flat record of seven strings
 * with no nested lists, so its mapping is where the subscriptions conversion stops recursing.
 */
package gr.melmerix.data.datasource.remote.objects.menu

import gr.melmerix.domain.models.menu.InnerChildSubscriptions
import com.squareup.moshi.Json

class NetInnerChildSubscriptions (
  @Json(name = "srIds")
 var srIds:String,
  @Json(name = "subSport")
 var subSport:String,
  @Json(name = "link")
 var link:String,
  @Json(name = "logo")
 var logo:String,
  @Json(name = "label")
 var label:String,
  @Json(name = "keyword")
 var keyword:String,
  @Json(name = "uniqueId")
 var uniqueId:String
)

fun NetInnerChildSubscriptions.mapToDomain(): InnerChildSubscriptions {
    /**
     * Arguments go by position, so their order must match the InnerChildSubscriptions
     * constructor's parameter order.
     */
    return  InnerChildSubscriptions(
        srIds,
        subSport,
        link,
        logo,
        label,
        keyword,
        uniqueId
    )
}

fun List<NetInnerChildSubscriptions>.mapToDomain(): List<InnerChildSubscriptions> {
    return  map {
        it.mapToDomain()
    }
}
