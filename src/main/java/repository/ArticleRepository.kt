package repository

import api.ArticleRepositoryApi

/**
 * What the view models hold: the repository behind the ArticleRepositoryApi key.
 */
class ArticleRepository(val api: ArticleRepositoryApi)
