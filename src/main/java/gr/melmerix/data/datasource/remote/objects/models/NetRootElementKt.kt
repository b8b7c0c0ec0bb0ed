/*
 * Builds the domain RootElement by mapping each network section through its own mapToDomain.
 */
@file:JvmName("NetRootElementKt")

package gr.melmerix.data.datasource.remote.objects.models

import gr.melmerix.domain.models.models_domain.RootElement

/**
 * Safe calls keep a missing section null instead of throwing, so RootElement must accept nulls.
 */
fun NetRootElement.mapToDomain() =
    RootElement(
        this.feed?.mapToDomain(),
        this.data?.mapToDomain(),
        this.pagination?.mapToDomain(),
        this.authorFeatured?.mapToDomain()
    )
