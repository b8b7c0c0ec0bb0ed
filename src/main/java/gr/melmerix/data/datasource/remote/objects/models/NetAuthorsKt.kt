/*
 * Converts NetAuthors, singly or per list element, to the domain Authors, passing fields by
 * position.
 */
@file:JvmName("NetAuthorsKt")

package gr.melmerix.data.datasource.remote.objects.models

import gr.melmerix.domain.models.models_domain.Authors

fun NetAuthors.mapToDomain()=Authors(
 id,type,title,url,image
)
fun List<NetAuthors>.mapToDomain()= map {
    it.mapToDomain()
}
