/*
 * Maps parsed keywords to domain Keyword objects by copying the name, and the list version keeps
 * the input order.
 */
@file:JvmName("NetKeywordKt")

package gr.melmerix.data.datasource.remote.objects.models

import gr.melmerix.domain.models.models_domain.Keyword

fun NetKeyword.mapToDomain() = Keyword(
    name = this.name
)

fun List<NetKeyword>.mapToDomain(): List<Keyword> =
    this.map { it.mapToDomain() }
