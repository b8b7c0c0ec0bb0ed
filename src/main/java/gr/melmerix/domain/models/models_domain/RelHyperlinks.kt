/*
 * Describes a link by url, title, type and target, each optional and null by default.
 */
package gr.melmerix.domain.models.models_domain

data class RelHyperlinks(
    var type: String? = null,
    var title: String? = null,
    var url: String? = null,
    var target: String? = null
)
