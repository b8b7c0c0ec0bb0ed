package gr.melmerix.data.datasource.remote.objects.menu

import gr.melmerix.domain.models.menu.ChildSubscriptions
import com.squareup.moshi.Json as j_2

/**
 * logo is a plain constructor argument, not a property; it only gives type its starting value.
 * Its default lets Moshi build the class and then set type from the JSON.
 */
class NetChildSubscriptions (
 logo:String = "",
  @j_2(name = "label")
 var label:String,
  @j_2(name = "content")
 var content:List<NetInnerChildSubscriptions>
) {
  @j_2(name = "type")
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
