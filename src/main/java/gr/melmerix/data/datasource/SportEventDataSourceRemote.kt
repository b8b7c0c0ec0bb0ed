/*
 * Declares a remote contract that loads one sport event by its string id.
 */
package gr.melmerix.data.datasource

import gr.melmerix.domain.models.models_domain.sportevent.SportEvent

import io.reactivex.rxjava3.core.Single

interface SportEventDataSourceRemote {
    fun getSportEvent(id: String): Single<SportEvent>
}
