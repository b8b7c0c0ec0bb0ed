/*
 * Holds five nullable string fields for an embed, each null by default.
 */
package gr.melmerix.domain.models.models_domain

data class InlineEmbed (
    var code: String? = null,
    var comment: String? = null,
    var type: String? = null,
    var title: String? = null,
    var url: String? = null
)
