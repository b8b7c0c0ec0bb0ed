// Stand-in for the consent SDK's internal privacy-dialog UI (not in the tree, served by no registry).
// Only the members the app's handlers name, for their consent-dialog branches, which the app never reaches.
package app.switches

class SwitchOwner(val handler: (SwitchItemData) -> Unit)

object FieldTypeMapper {
    fun toCategory(switchItemType: Int): Int = switchItemType
}
