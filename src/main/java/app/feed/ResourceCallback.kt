/*
 * Observer callback that requires the value to be a Resource, otherwise the cast throws. It
 * observes that resource on the FeedFragment and hands it to a CallbackAction built with 1, the
 * resource and the fragment.
 */
package app.feed

import ads.observeResource
import app.ui.adapters.CallbackAction
import gr.melmerix.data.resourses.Resource

class ResourceCallback(val owner: FeedFragment) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val resource = value as Resource<*>
        val fragment = owner
        fragment.observeResource(resource, CallbackAction(1, resource, fragment))
        return Unit
    }
}
