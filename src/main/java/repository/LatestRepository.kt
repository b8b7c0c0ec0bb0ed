package repository

import api.LatestRepositoryApi

/**
 * What the view models hold: the repository behind the LatestRepositoryApi key.
 */
class LatestRepository(val api: LatestRepositoryApi)
