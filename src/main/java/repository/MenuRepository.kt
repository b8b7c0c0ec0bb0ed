package repository

import api.MenuRepositoryApi

/**
 * What the view models hold: the repository behind the MenuRepositoryApi key.
 */
class MenuRepository(val api: MenuRepositoryApi)
