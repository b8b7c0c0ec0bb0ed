// Stand-in for the consent SDK's internal privacy-dialog UI (not in the tree, served by no registry).
// Only the members the app's handlers name, for their consent-dialog branches, which the app never reaches.
package app.consent.screens

import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

class ConsentFragment : DialogFragment() {
    val viewModel = ConsentViewModel()
    val fragment: Fragment get() = this
    var sortLabel: TextView? = null

    fun onConsentUpdated() {}

    fun refresh() {}
}

class ConsentViewModel {
    var sortOrder = 0
    val consentState = ConsentState()
    val otherVendors = OtherVendors()

    fun legitimatePurposes(): Map<String, Any?>? = null
}

class ConsentState {
    val vendorList: VendorList? = null
    val vendorLegitimateInterests = ConsentSet()
    val otherVendorLegitimateInterests = ConsentSet()
    val purposeLegitimateInterests = ConsentSet()
    val publisherPurposes = ConsentSet()
}

class ConsentSet {
    fun set(enabled: Boolean) {}

    fun unset(id: Int) {}

    fun unsetAllOwnedItems() {}
}

class VendorList(val vendors: Map<String, Vendor>?)

class OtherVendors {
    val items: List<Vendor> = emptyList()
}

class Vendor(val id: Int, val legitimateInterestPurposes: List<Int>)
