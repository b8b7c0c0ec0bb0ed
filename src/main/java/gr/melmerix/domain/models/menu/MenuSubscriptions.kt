/*
 * Root of the subscriptions tree: a label, a type and its ChildSubscriptions sections.
 */
package gr.melmerix.domain.models.menu

class MenuSubscriptions constructor(
    var content: List<ChildSubscriptions>? = null,
    var label: String? = null,
    var type: String? = null
)
