/*
 * Copies a network NetFeed into a domain Feed by position, mapping the nested targeting values
 * only when present and leaving them null otherwise.
 */
@file:JvmName("NetFeedKt")

package gr.melmerix.data.datasource.remote.objects.models

import gr.melmerix.domain.models.models_domain.Feed

fun NetFeed.mapToDomain(): Feed {
    return Feed(
        this.subtitle,
        this.icon,
        this.alternate,
        this.id,
        this.title,
        this.updated,
        this.targetingValues?.mapToDomain()
    )
}
