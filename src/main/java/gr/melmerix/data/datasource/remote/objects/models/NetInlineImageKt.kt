/*
 * Converts parsed inline images into domain InlineImage objects, copying all four fields as they
 * are, one by one, in list order.
 */
@file:JvmName("NetInlineImageKt")

package gr.melmerix.data.datasource.remote.objects.models

import gr.melmerix.domain.models.models_domain.InlineImage

fun NetInlineImage.mapToDomain() = InlineImage(
    credits = this.credits,
    caption = this.caption,
    type = this.type,
    url = this.url
)

fun List<NetInlineImage>.mapToDomain(): List<InlineImage> = map { it.mapToDomain() }
