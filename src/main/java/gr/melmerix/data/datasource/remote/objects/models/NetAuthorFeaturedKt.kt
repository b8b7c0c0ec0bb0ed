/*
 * Converts NetAuthorFeatured, singly or per list element, to AuthorFeatured; social is already
 * domain-typed, so it passes through unchanged.
 */
@file:JvmName("NetAuthorFeaturedKt")

package gr.melmerix.data.datasource.remote.objects.models

import gr.melmerix.domain.models.models_domain.AuthorFeatured

fun NetAuthorFeatured.mapToDomain()=AuthorFeatured(
    image, social,bio,id,type, title
)
fun List<NetAuthorFeatured>.mapToDomain()= map {
    it.mapToDomain()
}
