package gr.melmerix.data.datasource.remote.objects.menu

import gr.melmerix.domain.models.menu.InnerChildSubscriptions
import com.squareup.moshi.Json as j_2

class NetInnerChildSubscriptions (
  @j_2(name = "srIds")
 var srIds:String,
  @j_2(name = "subSport")
 var subSport:String,
  @j_2(name = "link")
 var link:String,
  @j_2(name = "logo")
 var logo:String,
  @j_2(name = "label")
 var label:String,
  @j_2(name = "keyword")
 var keyword:String,
  @j_2(name = "uniqueId")
 var uniqueId:String
)

/**
 * Arguments are passed by position, so their order must match the InnerChildSubscriptions
 * constructor; all seven are Strings, so a swap still compiles.
 */
fun NetInnerChildSubscriptions.mapToDomain(): InnerChildSubscriptions {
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
