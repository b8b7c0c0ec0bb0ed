/*
 * Implements MenuSubscriptionsRepositoryApi by passing the profile and menu list straight to the
 * subscriptions data source's getMenu. It returns that Single<MenuSubscriptions> with no mapping,
 * caching or error handling.
 */
package gr.melmerix.data.repositoryimplementations

import api.MenuSubscriptionsRepositoryApi
import gr.melmerix.data.datasource.MenuSubscriptionsDataSourceRemote
import gr.melmerix.domain.models.menu.MenuSubscriptions
import io.reactivex.rxjava3.core.Single

class MenuSubscriptionsRepositoryImpl(private val menuDataSourceRemote: MenuSubscriptionsDataSourceRemote) : MenuSubscriptionsRepositoryApi {
    override fun loadMenu(profile: String, menuList: String): Single<MenuSubscriptions> {
        return menuDataSourceRemote.getMenu(profile, menuList)
    }
}
