/*
 * The video counterpart of AdapterFragmentContract, with VideoDatum items in place of Datum.
 */
package app.contracts

import gr.melmerix.domain.models.models_domain.VideoDatum

/**
 * A video list adapter hands its screen the whole list of videos it holds after each page.
 */
interface AdapterFragmentVideoContract {
    fun onVideosLoaded(elements: List<VideoDatum>)
}
