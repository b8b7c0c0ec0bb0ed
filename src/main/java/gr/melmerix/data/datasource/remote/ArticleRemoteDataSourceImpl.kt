/*
 * Implements the article contract by calling RemoteApi and converting the response to the domain
 * model through mapToDomain.
 */
package gr.melmerix.data.datasource.remote

import gr.melmerix.data.datasource.ArticleDataSourceRemote
import gr.melmerix.data.datasource.remote.objects.models.mapToDomain
import gr.melmerix.domain.models.models_domain.RootElement

import io.reactivex.rxjava3.core.Single

class ArticleRemoteDataSourceImpl(
    private val api: RemoteApi
) : ArticleDataSourceRemote {

    /**
     * The interface calls the third parameter v, and it reaches the API positionally as the
     * version argument. The mapping runs only on success, and an API error passes through the
     * Single unchanged.
     */
    override fun getArticle(
        articleID: String,
        profile: String,
        version: String
    ): Single<RootElement> = api.getSpecificArticle(articleID, profile, version).map { it.mapToDomain() }

}
