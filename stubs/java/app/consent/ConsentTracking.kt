// Stand-in for the consent SDK's internal privacy-dialog UI (not in the tree, served by no registry).
// Only the members the app's handlers name, for their consent-dialog branches, which the app never reaches.
package app.consent

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

object AnalyticsTracker {
    val store = Store()

    class Store {
        fun persist(value: String?, key: String) {}
    }

    fun liveData(group: Int, event: Int): LiveData<Any?> = MutableLiveData()
}

object ConsentKeys {
    fun keyFor(index: Int): String? = null
}
