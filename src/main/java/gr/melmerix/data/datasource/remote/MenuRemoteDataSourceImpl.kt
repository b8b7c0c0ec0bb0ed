/*
 * Implements the menu contract by requesting menus from RemoteApi and mapping the response with
 * the menu package's mapToDomain, not the one used for articles and feeds.
 */
package gr.melmerix.data.datasource.remote

import gr.melmerix.data.datasource.MenuDataSourceRemote
import gr.melmerix.data.datasource.remote.objects.menu.mapToDomain
import gr.melmerix.domain.models.menu.Menu

import io.reactivex.rxjava3.core.Single

class MenuRemoteDataSourceImpl(
    private val api: RemoteApi
) : MenuDataSourceRemote {

    override fun getMenu(profile: String, menuList: String): Single<Menu> {
        return api
            .getMenus(profile, menuList)
            .map { it.mapToDomain() }
    }

}
