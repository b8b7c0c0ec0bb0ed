/*
 * Loads one SportEvent as an RxJava Single from a complete URL.
 */
package api

import gr.melmerix.domain.models.models_domain.sportevent.SportEvent
import io.reactivex.rxjava3.core.Single

interface SportEventRepositoryApi {
    fun loadSportEvent(fullUrl: String): Single<SportEvent>
}
