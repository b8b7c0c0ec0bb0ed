package gr.melmerix.data.datasource.remote.objects.menu

import gr.melmerix.domain.models.menu.ChildSubscriptions
import com.squareup.moshi.Json

/**
 * logo is a plain constructor argument, not a property; it only gives type its starting value.
 * Its default lets Moshi build the class and then set type from the JSON.
 */
class NetChildSubscriptions (
 logo:String = "",
  @Json(name = "label")
 var label:String,
  @Json(name = "content")
 var content:List<NetInnerChildSubscriptions>
) {
  @Json(name = "type")
 var type:String = logo
}

fun NetChildSubscriptions.mapToDomain(): ChildSubscriptions {
    // Deserialization may leave content unset
    return  ChildSubscriptions(
        type,
        label,
        content?.mapToDomain()
    )
}

fun List<NetChildSubscriptions>.mapToDomain(): List<ChildSubscriptions> {
    return  map {
        it.mapToDomain()
    }
}
