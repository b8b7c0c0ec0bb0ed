// Stand-in for the consent SDK's internal privacy-dialog UI (not in the tree, served by no registry).
// Only the members the app's handlers name, for their consent-dialog branches, which the app never reaches.
package app.consent

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

object AnalyticsTracker {
    val store = Store()
    val sessionId: String? = null
    val logger = Logger()

    class Logger {
        fun logEvent(name: String, value: String) {}
    }

    class Store {
        fun persist(value: String?, key: String) {}
    }

    fun liveData(group: Int, event: Int): LiveData<Any?> = MutableLiveData()
}

object ConsentKeys {
    fun keyFor(index: Int): String? = null
}

object ContentTypeNames {
    fun nameFor(contentType: Int): String = contentType.toString()
}

class GbcDialogFragment : androidx.fragment.app.DialogFragment() {
    val viewModel = GbcViewModel()
}

class GbcViewModel {
    var callback: com.inmobi.cmp.ChoiceCmpCallback? = null
}
