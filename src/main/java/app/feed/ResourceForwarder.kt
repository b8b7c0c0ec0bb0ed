/*
 * Observer callback that hands each resource to the CategoryFragment's observeResource together
 * with a VideoLoader of kind 1.
 */
package app.feed

import ads.observeResource
import gr.melmerix.data.resourses.Resource

class ResourceForwarder(
    private val owner: CategoryFragment,
) : Function1<Resource<*>, Unit> {
    override fun invoke(p0: Resource<*>) {
        val fragment = owner as CategoryFragment
        owner.observeResource(p0, VideoLoader(p0, fragment, 1))
    }
}
