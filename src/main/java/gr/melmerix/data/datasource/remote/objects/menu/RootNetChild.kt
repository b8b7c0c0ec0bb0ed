package gr.melmerix.data.datasource.remote.objects.menu

import gr.melmerix.domain.models.menu.ChildDomain
import com.squareup.moshi.Json as j_2

class RootNetChild (
  @j_2(name = "children")
 var children: List<NetChild>,
  @j_2(name = "text")
 var text: String,
  @j_2(name = "properties")
 var properties:NetProperties,
  @j_2(name = "target")
 var target: String,
  @j_2(name = "value")
 var value: String,
  @j_2(name = "uniqueName")
 var uniqueName:String
)

/**
 * Recursion through NetChild and RootNetChild has no depth limit; it stops only where a level's
 * children list is empty or unset.
 */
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
