// Stand-in for the consent SDK's internal privacy-dialog UI (not in the tree, served by no registry).
// Only the members the app's handlers name, for their consent-dialog branches, which the app never reaches.
package app.consent.mspa

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import app.consent.mspa.config.MspaConfig
import com.inmobi.cmp.ChoiceCmpCallback

class DialogHostFragment : DialogFragment() {
    val mspaViewModel = MspaViewModel()
}

class MspaViewModel {
    val callbacks = MspaCallbacks()
    val mspaConfig = MspaConfig()
    var callback: ChoiceCmpCallback? = null
}

class MspaCallbacks {
    fun onAccepted() {}
}

class MspaSaveCallback(val viewModel: MspaViewModel) : (Any?) -> Unit {
    override fun invoke(result: Any?) {}
}

class MspaResultObserver(val fragment: DialogHostFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {}
}
