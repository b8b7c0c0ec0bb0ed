/*
 * Bundles nullable targeting data, including lists of Category and Keyword; only brandSafe cannot
 * be reassigned after construction.
 */
package gr.melmerix.domain.models.models_domain

data class TargetingValues(
    var article: String ?= null,
    var categories: List<Category>?= null,
    var keywords: List<Keyword>?= null,
    var type: String ?= null,
    val brandSafe: String? = null
)
