/*
 * Handles a view click by reading the integer kind to decide how to cast and use its two
 * arguments. For kind 0 it opens ArticleActivity with an article id taken from a Content url. For
 * kind 1 it passes a Datum to ArticleAdapter.onItemClicked. Any other kind toggles an
 * OpinionsViewHolder through OpinionsAdapter. The casts run only at click time, so arguments that
 * don't match the kind throw then.
 */
package app.ui.adapters

import android.view.View
import app.navigation.ActivityLauncher
import gr.melmerix.activities.ArticleActivity
import gr.melmerix.domain.models.models_domain.Content
import gr.melmerix.domain.models.models_domain.Datum

class ItemClickHandler(private val kind: Int, private val first: Any, private val second: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val item = first as Content
                val owner = second as ArticleAdapter2
                item.url?.let { url ->
                    val id = Regex("(?<=\\.)\\d+(?=.html)").find(url)?.value
                    if (!id.isNullOrBlank()) {
                        ActivityLauncher.launchActivityWithExtras(owner.context, ArticleActivity::class.java, id, null, null, "", true)
                    }
                }
            }
            1 -> {
                val owner = first as ArticleAdapter
                owner.onItemClicked(second as Datum)
            }
            else -> {
                val owner = first as OpinionsAdapter
                owner.toggleExpanded(second as OpinionsAdapter.OpinionsViewHolder)
            }
        }
    }
}
