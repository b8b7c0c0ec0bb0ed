/*
 * Converts network hyperlink objects, singly or as a list, into domain RelHyperlinks.
 */
@file:JvmName("NetRelHyperlinksKt")

package gr.melmerix.data.datasource.remote.objects.models

import gr.melmerix.domain.models.models_domain.RelHyperlinks

fun List<NetRelHyperlinks>.mapToDomain(): List<RelHyperlinks> {
    return map { it.mapToDomain() }
}

/**
 * Arguments pass by position, so they must follow RelHyperlinks' constructor order.
 */
fun NetRelHyperlinks.mapToDomain() = RelHyperlinks(
    type,
    title,
    url,
    target
)
