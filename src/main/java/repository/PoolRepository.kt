package repository

import api.PoolRepositoryApi

/**
 * What the view models hold: the repository behind the PoolRepositoryApi key.
 */
class PoolRepository(val api: PoolRepositoryApi)
