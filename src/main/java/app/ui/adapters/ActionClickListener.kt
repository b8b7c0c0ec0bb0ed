/*
 * Dispatches a click by kind, casting target and payload only at click time: 0 forwards a Datum to
 * HomepageAdapter, 1 opens the OpinionsAdapter author's twitter link, and any other value shows a
 * ChildListFragment for a stack. A kind paired with the wrong objects throws ClassCastException on
 * click.
 */
package app.ui.adapters

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import app.consent.screens.ConsentFragment
import app.dialogs.ChildListFragment
import app.ui.model.StackInfo
import gr.melmerix.domain.models.models_domain.Datum

class ActionClickListener(
    val kind: Int,
    val target: Any?,
    val payload: Any?
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> (target as HomepageAdapter).onItemClicked(payload as Datum)
            1 -> {
                val imageView = target as ImageView
                val adapter = payload as OpinionsAdapter
                val context = imageView.context
                val twitterUrl = adapter.author?.social?.twitter
                val uri = Uri.parse(twitterUrl ?: "")
                // A missing link parses to an empty Uri, so the click ends here without starting
                // anything.
                if (uri.toString() == "") return

                // Prefer the Twitter app, fall back to any viewer
                val twitterIntent = Intent(Intent.ACTION_VIEW, uri)
                twitterIntent.setPackage("com.twitter.android")

                // startActivity throws ActivityNotFoundException when the named package is not
                // installed, and that exception triggers the retry without a package.
                try {
                    context.startActivity(twitterIntent)
                } catch (e: ActivityNotFoundException) {
                    context.startActivity(Intent(Intent.ACTION_VIEW, uri))
                }
            }
            else -> {
                val fragment = target as ConsentFragment
                val stackInfo = payload as StackInfo
                fragment.fragment.activity?.let { activity ->
                    val fm = activity.supportFragmentManager
                    // Skips the add while a fragment with this tag is still in the manager, so
                    // repeated taps show only one list.
                    if (fm.findFragmentByTag("j3.a") == null) {
                        val childFragment = ChildListFragment().apply {
                            arguments = Bundle().apply {
                                putInt("stack_id", stackInfo.id)
                            }
                        }
                        fm.beginTransaction()
                            .add(childFragment, "j3.a")
                            .commit()
                    }
                }
            }
        }
    }
}
