/*
 * Moshi model of a menu node whose children are RootNetChild nodes, so menu levels alternate
 * between the two types; mapToDomain converts a node and, through the nested calls, its whole
 * subtree into Child objects.
 */
package gr.melmerix.data.datasource.remote.objects.menu

import gr.melmerix.domain.models.menu.Child
import com.squareup.moshi.Json

class NetChild (

  @Json(name = "children")
 var children: List<RootNetChild>,
  @Json(name = "text")
 var text: String,
  @Json(name = "properties")
 var properties: NetPropertiesNoImg,
  @Json(name = "target")
 var target: String,
  @Json(name = "value")
 var value: String
)

fun NetChild.mapToDomain(): Child {
    // Deserialization may leave these fields unset
    return Child(
        children?.mapToDomain(),
        text,
        properties?.mapToDomain(),
        target,
        value
    )
}

fun List<NetChild>.mapToDomain(): List<Child> {
    return map {
        it.mapToDomain()
    }
}
