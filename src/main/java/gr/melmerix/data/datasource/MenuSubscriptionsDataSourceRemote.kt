/*
 * Declares a remote menu contract like the plain menu one, but it resolves to a MenuSubscriptions
 * model instead of Menu.
 */
package gr.melmerix.data.datasource

import gr.melmerix.domain.models.menu.MenuSubscriptions

import io.reactivex.rxjava3.core.Single

interface MenuSubscriptionsDataSourceRemote {
    fun getMenu(
        profile: String,
        menuList: String
    ): Single<MenuSubscriptions>
}
