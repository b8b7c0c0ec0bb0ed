/*
 * Gives the activity's app bar manager the first Datum of a RootElement resource. It sets null
 * when the data, the list or its first entry is missing.
 */
package app.ui.handlers

import gr.melmerix.activities.ArticleActivity
import gr.melmerix.data.resourses.Resource
import gr.melmerix.domain.models.models_domain.RootElement

class SetArticleAction(
    private val resource: Resource<*>,
    private val activity: ArticleActivity) : () -> Unit  {
    override operator fun invoke() {
        activity.appBarManager.article = (resource.data as RootElement?)?.data?.getOrNull(0)
    }
}
