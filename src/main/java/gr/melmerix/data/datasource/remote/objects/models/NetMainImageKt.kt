/*
 * Converts a parsed main image into a domain MainImage, copying all five fields unchanged, nulls
 * included, and element by element for lists.
 */
@file:JvmName("NetMainImageKt")

package gr.melmerix.data.datasource.remote.objects.models

import gr.melmerix.domain.models.models_domain.MainImage

fun NetMainImage.mapToDomain() = MainImage(
    credits = this.credits,
    caption = this.caption,
    type = this.type,
    title = this.title,
    url = this.url
)

fun List<NetMainImage>.mapToDomain(): List<MainImage> = map { it.mapToDomain() }
