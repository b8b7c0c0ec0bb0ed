/*
 * Runs one of two deferred UI actions chosen by kind, with target and payload cast to the types
 * that kind expects. Kind 0 takes a loaded video resource, builds an ad request from its feed
 * targeting, and shows the first item as an article. Any other kind opens a homepage item's
 * alternate URL.
 */
package app.ui.handlers

import app.ui.adapters.HomepageAdapter
import app.ads.AdRequestFactory
import ads.LayoutAdListener
import gr.melmerix.activities.BrowserActivity
import gr.melmerix.activities.PlayVideoActivity
import gr.melmerix.data.resourses.Resource
import gr.melmerix.domain.models.models_domain.Datum
import gr.melmerix.domain.models.models_domain.RootElement
import app.navigation.ActivityLauncher

class AdLoadAction(
    val kind: Int,
    val target: Any,
    val payload: Any
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // Loads the bottom ad with the video's targeting, then shows the article
            0 -> {
                val activity = target as PlayVideoActivity
                activity.firstLoad = false
                val resource = payload as Resource<*>
                val root = resource.data as RootElement?
                val first = root?.data?.firstOrNull()
                val feed = root?.feed
                val targeting = feed?.targetingValues
                val article = targeting?.article
                val articleStr = article.toString()
                val keywords = targeting?.keywords
                val tags: List<String>
                // Keywords without a name become empty strings, so tags keeps one entry per
                // keyword: names [a, null] give ["a", ""].
                if (targeting == null || keywords == null) {
                    tags = emptyList()
                } else {
                    val names = ArrayList<String>(keywords.size)
                    for (kw in keywords) {
                        names.add(kw.name ?: "")
                    }
                    tags = names
                }
                val categories = targeting?.categories
                val cats: List<String>
                if (targeting == null || categories == null) {
                    cats = emptyList()
                } else {
                    val terms = ArrayList<String>(categories.size)
                    for (cat in categories) {
                        // A category's term is preferred; when the term is null, the string form
                        // of its name is used instead.
                        var catStr = cat.term
                        if (catStr == null) {
                            catStr = cat.name.toString()
                        }
                        terms.add(catStr)
                    }
                    cats = terms
                }
                val type = targeting?.type
                // The targeting type is required: if the feed, its targeting or the type is
                // missing, the !! throws and no ad loads.
                val builder = AdRequestFactory.create(articleStr, tags, cats, type!!, null)
                val binding = activity.binding
                val adView = binding.adView
                adView.setAdListener(LayoutAdListener(binding.contentLayout))
                adView.loadAd(builder)
                activity.showArticle(first)
            }

            // Opens the item's alternate URL in the browser screen
            else -> {
                // The adapter supplies the context, and the datum's alternateUrl goes to
                // BrowserActivity through ActivityLauncher's default launch.
                val adapter = target as HomepageAdapter
                val datum = payload as Datum
                ActivityLauncher.launchActivityWithDefaults(adapter.context, BrowserActivity::class.java, datum.alternateUrl)
            }
        }
    }
}
