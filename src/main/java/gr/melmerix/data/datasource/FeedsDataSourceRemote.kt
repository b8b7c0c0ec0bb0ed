/*
 * Declares the remote contract for feed queries: each call returns one RxJava Single holding a
 * domain RootElement, or a VideoRootElement for the two video variants.
 */
package gr.melmerix.data.datasource

import gr.melmerix.domain.models.models_domain.RootElement
import gr.melmerix.domain.models.models_domain.VideoRootElement

import io.reactivex.rxjava3.core.Single

interface FeedsDataSourceRemote {
    fun getTagFeed(profile: String, tags: String, types: String): Single<RootElement>
    fun getSectionFeed(
        section: String,
        profile: String,
        types: String,
        tags: String,
        v: String
    ): Single<RootElement>
    fun getOpinionsFeed(
        profile: String,
        authorId: String
    ): Single<RootElement>
    /**
     * Takes a ready URL rather than separate query values, so the caller supplies the whole page
     * address.
     */
    fun getNextPagination(url: String): Single<RootElement>
    /**
     * Same URL-based paging as above, but the result is typed as the video root model.
     */
    fun getNextPaginationVideos(url: String): Single<VideoRootElement>
    fun getSectionFeedVideos(
        section: String,
        profile: String,
        types: String,
        tags: String,
        v: String
    ): Single<VideoRootElement>
}
