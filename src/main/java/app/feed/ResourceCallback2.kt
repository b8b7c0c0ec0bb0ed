/*
 * Passes a sport event resource, with the home fragment and the shared Datum list, to
 * observeResource through a SportEventDataMerger; a null resource throws.
 */
package app.feed

import ads.observeResource
import gr.melmerix.data.resourses.Resource
import gr.melmerix.domain.models.models_domain.Datum
import gr.melmerix.domain.models.models_domain.sportevent.SportEvent

class ResourceCallback2(private val fragment: HomeFragment, private val data: MutableList<Datum>) :
    Function1<Resource<SportEvent>?, Unit> {
    override fun invoke(ticker: Resource<SportEvent>?) {
        fragment.observeResource(ticker!!, SportEventDataMerger(ticker, fragment, data))
    }
}
