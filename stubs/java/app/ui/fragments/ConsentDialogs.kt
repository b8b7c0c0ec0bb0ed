// Stand-in for the consent SDK's internal privacy-dialog UI (not in the tree, served by no registry).
// Only the members the app's handlers name, for their consent-dialog branches, which the app never reaches.
package app.ui.fragments

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

class LinkFragment : Fragment()

class ListDialogFragment : DialogFragment()
