/*
 * Declares the feed calls, each returning an RxJava Single. A section or an author's opinions
 * yield article RootElements, the video variants yield VideoRootElements, and the two pagination
 * calls take one full URL instead of separate query parts.
 */
package api

import gr.melmerix.domain.models.models_domain.RootElement
import gr.melmerix.domain.models.models_domain.VideoRootElement
import io.reactivex.rxjava3.core.Single

interface FeedsRepositoryApi {
    fun loadSectionFeed(section: String, profile: String, types: String, tags: String, version: String): Single<RootElement>
    fun loadPagination(url: String): Single<RootElement>
    fun loadPaginationVideos(url: String): Single<VideoRootElement>
    fun loadSectionFeedVideos(section: String, profile: String, types: String, tags: String, version: String): Single<VideoRootElement>
    fun loadOpinionsFeed(profile: String, authorId: String): Single<RootElement>
}
