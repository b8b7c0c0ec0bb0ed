/*
 * Data class of three nullable strings; equality and copy use all of them.
 */
package gr.melmerix.domain.models.models_domain

data class Attribute constructor(
    var dataPlatform: String? = null,
    var dataRatio: String? = null,
    var attributeClass: String? = null
)
