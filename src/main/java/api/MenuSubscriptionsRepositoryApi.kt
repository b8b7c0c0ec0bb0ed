/*
 * Takes the same parameters as MenuRepositoryApi.loadMenu, but its Single yields MenuSubscriptions
 * instead of a Menu.
 */
package api

import gr.melmerix.domain.models.menu.MenuSubscriptions
import io.reactivex.rxjava3.core.Single

interface MenuSubscriptionsRepositoryApi {
    fun loadMenu(profile: String, menuList: String): Single<MenuSubscriptions>
}
