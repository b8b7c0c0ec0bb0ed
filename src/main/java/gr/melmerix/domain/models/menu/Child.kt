/*
 * Menu tree node with a PropertiesNoImg; its children are ChildDomain nodes, whose own children
 * are Child again.
 */
package gr.melmerix.domain.models.menu

class Child constructor(
     var children: List<ChildDomain>? = null,
     var text: String? = null,
    var properties: PropertiesNoImg? = null,
     var target: String? = null,
     var value: String? = null,
)
