/*
 * One callback with no return value, so the adapter never learns how the screen reacts.
 */
package app.contracts

import gr.melmerix.domain.models.models_domain.Datum

/**
 * A list adapter hands its screen the whole list of articles it holds after each page.
 */
interface AdapterFragmentContract {
    fun onDatumsLoaded(elements: List<Datum>)
}
