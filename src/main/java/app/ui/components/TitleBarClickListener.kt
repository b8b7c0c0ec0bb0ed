package app.ui.components

import android.view.View
import app.dialogs.ChildListFragment
import gr.melmerix.views.TitleBarAppManager

class TitleBarClickListener(
	private val kind: Int,
	private val owner: Any
) : View.OnClickListener {
	override fun onClick(view: View) {
		// Kind 0 leaves for the main screen through the contract; other kinds treat the owner as a ChildListFragment.
		when (kind) {
			0 -> (owner as TitleBarAppManager).contract.navigateToMain()

			else -> {
				val fragment = owner as ChildListFragment
				val viewModel = fragment.viewModel
				val categoryId = fragment.categoryId

				viewModel.itemsOf(categoryId).forEach {
					viewModel.state.enabledState.set(it.value.enabled)
				}
				viewModel.selectedItemsOf(categoryId).forEach {
					viewModel.state.disabledState.set(it.value.enabled)
				}
				// Refreshes only after both states are written, so the list shows them.
				fragment.refreshItems()
			}
		}
	}
}
