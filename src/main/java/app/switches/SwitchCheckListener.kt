package app.switches

import android.widget.CompoundButton

class SwitchCheckListener(switchItem: SwitchItemData, owner: SwitchOwner, tag: String) :
    CompoundButton.OnCheckedChangeListener {

    val switchItem: SwitchItemData = switchItem
    val tag: String = tag
    val owner = owner

    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        // Written first so onSwitchItemChanged receives the item already holding the new state.
        this.switchItem.selectedState = isChecked
        this.owner.owner.onSwitchItemChanged(this.switchItem)
        // The tag is only shown while the switch is off and tagging is enabled
        owner.switchCompat.text = when (owner.switchCompat.isChecked || !switchItem.isTagEnabled) {
            true -> ""
            false -> this.tag
        }
    }
}
