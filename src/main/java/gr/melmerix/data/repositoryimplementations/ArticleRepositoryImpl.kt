/*
 * Implements ArticleRepositoryApi by passing the article ID, profile and version, in that order,
 * to the remote data source's getArticle. It returns that Single without transforming, caching or
 * scheduling it.
 */
package gr.melmerix.data.repositoryimplementations

import api.ArticleRepositoryApi
import gr.melmerix.data.datasource.ArticleDataSourceRemote
import gr.melmerix.domain.models.models_domain.RootElement
import io.reactivex.rxjava3.core.Single

class ArticleRepositoryImpl(private val articleDataSourceRemote: ArticleDataSourceRemote) :
    ArticleRepositoryApi {
    override fun loadArticle(
        articleID: String,
        profile: String,
        version: String
    ): Single<RootElement> {
        return articleDataSourceRemote.getArticle(articleID, profile, version)
    }
}
