/*
 * Declares a contract that fetches one article as a domain RootElement inside an RxJava Single.
 */
package gr.melmerix.data.datasource

import gr.melmerix.domain.models.models_domain.RootElement

import io.reactivex.rxjava3.core.Single

interface ArticleDataSourceRemote {
    fun getArticle(
        articleID: String,
        profile: String,
        v: String
    ): Single<RootElement>
}
