/*
 * Pairs a tag title with its description, both nullable and null by default.
 */
package gr.melmerix.domain.models.models_domain

data class Tag(
    var tagTitle: String?= null,

    var tagDesc: String?= null
)
