/*
 * Moshi model at the top of the subscriptions menu: its content holds NetChildSubscriptions
 * groups, each holding NetInnerChildSubscriptions entries, and mapToDomain converts all three
 * levels.
 */
package gr.melmerix.data.datasource.remote.objects.menu

import gr.melmerix.domain.models.menu.MenuSubscriptions
import com.squareup.moshi.Json

class NetMenuSubscriptions (
  @Json(name = "content")
 var content:List<NetChildSubscriptions>,
  @Json(name = "label")
 var label:String,
  @Json(name = "type")
 var type:String
)

fun NetMenuSubscriptions.mapToDomain(): MenuSubscriptions {
    // Deserialization may leave content unset
    return MenuSubscriptions(
        content?.mapToDomain(),
        label,
        type
    )
}
