// Stand-in for the consent SDK's internal privacy-dialog UI (not in the tree, served by no registry).
// Only the members the app's handlers name, for their consent-dialog branches, which the app never reaches.
package app.consent.mspa.config

import app.consent.callbacks.CallbackAdapter

class MspaConfig {
    val sections: List<MspaSection>? = null
}

class MspaSection(var accepted: Boolean, val items: List<MspaItem>?)

class MspaItem(var accepted: Boolean)

object MspaStorage {
    val repository: MspaRepository? = null
}

class MspaRepository {
    fun saveSections(sections: List<MspaSection>, accepted: Boolean, callback: CallbackAdapter) {}
}
