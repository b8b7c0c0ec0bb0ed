/*
 * Copies the four pagination strings unchanged into a domain Pagination, nulls included.
 */
@file:JvmName("NetPaginationKt")

package gr.melmerix.data.datasource.remote.objects.models

import gr.melmerix.domain.models.models_domain.Pagination

fun NetPagination.mapToDomain() = Pagination(
    next = this.next,
    last = this.last,
    self = this.self,
    first = this.first
)
