// Stand-in for the consent SDK's internal privacy-dialog UI (not in the tree, served by no registry).
// Only the members the app's handlers name, for their consent-dialog branches, which the app never reaches.
package app.consent.screens

import androidx.fragment.app.Fragment

class ConsentFragment : Fragment() {
    val viewModel = ConsentViewModel()

    fun onConsentUpdated() {}
}

class ConsentViewModel {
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
    fun unset(id: Int) {}

    fun unsetAllOwnedItems() {}
}

class VendorList(val vendors: Map<String, Vendor>?)

class OtherVendors {
    val items: List<Vendor> = emptyList()
}

class Vendor(val id: Int, val legitimateInterestPurposes: List<Int>)
