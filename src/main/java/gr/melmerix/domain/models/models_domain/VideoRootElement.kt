/*
 * Bundles a feed, its video items, pagination and featured authors, each null by default.
 */
package gr.melmerix.domain.models.models_domain

data class VideoRootElement(
    var feed: Feed? = null,
    var data: List<VideoDatum>? = null,
    var pagination: Pagination? = null,
    var authorFeatured: MutableList<AuthorFeatured?>? = null
)
