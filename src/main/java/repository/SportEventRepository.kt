package repository

import api.SportEventRepositoryApi

/**
 * What the view models hold: the repository behind the SportEventRepositoryApi key.
 */
class SportEventRepository(val api: SportEventRepositoryApi)
