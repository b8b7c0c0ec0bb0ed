/*
 * Turns a loaded list of articles or videos into a list of their ids as strings. It publishes that
 * list through one shared LiveData, so observers see the ids of whichever kind of list loaded
 * last.
 */
package app.feed

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import app.contracts.AdapterFragmentContract
import app.contracts.AdapterFragmentVideoContract
import gr.melmerix.domain.models.models_domain.Datum
import gr.melmerix.domain.models.models_domain.VideoDatum

open class BaseFeedFragment : Fragment(), AdapterFragmentContract, AdapterFragmentVideoContract {

    // Ids of the loaded items, created on first use
    private val lazyIds = lazy { MutableLiveData<ArrayList<String>>() }

    /**
     * Both load callbacks write here, and each call replaces the whole list rather than adding to
     * it.
     */
    val idsLiveData: MutableLiveData<ArrayList<String>>
        get() = lazyIds.value

    @Override
    public override fun onDatumsLoaded(elements: List<Datum>) {
        val ids: ArrayList<String> = ArrayList()
        for (element in elements as ArrayList<Datum>) {
            ids.add(element.id.toString())
        }
        // setValue must run on the main thread, where observers are then notified at once.
        idsLiveData.setValue(ids)
    }


    /**
     * Marked final, so subclasses cannot change how video ids are published; onDatumsLoaded stays
     * open.
     */
    final override fun onVideosLoaded(elements: List<VideoDatum>) {
        val ids: ArrayList<String> = ArrayList()
        for (element in elements) {
            ids.add(element.id.toString())
        }
        idsLiveData.value = ids
    }

}
