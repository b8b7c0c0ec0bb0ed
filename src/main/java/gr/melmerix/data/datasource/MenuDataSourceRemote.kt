/*
 * Declares a remote contract that loads a menu for a given profile and menu list.
 */
package gr.melmerix.data.datasource

import gr.melmerix.domain.models.menu.Menu

import io.reactivex.rxjava3.core.Single

interface MenuDataSourceRemote {
    fun getMenu(
        profile: String,
        menuList: String
    ): Single<Menu>
}
