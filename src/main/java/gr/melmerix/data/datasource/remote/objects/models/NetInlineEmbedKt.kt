/*
 * Converts parsed inline embeds into domain InlineEmbed objects, copying every field unchanged,
 * nulls included.
 */
@file:JvmName("NetInlineEmbedKt")

package gr.melmerix.data.datasource.remote.objects.models

import gr.melmerix.domain.models.models_domain.InlineEmbed

fun NetInlineEmbed.mapToDomain() = InlineEmbed(
    code = this.code,
    comment = this.comment,
    type = this.type,
    title = this.title,
    url = this.url
)

/**
 * Keeps the order and size of the input list, so an empty list gives an empty list.
 */
fun List<NetInlineEmbed>.mapToDomain(): List<InlineEmbed> =
    this.map { it.mapToDomain() }
