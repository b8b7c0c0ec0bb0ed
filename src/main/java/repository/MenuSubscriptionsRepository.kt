package repository

import api.MenuSubscriptionsRepositoryApi

/**
 * What the view models hold: the repository behind the MenuSubscriptionsRepositoryApi key.
 */
class MenuSubscriptionsRepository(val api: MenuSubscriptionsRepositoryApi)
