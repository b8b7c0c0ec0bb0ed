/*
 * One subscriptions section: a type, a label and a nullable list of InnerChildSubscriptions
 * entries.
 */
package gr.melmerix.domain.models.menu

class ChildSubscriptions constructor(
     var type: String? = null,
     var label: String? = null,
     var content: List<InnerChildSubscriptions>? = null,
)
