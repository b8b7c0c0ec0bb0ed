package app.feed

import ads.observeResource
import gr.melmerix.data.resourses.Resource

class ResourceCallback2(private val fragment: HomeFragment, private val data: MutableList<*>) :
    Function1<Resource<LiveTickerResponse>?, Unit> {
    override fun invoke(ticker: Resource<LiveTickerResponse>?) {
        // A null resource throws on !!; the data list goes to SportEventDataMerger.
        fragment.observeResource(ticker!!, SportEventDataMerger(ticker, fragment, data))
    }
}
