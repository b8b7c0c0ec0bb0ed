/*
 * Implements the subscriptions menu contract: it keeps the interface's getMenu name, but calls
 * getMenusSubscriptions on RemoteApi and maps the result with the menu package's mapper.
 */
package gr.melmerix.data.datasource.remote

import gr.melmerix.data.datasource.MenuSubscriptionsDataSourceRemote
import gr.melmerix.data.datasource.remote.objects.menu.mapToDomain
import gr.melmerix.domain.models.menu.MenuSubscriptions

import io.reactivex.rxjava3.core.Single

class MenuSubscriptionsRemoteDataSourceImpl(
    private val api: RemoteApi
) : MenuSubscriptionsDataSourceRemote {

    override fun getMenu(profile: String, menuList: String): Single<MenuSubscriptions> {
        return api
            .getMenusSubscriptions(profile, menuList)
            .map { it.mapToDomain() }
    }

}
