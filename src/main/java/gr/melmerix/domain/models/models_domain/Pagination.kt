/*
 * Holds the next, last, self and first values as nullable strings, all null by default.
 */
package gr.melmerix.domain.models.models_domain

data class Pagination(
    var next: String? = null,
    var last: String? = null,
    var self: String? = null,
    var first: String? = null
)
