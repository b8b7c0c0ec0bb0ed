/*
 * Reacts to a value by kind. Kind 0 unchecks a ToggleView when the value is true. Any other kind
 * has a HomeFragment observe the value as a Resource, with RefreshResultAction handling the
 * result.
 */
package app.ui.handlers

import ads.observeResource
import gr.melmerix.data.resourses.Resource
import gr.melmerix.views.ToggleView
import app.feed.HomeFragment
import app.feed.RefreshResultAction

class ToggleDisableAction(
    private val kind: Int,
    private val owner: Any
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // A null value fails this cast, since value must be a Boolean here.
                if (value as Boolean) (owner as ToggleView).uncheckToggle()
            }

            else -> {
                val resource = value as Resource<*>?
                val fragment = owner as HomeFragment
                // The resource may be typed nullable but must not be null here, or !! throws
                // NullPointerException.
                fragment.observeResource(resource!!,
                    RefreshResultAction(fragment, resource))
            }
        }
    }
}
