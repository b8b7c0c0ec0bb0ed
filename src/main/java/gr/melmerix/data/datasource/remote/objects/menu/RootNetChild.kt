/*
 * Moshi model of a menu node that sits between NetChild levels: its children are NetChild nodes,
 * and it adds uniqueName and the fuller NetProperties. mapToDomain produces ChildDomain, recursing
 * back through NetChild until a level's children list is empty.
 */
package gr.melmerix.data.datasource.remote.objects.menu

import gr.melmerix.domain.models.menu.ChildDomain
import com.squareup.moshi.Json

class RootNetChild (
  @Json(name = "children")
 var children: List<NetChild>,
  @Json(name = "text")
 var text: String,
  @Json(name = "properties")
 var properties:NetProperties,
  @Json(name = "target")
 var target: String,
  @Json(name = "value")
 var value: String,
  @Json(name = "uniqueName")
 var uniqueName:String
)

fun RootNetChild.mapToDomain(): ChildDomain{
    // Deserialization may leave these fields unset
    return ChildDomain(children?.mapToDomain(),
                    text,
                    properties?.mapToDomain(),
                    target,
                    value,
                    uniqueName
    )
}

fun List<RootNetChild>.mapToDomain(): List<ChildDomain>{
    return map {
        it.mapToDomain()
    }
}
