/*
 * Converts NetAuthItem values, singly or as a list, to the domain AuthItem, passing fields by
 * position.
 */
@file:JvmName("NetAuthItemKt")

package gr.melmerix.data.datasource.remote.objects.models

import gr.melmerix.domain.models.models_domain.AuthItem

fun NetAuthItem.mapToDomain()=AuthItem(
    type, title, url, authorImage
)
fun List<NetAuthItem>.mapToDomain()= map {
    it.mapToDomain()
}
