/*
 * Fetches one article's RootElement as an RxJava Single, keyed by id, profile and version.
 */
package api

import gr.melmerix.domain.models.models_domain.RootElement
import io.reactivex.rxjava3.core.Single

interface ArticleRepositoryApi {
    fun loadArticle(articleID: String, profile: String, version: String): Single<RootElement>
}
