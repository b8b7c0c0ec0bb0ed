/*
 * Copies a NetHomeSectionItem's term and label, in that order, into a domain HomeSectionItem.
 */
@file:JvmName("NetHomeSectionItemKt")

package gr.melmerix.data.datasource.remote.objects.models

import gr.melmerix.domain.models.models_domain.HomeSectionItem

fun NetHomeSectionItem.mapToDomain(): HomeSectionItem {
    return HomeSectionItem(this.term, this.label)
}
