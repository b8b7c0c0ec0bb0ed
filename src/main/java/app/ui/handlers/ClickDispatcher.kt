/*
 * Routes a view click to one of several actions, chosen by the integer kind fixed at construction
 * and applied to owner after casting it to the type that action expects. Kind and owner must
 * therefore match, or the cast throws ClassCastException. The actions are: leaving the intro
 * slider for customisation, expanding a notifications bottom sheet, forwarding to the vendor list,
 * withdrawing legitimate interests, and accepting every MSPA section. Any other kind dismisses a
 * dialog. No state is kept between clicks beyond the two constructor values.
 */
package app.ui.handlers

import android.content.Intent
import android.view.View
import app.consent.AnalyticsTracker
import app.consent.ConsentKeys
import app.consent.callbacks.CallbackAdapter
import app.consent.dialogs.DismissibleDialogFragment
import app.consent.errors.ErrorReporter
import app.consent.flags.isCaliforniaNotProcessingEnabled
import app.consent.mspa.DialogHostFragment
import app.consent.mspa.MspaResultObserver
import app.consent.mspa.MspaSaveCallback
import app.consent.mspa.config.MspaStorage
import app.consent.screens.ConsentFragment
import app.consent.sync.ConsentSyncer
import app.consent.ui.VendorListFragment
import com.inmobi.cmp.model.ChoiceError
import gr.melmerix.App
import gr.melmerix.activities.CustomisationActivity
import gr.melmerix.activities.IntroSliderActivity
import gr.melmerix.views.BottomCustomSheetViewForNotifications

/**
 * Click listener whose action on [owner] is selected by [kind].
 */
class ClickDispatcher(
    val kind: Int,
    val owner: Any
) : View.OnClickListener {
    /**
     * Because kind never changes, each instance always takes the same branch, and every branch
     * returns right after its action.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val activity = owner as IntroSliderActivity
                // The flag is committed before the customisation screen starts and this activity
                // finishes.
                App.instance.editor.putBoolean("FirstAppLaunch", false)
                App.instance.editor.commit()
                activity.startActivity(Intent(activity, CustomisationActivity::class.java))
                // Finishing removes the intro from the back stack, so pressing back from
                // customisation does not return to it.
                activity.finish()
                return
            }

            1 -> {
                val sheet = owner as BottomCustomSheetViewForNotifications
                BottomCustomSheetViewForNotifications.expandSheet(sheet)
                return
            }

            2 -> {
                val fragment = owner as VendorListFragment
                fragment.onButtonClicked()
                return
            }

            3 -> {
                val fragment = owner as ConsentFragment
                val viewModel = fragment.viewModel
                val consentState = viewModel.consentState
                val vendorList = consentState.vendorList
                // A null vendor list or a null vendors map skips this loop. Vendors with no
                // legitimate-interest purposes are left untouched.
                if (vendorList != null) {
                    val vendors = vendorList.vendors
                    if (vendors != null) {
                        for (value in vendors.entries) {
                            if (!value.value.legitimateInterestPurposes.isEmpty()) {
                                consentState.vendorLegitimateInterests.unset(value.value.id)
                            }
                        }
                    }
                }

                // Other vendors follow the same rule: only those with at least one
                // legitimate-interest purpose are unset.
                val otherVendors = viewModel.otherVendors
                for (value in otherVendors.items) {
                    if (!value.legitimateInterestPurposes.isEmpty()) {
                        consentState.otherVendorLegitimateInterests.unset(value.id)
                    }
                }

                // A null result from legitimatePurposes skips this step. Each purpose key is
                // converted to Int before it is unset.
                val purposes = viewModel.legitimatePurposes()
                purposes?.let {
                    for (value in purposes.entries) {
                        consentState.purposeLegitimateInterests.unset(value.key.toInt())
                    }
                }
                // Every unset happens before the sync, the persist call and onConsentUpdated, so
                // all three see the cleared state.
                consentState.publisherPurposes.unsetAllOwnedItems()
                ConsentSyncer.sync()
                AnalyticsTracker.store.persist(ConsentKeys.keyFor(9), "_legitimatePurposesConsents")
                fragment.onConsentUpdated()
                return
            }

            4 -> {
                val fragment = owner as DialogHostFragment

                val vm = fragment.mspaViewModel

                // With the flag on, onAccepted runs before and independently of the save, even
                // when no repository exists.
                if (isCaliforniaNotProcessingEnabled)
                    vm.callbacks.onAccepted()

                val callback = MspaSaveCallback(vm)
                val mspaConfig = vm.mspaConfig
                val repository = MspaStorage.repository
                if (repository != null) {
                    val sections = mspaConfig.sections
                    if (sections != null) {
                        val adapter = CallbackAdapter(callback, 1)
                        // Accept every section and all of its items before saving
                        for (section in sections) {
                            section.accepted = true
                            val items = section.items ?: continue
                            for (item in items) {
                                item.accepted = true
                            }
                        }
                        // The sections are changed in place and then saved. When sections is null,
                        // nothing is saved and the callback is not invoked from this branch.
                        repository.saveSections(sections, true, adapter)
                    }
                } else {
                    // With no repository, an error is reported and the callback gets null
                    // directly, so the view model still receives a result.
                    ErrorReporter.report(null, ChoiceError.UNEXPECTED_ERROR_OCCURRED.message, null, true, 5)
                    callback.invoke(null)
                }

                // The observer is registered on every click, whatever the save outcome, and is
                // bound to the fragment's lifecycle.
                AnalyticsTracker.liveData(7, 3).observe(fragment, MspaResultObserver(fragment))
                return
            }

            else -> {
                // Every kind other than 0 to 4 lands here.
                val dialog = owner as DismissibleDialogFragment
                dialog.dismiss()
                return
            }
        }
    }
}
