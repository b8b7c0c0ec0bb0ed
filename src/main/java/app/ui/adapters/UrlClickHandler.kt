/*
 * Handles a url click from ArticleAdapter2. When the url holds digits between a dot and an "html"
 * ending, it opens ArticleActivity with those digits as the id; otherwise it opens BrowserActivity
 * with the full url.
 */
package app.ui.adapters

import app.navigation.ActivityLauncher
import gr.melmerix.activities.ArticleActivity
import gr.melmerix.activities.BrowserActivity
import java.util.regex.Pattern

class UrlClickHandler(private val owner: ArticleAdapter2) : (String)->Unit {
    override fun invoke(url: String) {
        val pattern = Pattern.compile("(?<=\\.)\\d+(?=.html)")
        val matcher = pattern.matcher(url)
        // find looks for the first match anywhere in the url, so "x.987.html" gives "987". The
        // return stops the browser from opening as well.
        if (matcher.find()) {
            val id = url.subSequence(matcher.start(), matcher.end()).toString()
            ActivityLauncher.launchActivityWithExtras(owner.context, ArticleActivity::class.java, id, null, null, "", true)
            return
        }
        ActivityLauncher.launchActivityWithDefaults(owner.context, BrowserActivity::class.java, url)
    }
}
