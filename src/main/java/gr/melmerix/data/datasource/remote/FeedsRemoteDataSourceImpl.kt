/*
 * Implements the feed contract as a thin adapter over RemoteApi: each method forwards its
 * arguments in the same order to the matching API call and maps the response with mapToDomain. The
 * video methods use the same mapper name, picked by the response type, to yield VideoRootElement.
 * The shared api is the only state, so calls are independent and may run in any order.
 */
package gr.melmerix.data.datasource.remote

import gr.melmerix.data.datasource.FeedsDataSourceRemote
import gr.melmerix.data.datasource.remote.objects.models.mapToDomain
import gr.melmerix.domain.models.models_domain.RootElement
import gr.melmerix.domain.models.models_domain.VideoRootElement

import io.reactivex.rxjava3.core.Single

class FeedsRemoteDataSourceImpl(
    private val api: RemoteApi
) : FeedsDataSourceRemote {

    override fun getTagFeed(profile: String,tags: String,types: String): Single<RootElement> {
        return api.getTagFeed(
            profile,
            tags,
            types
        ).map { it.mapToDomain() }
    }

    /**
     * Order matters here because section, profile, types, tags and version are all Strings, so
     * swapping two would still compile but send the wrong values to the API.
     */
    override fun getSectionFeed(
        section: String,
        profile: String,
        types: String,
        tags: String,
        version: String
    ): Single<RootElement> {
        return api.getSectionFeed(
            section,
            profile,
            types,
            tags,
            version
        ).map { it.mapToDomain() }
    }

    override fun getOpinionsFeed(
        profile: String,
        authorId: String
    ): Single<RootElement> {
        return api.getOpinionsFeed(
            profile,
            authorId
        ).map { it.mapToDomain() }
    }

    override fun getNextPagination(url: String): Single<RootElement> {
        return api.getNextPagination(url).map { it.mapToDomain() }
    }

    override fun getNextPaginationVideos(url: String): Single<VideoRootElement> {
        return api.getNextPaginationVideos(url).map { it.mapToDomain() }
    }

    override fun getSectionFeedVideos(
        section: String,
        profile: String,
        types: String,
        tags: String,
        version: String
    ): Single<VideoRootElement> {
        return api.getSectionFeedVideos(
            section,
            profile,
            types,
            tags,
            version
        ).map { it.mapToDomain() }
    }
}
