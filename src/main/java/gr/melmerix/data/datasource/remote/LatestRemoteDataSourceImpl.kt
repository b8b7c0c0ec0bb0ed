/*
 * Implements the latest-items contract by forwarding all seven arguments to RemoteApi.getLatest
 * and mapping the result to a domain RootElement.
 */
package gr.melmerix.data.datasource.remote

import gr.melmerix.data.datasource.LatestDataSourceRemote
import gr.melmerix.data.datasource.remote.objects.models.mapToDomain
import gr.melmerix.domain.models.models_domain.RootElement

import io.reactivex.rxjava3.core.Single

class LatestRemoteDataSourceImpl(
    private val api: RemoteApi
) : LatestDataSourceRemote {

    override fun getLatest(
        section: String,
        profile: String,
        items: String,
        page: String,
        version: String,
        adnlSections: String,
        types: String
    ): Single<RootElement> {
        // All seven arguments are Strings passed by position, so this order must match getLatest's
        // parameter order exactly.
        return api.getLatest(
            section,
            profile,
            items,
            page,
            version,
            adnlSections,
            types
        ).map { it.mapToDomain() }
    }

}
