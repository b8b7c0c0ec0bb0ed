/*
 * Holds nullable string fields plus a nested TargetingValues, each null by default.
 */
package gr.melmerix.domain.models.models_domain

data class Feed (
    var subtitle: String? = null,
    var icon: String? = null,
    var alternate: String? = null,
    var id: String? = null,
    var title: String? = null,
    var updated: String? = null,
    var targetingValues: TargetingValues? = null
)
