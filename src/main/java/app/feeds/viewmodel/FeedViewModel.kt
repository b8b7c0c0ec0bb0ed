/*
 * Loads article feeds into feedResource and video feeds into videoFeedResource, each through the
 * repository's api. Every load takes the same path. Loading is signalled on subscribe, the request
 * runs on the io scheduler, and the result or error message is reported on the matching resource.
 * Each subscription goes into disposables, which clearDisposables empties and onCleared disposes
 * for good.
 */
package app.feeds.viewmodel

import ads.postError
import ads.postLoading
import ads.postSuccess
import repository.FeedRepository
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import gr.melmerix.data.resourses.Resource
import gr.melmerix.domain.models.models_domain.RootElement
import gr.melmerix.domain.models.models_domain.VideoRootElement
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

class FeedViewModel(private val feedRepository: FeedRepository) : ViewModel() {

    val feedResource = MutableLiveData<Resource<RootElement>>()
    val videoFeedResource = MutableLiveData<Resource<VideoRootElement>>()
    val disposables = CompositeDisposable()
    /**
     * Nullable, yet initialised to empty strings rather than null.
     */
    var currentSection: String? = ""
    var currentTags: String? = ""

    /**
     * clear() cancels pending loads but leaves the container usable, whereas dispose() in
     * onCleared also makes it dispose anything added later at once.
     */
    fun clearDisposables() {
        disposables.clear()
    }

    /**
     * profile and types may be null; a null one is sent as an empty value.
     */
    fun loadOpinions(profile: String?, types: String?) {
        feedRepository.api.loadOpinionsFeed(profile.orEmpty(), types.orEmpty())
                .doOnSubscribe { postLoading(feedResource) }
                .subscribeOn(Schedulers.io())
                .subscribe({ postSuccess(feedResource, it) },
                        { postError(feedResource, it.message.orEmpty()) })
                .also { disposables.add(it) }
    }

    /**
     * Calling a load again while one is pending starts a second request. Both report into the same
     * resource, so whichever finishes last sets its final state.
     */
    fun loadNextPage(paginationLink: String) {
        feedRepository.api.loadPagination(paginationLink)
                .doOnSubscribe { postLoading(feedResource) }
                .subscribeOn(Schedulers.io())
                .subscribe({ postSuccess(feedResource, it) },
                        { postError(feedResource, it.message.orEmpty()) })
                .also { disposables.add(it) }
    }

    fun loadNextVideoPage(paginationLink: String) {
        feedRepository.api.loadPaginationVideos(paginationLink)
                .doOnSubscribe { postLoading(videoFeedResource) }
                .subscribeOn(Schedulers.io())
                .subscribe({ postSuccess(videoFeedResource, it) },
                        { postError(videoFeedResource, it.message.orEmpty()) })
                .also { disposables.add(it) }
    }

    /**
     * All four arguments pass through unchanged, and a fixed value is added as the last argument.
     */
    fun loadSection(section: String, profile: String, types: String, tags: String) {
        feedRepository.api.loadSectionFeed(section, profile, types, tags, "light")
                .doOnSubscribe { postLoading(feedResource) }
                .subscribeOn(Schedulers.io())
                .subscribe({ postSuccess(feedResource, it) },
                        { postError(feedResource, it.message.orEmpty()) })
                .also { disposables.add(it) }
    }

    fun loadSectionVideos(section: String, profile: String, tags: String) {
        // types is not a parameter here: a fixed type value takes its place, so this call always
        // requests that same type.
        feedRepository.api.loadSectionFeedVideos(section, profile, "multipleTypeVideo", tags, "light")
                .doOnSubscribe { postLoading(videoFeedResource) }
                .subscribeOn(Schedulers.io())
                .subscribe({ postSuccess(videoFeedResource, it) },
                        { postError(videoFeedResource, it.message.orEmpty()) })
                .also { disposables.add(it) }
    }

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

}
