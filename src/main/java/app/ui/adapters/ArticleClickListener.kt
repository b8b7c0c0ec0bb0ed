/*
 * Click listener that opens BrowserActivity through ActivityLauncher, passing the item's
 * alternateUrl as extra1 and using the context held by the owning ArticleAdapter.
 */
package app.ui.adapters

import android.view.View
import app.navigation.ActivityLauncher
import gr.melmerix.activities.BrowserActivity
import gr.melmerix.domain.models.models_domain.Datum

class ArticleClickListener(val adapter: ArticleAdapter, val item: Datum) : View.OnClickListener {
    override fun onClick(view: View) {
        val context = adapter.context
        ActivityLauncher.launchActivityWithDefaults(context, BrowserActivity::class.java, extra1 = item.alternateUrl)
    }
}
