/*
 * Builds the Intent that opens the options Activity for an entry text and its parent index, then
 * starts it for a result with request code 2002 and no transition animation.
 */
package app.feed

import android.content.Intent
import gr.melmerix.activities.ExtraOptionsSelectActivity

/**
 * Opens [ExtraOptionsSelectActivity] for the chosen menu entry and its parent index.
 */
class ExtraOptionsLauncher(private val fragment: MenuFragment) : (String, Int) -> Unit {

    override fun invoke(choice: String, parentIndex: Int) {
        val activityForFragment = Intent(fragment.context, ExtraOptionsSelectActivity::class.java)
        activityForFragment.putExtra("EXTRA_1", choice)
        // EXTRA_2 is written as an explicit null String, so the key exists in the extras but holds
        // no value.
        activityForFragment.putExtra("EXTRA_2", null as String?)
        activityForFragment.putExtra("menuParentIndex", parentIndex)
        activityForFragment.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        fragment.startActivityForResult(
            activityForFragment,
            2002
        )

    }


}
