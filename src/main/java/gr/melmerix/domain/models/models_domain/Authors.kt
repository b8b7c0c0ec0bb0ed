/*
 * Holds author fields, all nullable and null by default, so it can be built with no arguments.
 */
package gr.melmerix.domain.models.models_domain

data class Authors (
    var id: String? = null,
    var type: String? = null,
    var title: String? = null,
    var url: String? = null,
    var image: String? = null
)
