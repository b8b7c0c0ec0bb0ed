/*
 * Declares a remote contract that fetches a latest-items listing from seven parameters, all passed
 * as text, including the item count and page values.
 */
package gr.melmerix.data.datasource

import gr.melmerix.domain.models.models_domain.RootElement

import io.reactivex.rxjava3.core.Single

interface LatestDataSourceRemote {
    fun getLatest(
        section: String,
        profile: String,
        items: String,
        page: String,
        v: String,
        adnlSections: String,
        types: String
    ): Single<RootElement>
}
