/*
 * Loads the latest-items feed through the remote data source. For page "1" it puts that page's
 * items into a fresh list, stored in currentLatest and returned in a rebuilt RootElement. Later
 * pages pass through without touching that list.
 */
package gr.melmerix.data.repositoryimplementations

import api.LatestRepositoryApi
import gr.melmerix.data.datasource.LatestDataSourceRemote
import gr.melmerix.domain.models.models_domain.Datum
import gr.melmerix.domain.models.models_domain.RootElement
import io.reactivex.rxjava3.core.Single

class LatestRepositoryImpl(private val latestDataSourceRemote: LatestDataSourceRemote) :
    LatestRepositoryApi {

    private var currentLatest: ArrayList<Datum> = arrayListOf()

    fun loadLatest(
        section: String,
        profile: String,
        items: String,
        page: String,
        version: String,
        adnlSections: String,
        types: String
    ): Single<RootElement> {
        val response: Single<RootElement>
        // Page is compared as text, so only exactly "1" counts as the first page.
        if (page == "1") {
            response = latestDataSourceRemote.getLatest(
                section, profile, items, page, version,
                adnlSections, types
            ).flatMap { rootElement ->
                currentLatest = arrayListOf()
                // A null data field throws here, and the Single reports it as an error instead of
                // crashing the caller.
                currentLatest.addAll(rootElement.data!!)
                Single.just(RootElement(rootElement.feed, currentLatest, rootElement.pagination))
            }
        } else {
            response = latestDataSourceRemote.getLatest(
                section, profile, items, page, version,
                adnlSections, types
            )
        }

        return response
    }
}
