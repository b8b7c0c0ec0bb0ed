/*
 * Holds four nullable string fields for an inline image, each null by default.
 */
package gr.melmerix.domain.models.models_domain

data class InlineImage (
    var credits: String? = null,
    var caption: String? = null,
    var type: String? = null,
    var url: String? = null
)
