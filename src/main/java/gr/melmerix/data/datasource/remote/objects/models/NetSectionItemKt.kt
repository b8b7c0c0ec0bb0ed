/*
 * Converts network section entries, singly or as a list, into domain SectionItem values.
 */
@file:JvmName("NetSectionItemKt")

package gr.melmerix.data.datasource.remote.objects.models

import gr.melmerix.domain.models.models_domain.SectionItem

fun NetSectionItem.mapToDomain() = SectionItem(
    term,
    label
)

/**
 * Maps each element in order through the single-item mapper above.
 */
fun List<NetSectionItem>.mapToDomain(): List<SectionItem> {
    return map { it.mapToDomain() }
}
