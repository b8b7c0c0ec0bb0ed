/*
 * Forwards the profile and menu list to the remote menu source's getMenu and returns its Single as
 * is. No caching or error handling is added here.
 */
package gr.melmerix.data.repositoryimplementations

import api.MenuRepositoryApi
import gr.melmerix.data.datasource.MenuDataSourceRemote
import gr.melmerix.domain.models.menu.Menu
import io.reactivex.rxjava3.core.Single

/**
 * Serves menus through the MenuRepositoryApi interface, delegating unchanged.
 */
class MenuRepositoryImpl(private val menuDataSourceRemote: MenuDataSourceRemote) : MenuRepositoryApi {
    override fun loadMenu(profile: String, menuList: String): Single<Menu> {
        return menuDataSourceRemote.getMenu(profile, menuList)
    }
}
