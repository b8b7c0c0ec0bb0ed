/*
 * An androidx ViewModel that holds shared storage plus optional preferences and clock, with no
 * behaviour of its own.
 */
package app.consent.ui

import preferences.DataStore
import storage.SharedStorage
import time.Clock

import androidx.lifecycle.ViewModel

class DisclosureViewModel(
		val sharedStorage: SharedStorage,
		val preferences: DataStore?, val clock: Clock?
) : ViewModel() {}
