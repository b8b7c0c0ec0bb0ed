/*
 * Menu tree node carrying full Properties and a uniqueName; its children are Child nodes, so the
 * levels alternate between the two types.
 */
package gr.melmerix.domain.models.menu

class ChildDomain constructor(
    var children: List<Child>? = null,
    var text: String? = null,
    var properties: Properties? = null,
    var target: String? = null,
    var value: String? = null,
    var uniqueName: String? = null
)
