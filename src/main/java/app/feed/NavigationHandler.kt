/*
 * Observer callback that works according to kind. Kind 0 observes the incoming Resource on a
 * FeedFragment and hands it to a RefreshResultAction. Any other kind opens SettingsActivity from a
 * MenuFragment.
 */
package app.feed

import ads.observeResource
import androidx.fragment.app.Fragment
import app.model.enums.ChoiceEvent
import app.navigation.ActivityLauncher
import gr.melmerix.activities.MainActivity
import gr.melmerix.activities.SettingsActivity
import gr.melmerix.data.resourses.Resource

class NavigationHandler(val owner: Fragment, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val resource = value as Resource<*>
                val fragment = owner as FeedFragment
                fragment.observeResource(resource, RefreshResultAction(fragment, resource))
            }
            else -> {
                // The event's content is never inspected, so every ChoiceEvent delivered here
                // opens the settings screen.
                val item = value as ChoiceEvent
                val fragment = owner as MenuFragment
                // The cast throws if the fragment has no activity or is hosted by an activity
                // other than MainActivity.
                ActivityLauncher.launchActivity(fragment.activity as MainActivity, SettingsActivity::class.java)
            }
        }
    }
}
