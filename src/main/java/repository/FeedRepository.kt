package repository

import api.FeedsRepositoryApi

/**
 * What the view models hold: the repository behind the FeedsRepositoryApi key.
 */
class FeedRepository(val api: FeedsRepositoryApi)
