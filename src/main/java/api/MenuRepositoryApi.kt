/*
 * Loads a Menu as an RxJava Single for a profile and menu list.
 */
package api

import gr.melmerix.domain.models.menu.Menu
import io.reactivex.rxjava3.core.Single

interface MenuRepositoryApi {
    fun loadMenu(profile: String, menuList: String): Single<Menu>
}
