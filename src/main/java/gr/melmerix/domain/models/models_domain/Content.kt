/*
 * Holds a content item's nullable fields, including a nested Attribute, all null by default.
 */
package gr.melmerix.domain.models.models_domain

/**
 * This is not a data class, so equals compares references and there is no copy().
 */
class Content (
    var image: String? = null,
    var data: String? = null,
    var label: String? = null,
    var credits: String? = null,
    var type: String? = null,
    var platform: String? = null,
    var url: String? = null,
    var attributes: Attribute? = null,
    var data_alternate: String? = null,
    var clickUrl : String? = null
)
