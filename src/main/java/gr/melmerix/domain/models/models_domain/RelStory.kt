/*
 * Holds a title and url, both nullable and null by default, so either may be absent.
 */
package gr.melmerix.domain.models.models_domain

data class RelStory(var title : String? = null, var url : String? = null)
