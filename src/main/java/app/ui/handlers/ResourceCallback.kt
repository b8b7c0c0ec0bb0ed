/*
 * Unary callback chosen by kind. Kind 0 passes a Resource result for a CustomisationActivity to
 * onResourceSuccess, and any other kind copies a NewsFragment's current id list into choiceNames.
 */
package app.ui.handlers

import ads.onResourceSuccess
import app.feed.NewsFragment
import gr.melmerix.activities.CustomisationActivity
import gr.melmerix.data.resourses.Resource

/**
 * Function callback whose action is selected by [kind].
 */
class ResourceCallback(val kind: Int, val target: Any) : (Any?) -> Unit {
    override fun invoke(obj: Any?) {
        when (kind) {
            0 -> {
                val resource = obj as Resource<*>
                val activity = target as CustomisationActivity
                resource.onResourceSuccess(
                    ResourceHandler(0, resource, activity)
                )
                return Unit
            }
            else -> {
                val arrayList = obj as java.util.ArrayList<*>
                val newsFragment = target as NewsFragment
                // The argument is only cast. choiceNames comes from idsLiveData, whose value must
                // be set, or the !! throws.
                @Suppress("UNCHECKED_CAST")
                newsFragment.choiceNames = newsFragment.idsLiveData.getValue()!! as java.util.ArrayList<String>
                return Unit
            }
        }
    }
}
