// Stand-in for the consent SDK's internal privacy-dialog UI (not in the tree, served by no registry).
// Only the members the app's handlers name, for their consent-dialog branches, which the app never reaches.
package app.ui.list

import android.widget.TextView
import androidx.fragment.app.Fragment
import app.consent.screens.ConsentViewModel

class ListFragment : Fragment() {
    val viewModel = ConsentViewModel()
    var sortLabel: TextView? = null

    fun refresh() {}
}
