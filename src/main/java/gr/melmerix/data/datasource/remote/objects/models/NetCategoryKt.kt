/*
 * Converts a NetCategory to the domain Category by position; the list version keeps element order.
 */
@file:JvmName("NetCategoryKt")

package gr.melmerix.data.datasource.remote.objects.models

import gr.melmerix.domain.models.models_domain.Category

fun NetCategory.mapToDomain()=Category(
    term,name
)
fun List<NetCategory>.mapToDomain()= map {
    it.mapToDomain()
}
