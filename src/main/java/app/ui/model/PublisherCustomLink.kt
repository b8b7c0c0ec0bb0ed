/*
 * Pairs a display label with its link; both are required, non-null strings.
 */
package app.ui.model

data class PublisherCustomLink(
    val label: String,
    val link: String
)
