/*
 * An empty marker interface that declares no calls at all.
 */
package api

interface LatestRepositoryApi
