// Stand-in for the consent SDK's internal privacy-dialog UI (not in the tree, served by no registry).
// Only the members the app's handlers name, for their consent-dialog branches, which the app never reaches.
package app.dialogs

import androidx.fragment.app.DialogFragment
import app.consent.screens.ConsentSet

class ChildListFragment : DialogFragment() {
    val viewModel = ChildListViewModel()
    val categoryId = 0

    fun refreshItems() {}
}

class ChildListViewModel {
    val state = ChildListState()

    fun itemsOf(categoryId: Int): Map<Int, ChildItem> = emptyMap()

    fun selectedItemsOf(categoryId: Int): Map<Int, ChildItem> = emptyMap()
}

class ChildListState {
    val enabledState = ConsentSet()
    val disabledState = ConsentSet()
}

class ChildItem(val enabled: Boolean)
