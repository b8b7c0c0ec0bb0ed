package gr.melmerix.data.datasource.remote.objects.menu

import gr.melmerix.domain.models.menu.Child
import com.squareup.moshi.Json as j_2

/**
 * Children are RootNetChild, whose own children are NetChild again, so menu levels alternate
 * between these two types.
 */
class NetChild (

  @j_2(name = "children")
 var children: List<RootNetChild>,
  @j_2(name = "text")
 var text: String,
  @j_2(name = "properties")
 var properties: NetPropertiesNoImg,
  @j_2(name = "target")
 var target: String,
  @j_2(name = "value")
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
