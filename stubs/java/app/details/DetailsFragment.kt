// Stand-in for the consent SDK's internal privacy-dialog UI (not in the tree, served by no registry).
// Only the members the app's handlers name, for their consent-dialog branches, which the app never reaches.
package app.details

import androidx.fragment.app.DialogFragment

class DetailsFragment : DialogFragment() {
    val viewModel = Any()
    val args = DetailsArgs()
}

class DetailsArgs(val switchItemType: Int = 0, val itemId: Int = 0)
