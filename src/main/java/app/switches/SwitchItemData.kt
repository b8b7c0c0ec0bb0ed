/*
 * Describes one entry of the switch list: its value, nullable selected state, view type and item
 * type codes, tag flag, text and optional counter. Equality and hashCode both use all seven
 * properties, so two items match only when every one agrees. toString names the viewType from the
 * companion constants and falls back to "null" for any other code, while ItemTypeFormatter names
 * the itemType.
 */
package app.switches

import model.ItemValue
import format.ItemTypeFormatter

class SwitchItemData(
    val value: ItemValue = ItemValue(),
    var selectedState: Boolean? = null,
    val viewType: Int = NORMAL,
    val itemType: Int = NORMAL,
    val isTagEnabled: Boolean = true,
    val text: String = "",
    val counter: Int? = null,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SwitchItemData) return false

        val otherItem: SwitchItemData = other as SwitchItemData
        if (value != otherItem.value) return false
        // selectedState is a var, so changing it after an item is placed in a hash-based set or
        // map changes both its equality and its hash.
        if (selectedState != otherItem.selectedState) return false
        if (viewType != otherItem.viewType) return false
        if (itemType != otherItem.itemType) return false
        if (isTagEnabled != otherItem.isTagEnabled) return false
        if (text != otherItem.text) return false
        if (counter != otherItem.counter) return false
        return true
    }

    override fun hashCode(): Int {
        var result = value.hashCode()
        result = 31 * result + (selectedState?.hashCode() ?: 0)
        result = 31 * result + viewType.hashCode()
        result = 31 * result + itemType.hashCode()
        // Booleans hash as 1 or 0
        result = 31 * result + (if (isTagEnabled) 1 else 0)
        result = 31 * result + text.hashCode()
        result = 31 * result + (counter?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {

        val viewType = when (this.viewType) {
            NORMAL -> "NORMAL"
            DESCRIPTION -> "DESCRIPTION"
            LABEL -> "LABEL"
            NON_SWITCH -> "NON_SWITCH"
            else -> "null"
        }

        val itemType = ItemTypeFormatter.nameOf(this.itemType)
        return "SwitchItemData(" +
                "value=${this.value}, " +
                "selectedState=${this.selectedState}, " +
                "viewType=$viewType, " +
                "itemType=$itemType, " +
                "isTagEnabled=${this.isTagEnabled}, " +
                "text=${this.text}, " +
                "counter=${this.counter})"
    }

    companion object {
        /**
         * Codes 1 to 4 serve for both viewType and itemType, and NORMAL is the default for each.
         */
        const val NORMAL = 1
        const val DESCRIPTION = 2
        const val LABEL = 3
        const val NON_SWITCH = 4
    }
}
