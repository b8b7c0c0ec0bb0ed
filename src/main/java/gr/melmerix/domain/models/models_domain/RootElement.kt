/*
 * Groups a feed, a Datum list, pagination and an AuthorFeatured list; any of them may be null,
 * including both lists.
 */
package gr.melmerix.domain.models.models_domain

data class RootElement(
    var feed: Feed? = null,
    var data: List<Datum>? = null,
    var pagination: Pagination? = null,
    var authorFeatured: List<AuthorFeatured>? = null
)
