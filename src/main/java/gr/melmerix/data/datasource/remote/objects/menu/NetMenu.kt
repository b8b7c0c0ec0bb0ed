/*
 * Moshi model of a named root menu; mapToDomain turns it and its nested NetChild tree into a
 * domain Menu.
 */
package gr.melmerix.data.datasource.remote.objects.menu

import gr.melmerix.domain.models.menu.Menu
import com.squareup.moshi.Json

class NetMenu (

  @Json(name = "children")
  var children:List<NetChild>,
  @Json(name = "name")
  var name:String
)

fun NetMenu.mapToDomain(): Menu {
    // Deserialization may leave children unset
    return Menu(
        children = children?.mapToDomain(),
        name = name
    )
}
