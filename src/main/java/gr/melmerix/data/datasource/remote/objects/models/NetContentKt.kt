/*
 * Converts network NetContent values into domain Content values, either a single entry or a whole
 * list kept in its order.
 */
@file:JvmName("NetContentKt")

package gr.melmerix.data.datasource.remote.objects.models

import gr.melmerix.domain.models.models_domain.Content

fun NetContent.mapToDomain(): Content {
    // Arguments are positional, so their order must follow Content's constructor, and absent
    // attributes stay null.
    return Content(
        this.image,
        this.data,
        this.label,
        this.credits,
        this.type,
        this.platform,
        this.url,
        this.attributes?.mapToDomain(),
        this.dataAlternate,
        this.clickUrl
    )
}

fun List<NetContent>.mapToDomain(): List<Content> {
    val result: MutableList<Content> = mutableListOf()
    for (item in this) {
        result.add(item.mapToDomain())
    }
    return result
}
