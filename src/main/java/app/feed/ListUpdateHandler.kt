/*
 * Observer callback that works according to kind. Kind 0 casts the value to a Resource and
 * observes it on a FeedFragment with a VideoLoader. Any other kind ignores the value's content and
 * copies NewsFeedFragment's current idsLiveData value into subcategoryNames.
 */
package app.feed

import ads.observeResource
import androidx.fragment.app.Fragment
import gr.melmerix.data.resourses.Resource

class ListUpdateHandler(val owner: Fragment, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val resource = value as Resource<*>
                val fragment = owner as FeedFragment
                fragment.observeResource(resource, VideoLoader(resource, fragment, 0))
            }
            else -> {
                // The cast only checks the type, so a value that is not an ArrayList throws. The
                // !! below throws if the live data has no value yet.
                val item = value as ArrayList<*>
                val fragment = owner as NewsFeedFragment
                fragment.subcategoryNames =
                    fragment.idsLiveData.value!!
                Unit
            }
        }
    }
}
