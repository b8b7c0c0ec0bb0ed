/*
 * Named root of the menu tree, holding its top-level Child nodes.
 */
package gr.melmerix.domain.models.menu

class Menu constructor(
    var children: List<Child>? = null,
    var name: String? = null
)
