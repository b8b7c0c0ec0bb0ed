/*
 * Implements FeedsRepositoryApi as a pass-through to the remote feeds data source. Each method
 * forwards its arguments in order to one data-source call and returns that Single untouched, so
 * errors and threading are whatever the data source sets up. Article feeds come back as
 * RootElement and video feeds as VideoRootElement.
 */
package gr.melmerix.data.repositoryimplementations

import api.FeedsRepositoryApi
import gr.melmerix.data.datasource.FeedsDataSourceRemote
import gr.melmerix.domain.models.models_domain.RootElement
import gr.melmerix.domain.models.models_domain.VideoRootElement
import io.reactivex.rxjava3.core.Single

class FeedsRepositoryImpl(private val feedsDataSourceRemote: FeedsDataSourceRemote) :
    FeedsRepositoryApi {

    override fun loadSectionFeed(
        section: String,
        profile: String,
        types: String,
        tags: String,
        version: String
    ): Single<RootElement> {
        return feedsDataSourceRemote.getSectionFeed(section, profile, types, tags, version)
    }

    /**
     * This method is not part of FeedsRepositoryApi, since it has no override, so only callers
     * holding the concrete class can reach it; it takes no section or version.
     */
    fun loadTagFeed(profile: String, tags: String, types: String): Single<RootElement> {
        return feedsDataSourceRemote.getTagFeed(profile, tags, types)
    }

    /**
     * Pagination takes a complete next-page URL instead of section or page arguments.
     */
    override fun loadPagination(url: String): Single<RootElement> {
        return feedsDataSourceRemote.getNextPagination(url)
    }

    override fun loadPaginationVideos(url: String): Single<VideoRootElement> {
        return feedsDataSourceRemote.getNextPaginationVideos(url)
    }

    override fun loadSectionFeedVideos(
        section: String,
        profile: String,
        types: String,
        tags: String,
        version: String
    ): Single<VideoRootElement> {
        return feedsDataSourceRemote.getSectionFeedVideos(
            section,
            profile,
            types,
            tags,
            version
        )
    }

    override fun loadOpinionsFeed(profile: String, authorId: String): Single<RootElement> {
        return feedsDataSourceRemote.getOpinionsFeed(profile, authorId)
    }

}
