/*
 * Handles a click by kind, casting target to the screen that kind belongs to; the clicked view
 * itself is never read. Kind 0 builds a send-message widget for the live chat screen. Kind 1 fills
 * a vendor list fragment's recycler with vendors whose id lists contain the selected item id,
 * narrowed by the fragment's filter mode. Kind 2 records legitimate interest for each vendor,
 * custom vendor and selected purpose that has any, then syncs, saves and closes the consent
 * screen. Any other kind opens the chat dialog.
 */
package app.ui.handlers

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.components.ActionScrollView
import consent.ConsentFragment
import dialogs.ChatDialogFragment
import dialogs.DialogHostFragment
import ads.gone
import gr.melmerix.R
import gr.melmerix.activities.LiveChatBlogActivity
import model.Vendor
import app.switches.SwitchItemData
import app.switches.VendorAdapter
import sync.ConsentSyncer
import app.consent.AnalyticsTracker
import app.consent.ConsentKeys
import app.consent.ui.CoroutineUtils
import app.consent.ui.VendorListFragment

class DispatchClickListener(
    val kind: Int,
    val target: Any
) : View.OnClickListener {
    override fun onClick(localLayoutBinding: View) {
        when (kind) {
            // Builds the live chat widget and wires its buttons
            0 -> {
                val activity = target as LiveChatBlogActivity
                // The view is created on the application context, and the send-message layout is
                // inflated straight into it with attach set to true, so binding is set before its
                // buttons are wired below.
                val view = ActionScrollView(activity.applicationContext, null, 0)
                view.binding = DataBindingUtil.inflate(
                    LayoutInflater.from(
                        view.context
                    ),
                    R.layout.view_send_message,
                    view,
                    true
                )
                // Only the expanded part stays visible. The close button gets
                // CloseButtonAction(0), and the main button shows the sent toast through
                // SendMessageAction.
                view.binding.collapsedView.gone()
                view.setActionForCloseBtn(CloseButtonAction(0))
                view.setActionForMainBtn(SendMessageAction(activity))
            }

            // Shows the vendors that use the selected item
            1 -> {
                val fragment = target as VendorListFragment
                // setVisibility(8) is View.GONE, so the placeholder is hidden whether or not the
                // recycler exists.
                fragment.placeholder?.setVisibility(8)
                val recycler = fragment.recyclerView
                // With no recycler nothing is built, but isListShown is still set to true at the
                // end.
                if (recycler != null) {
                    val localViewModel = fragment.viewModel
                    // itemId and localSwitchItemType are read from VendorListFragment's companion,
                    // not from this instance, while the legitimate-interest flag and the filter
                    // come from the instance.
                    val featureId = VendorListFragment.itemId
                    val type = VendorListFragment.localSwitchItemType
                    val showLegitimate = fragment.showLegitimateInterest
                    // A null filter mode becomes an empty string, which matches none of the checks
                    // below, so the list is shown empty.
                    val bundle = fragment.filterMode ?: ""
                    val items = ArrayList<SwitchItemData>()
                    val selectedVendor = localViewModel.selectedVendor
                    val consentManager = localViewModel.consentManager
                    // The item type decides which id list of each vendor is matched
                    when (type.ordinal) {
                        // For ordinal 4 the filter picks the sources: IAB_VENDORS reads only the
                        // vendor state, NON_IAB_VENDORS only the syncer's purposes, and
                        // ALL_VENDORS reads both and then adds the selected vendor.
                        4 -> {
                            val purposes = ArrayList<SwitchItemData>()
                            // Vendors with a deletedDate are dropped first; the LinkedHashMap
                            // keeps the vendor state's order for the rows.
                            if (bundle == "ALL_VENDORS" || bundle == "IAB_VENDORS") {
                                val vendorState = consentManager.vendorState
                                val vendors = vendorState?.vendors
                                if (vendors != null) {
                                    val filtered = LinkedHashMap<Any?, Vendor>()
                                    for (entry in vendors.entries) {
                                        if (entry.value.deletedDate == null) {
                                            filtered[entry.key] = entry.value
                                        }
                                    }
                                    for ((_, vendor) in filtered) {
                                        // showLegitimate switches matching from purposeIds to
                                        // legIntPurposeIds. Each matching id adds one row, so a
                                        // vendor that lists featureId twice appears twice.
                                        if (showLegitimate) {
                                            for (pid in vendor.legIntPurposeIds) {
                                                if (pid == featureId) {
                                                    val item = SwitchItemData(vendor, null, 4, 10, vendor.name, null)
                                                    purposes.add(item)
                                                }
                                            }
                                        } else {
                                            for (pid in vendor.purposeIds) {
                                                if (pid == featureId) {
                                                    val item = SwitchItemData(vendor, null, 4, 10, vendor.name, null)
                                                    purposes.add(item)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            if (bundle == "ALL_VENDORS" || bundle == "NON_IAB_VENDORS") {
                                // Entries of the syncer manager's state are matched on their own
                                // vendor id lists against the same featureId, and each match
                                // becomes a row through toVendor().
                                val purposeState =
                                    localViewModel.syncer.manager.state
                                for (purpose in purposeState.purposes) {
                                    if (showLegitimate) {
                                        for (vid in purpose.legIntVendorIds) {
                                            if (vid == featureId) {
                                                val item = SwitchItemData(
                                                    purpose.toVendor(),
                                                    null,
                                                    4,
                                                    10,
                                                    purpose.name,
                                                    null
                                                )
                                                purposes.add(item)
                                            }
                                        }
                                    } else {
                                        for (vid in purpose.vendorIds) {
                                            if (vid == featureId) {
                                                val item = SwitchItemData(
                                                    purpose.toVendor(),
                                                    null,
                                                    4,
                                                    10,
                                                    purpose.name,
                                                    null
                                                )
                                                purposes.add(item)
                                            }
                                        }
                                    }
                                }
                                // The selected vendor is added only under ALL_VENDORS, after the
                                // other rows, using the same choice between the legitimate and the
                                // plain id list.
                                if (bundle == "ALL_VENDORS" && selectedVendor != null) {
                                    if (showLegitimate) {
                                        for (pid in selectedVendor.legIntPurposeIds) {
                                            if (pid == featureId) {
                                                val item = SwitchItemData(
                                                    selectedVendor,
                                                    null,
                                                    4,
                                                    10,
                                                    selectedVendor.name,
                                                    null
                                                )
                                                purposes.add(item)
                                            }
                                        }
                                    } else {
                                        for (pid in selectedVendor.purposeIds) {
                                            if (pid == featureId) {
                                                val item = SwitchItemData(
                                                    selectedVendor,
                                                    null,
                                                    4,
                                                    10,
                                                    selectedVendor.name,
                                                    null
                                                )
                                                purposes.add(item)
                                            }
                                        }
                                    }
                                }
                            }
                            // The ordinal-4 rows are collected on their own and then appended to
                            // items in one step.
                            items.addAll(purposes)
                        }
                        // Ordinals 5 to 7 follow one pattern and differ only in the list checked:
                        // specialFeatureIds, featureIds or specialPurposeIds. They ignore
                        // showLegitimate, and NON_IAB_VENDORS leaves their list empty, as does any
                        // other ordinal.
                        5 -> {
                            if (bundle == "IAB_VENDORS" || bundle == "ALL_VENDORS") {
                                val vendorState = consentManager.vendorState
                                val vendors = vendorState?.vendors
                                if (vendors != null) {
                                    val filtered = LinkedHashMap<Any?, Vendor>()
                                    for (entry in vendors.entries) {
                                        if (entry.value.deletedDate == null) {
                                            filtered[entry.key] = entry.value
                                        }
                                    }
                                    for ((_, vendor) in filtered) {
                                        for (fid in vendor.specialFeatureIds) {
                                            if (fid != featureId) continue
                                            val item = SwitchItemData(vendor, null, 4, 10, vendor.name, null)
                                            items.add(item)
                                        }
                                    }
                                }
                                // The selected vendor's row comes from the view model's getVendor,
                                // given the filter, the vendor's special feature ids and
                                // featureId; a null result adds nothing.
                                if (selectedVendor != null) {
                                    val item = localViewModel.getVendor(
                                        bundle,
                                        selectedVendor.specialFeatureIds,
                                        featureId
                                    )
                                    if (item != null) {
                                        items.add(item)
                                    }
                                }
                            }
                        }
                        6 -> {
                            if (bundle == "IAB_VENDORS" || bundle == "ALL_VENDORS") {
                                val vendorState = consentManager.vendorState
                                val vendors = vendorState?.vendors
                                if (vendors != null) {
                                    val filtered = LinkedHashMap<Any?, Vendor>()
                                    for (entry in vendors.entries) {
                                        if (entry.value.deletedDate == null) {
                                            filtered[entry.key] = entry.value
                                        }
                                    }
                                    for ((_, vendor) in filtered) {
                                        for (fid in vendor.featureIds) {
                                            if (fid != featureId) continue
                                            val item = SwitchItemData(vendor, null, 4, 10, vendor.name, null)
                                            items.add(item)
                                        }
                                    }
                                }
                                if (selectedVendor != null) {
                                    val item = localViewModel.getVendor(
                                        bundle,
                                        selectedVendor.featureIds,
                                        featureId
                                    )
                                    if (item != null) {
                                        items.add(item)
                                    }
                                }
                            }
                        }
                        7 -> {
                            if (bundle == "IAB_VENDORS" || bundle == "ALL_VENDORS") {
                                val vendorState = consentManager.vendorState
                                val vendors = vendorState?.vendors
                                if (vendors != null) {
                                    val filtered = LinkedHashMap<Any?, Vendor>()
                                    for (entry in vendors.entries) {
                                        if (entry.value.deletedDate == null) {
                                            filtered[entry.key] = entry.value
                                        }
                                    }
                                    for ((_, vendor) in filtered) {
                                        for (pid in vendor.specialPurposeIds) {
                                            if (pid != featureId) continue
                                            val item = SwitchItemData(vendor, null, 4, 10, vendor.name, null)
                                            items.add(item)
                                        }
                                    }
                                }
                                if (selectedVendor != null) {
                                    val item = localViewModel.getVendor(
                                        bundle,
                                        selectedVendor.specialPurposeIds,
                                        featureId
                                    )
                                    if (item != null) {
                                        items.add(item)
                                    }
                                }
                            }
                        }
                    }
                    // Colors may be absent; a null primary or accent is passed to the adapter as
                    // is.
                    val colors = fragment.colors
                    val colorPrimary = colors?.primary
                    val colorAccent = colors?.accent
                    val adapter = VendorAdapter(
                        items,
                        CoroutineUtils(),
                        null,
                        colorPrimary,
                        null,
                        null,
                        colorAccent,
                        fragment.titleStyle,
                        fragment.descriptionStyle
                    )
                    // The adapter and a vertical LinearLayoutManager are both set before
                    // setVisibility(0), View.VISIBLE, reveals the list.
                    recycler.setAdapter(adapter)
                    val manager = LinearLayoutManager(recycler.context)
                    recycler.setLayoutManager(manager)
                    recycler.setVisibility(0)
                }
                fragment.isListShown = true
            }

            // Accepts all legitimate interests and saves them
            2 -> {
                // Legitimate interest is recorded in three sets on the consent manager: vendor
                // ids, custom vendor ids from the purpose state, and purpose ids from
                // selectedKeys.
                val fragment = target as ConsentFragment
                val localViewModel = fragment.viewModel
                val consentManager = localViewModel.consentManager
                val vendorState = consentManager.vendorState
                val vendors = vendorState?.vendors
                if (vendors != null) {
                    for ((_, vendor) in vendors) {
                        // Only vendors that declare at least one legitimate-interest purpose are
                        // set; the others are not touched here.
                        if (!vendor.legIntPurposeIds.isEmpty()) {
                            consentManager.vendorLegitimateInterests.set(vendor.id)
                        }
                    }
                }
                val purposeState = localViewModel.purposeState
                for (purpose in purposeState.purposes) {
                    if (!purpose.legIntVendorIds.isEmpty()) {
                        consentManager.customVendorLegitimateInterests.set(purpose.id)
                    }
                }
                val selected = localViewModel.selectedKeys()
                if (selected != null) {
                    for (entry in selected) {
                        // Keys are parsed as decimal ints, so "3" sets purpose 3, and a
                        // non-numeric key throws NumberFormatException before anything below runs.
                        val pid = entry.key.toInt()
                        consentManager.purposeLegitimateInterests.set(pid)
                    }
                }
                // Owned items, the vendor sync and the stored value run only after all three sets
                // are updated, and the screen closes last.
                consentManager.ownedItems.setAllOwnedItems()
                ConsentSyncer.vendors()
                AnalyticsTracker.storage.save(ConsentKeys.key(8), "_legitimatePurposesConsents")
                fragment.closeScreen()
            }

            // Opens the chat dialog
            else -> {
                val fragment = target as DialogHostFragment
                val activity = fragment.activity
                // A fragment that is no longer attached to an activity has nothing to host the
                // dialog, so the click is dropped.
                if (activity == null) return
                val fm = activity.supportFragmentManager ?: return
                val ft = fm.beginTransaction() ?: return
                // The dialog is added under a fixed tag and committed; commit schedules the
                // transaction rather than running it at once.
                ft.add(ChatDialogFragment(), "d0.e")?.commit()
            }
        }
    }
}
