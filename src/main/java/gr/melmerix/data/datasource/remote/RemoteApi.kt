/*
 * Declares the Retrofit endpoints for article, video, menu and sport-event feeds. Each returns an
 * RxJava Single that emits one parsed body or an error. Fixed paths resolve against the Retrofit
 * instance's base URL, while @Url methods take the address directly. A null @Query argument is
 * left out of the query string, so callers skip a filter by passing null.
 */
package gr.melmerix.data.datasource.remote

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

import gr.melmerix.data.datasource.remote.objects.menu.NetMenu
import gr.melmerix.data.datasource.remote.objects.menu.NetMenuSubscriptions
import gr.melmerix.data.datasource.remote.objects.models.NetRootElement
import gr.melmerix.data.datasource.remote.objects.models.NetVideoRootElement
import gr.melmerix.data.datasource.remote.objects.models.sportevent.NetSportEvent

import io.reactivex.rxjava3.core.Single

interface RemoteApi {

    /**
     * With profile, tags and types all null, this requests plain latestapp.json with no query
     * string.
     */
    @GET("latestapp.json")
    fun getTagFeed(
        @Query("profile") profile: String?,
        @Query("tags") tags: String?,
        @Query("types") types: String?,
    ) : Single<NetRootElement>

    /**
     * With encoded = true, the section is inserted as is, so "a/b" requests
     * "a/b/latest.json". A null section throws instead of being skipped.
     */
    @GET("{section}/latest.json")
    fun getLatest(
        @Path(encoded = true, value = "section") sectionUrl: String?,
        @Query("profile") queryProfile: String?,
        @Query("items") items: String?,
        @Query("page") page: String?,
        @Query("version") version: String?,
        @Query("adnlSections") adnlSections: String?,
        @Query("types") types: String?,
    ) : Single<NetRootElement>

    @GET("{section}/latestapp.json")
    fun getSectionFeed(
        @Path(encoded = true, value = "section") sectionUrl: String?,
        @Query("profile") queryProfile: String?,
        @Query("types") types: String?,
        @Query("tags") tags: String?,
        @Query("version") version: String?,
    ) : Single<NetRootElement>

    /**
     * Sends the same request as getSectionFeed; only the body is parsed into NetVideoRootElement.
     */
    @GET("{section}/latestapp.json")
    fun getSectionFeedVideos (
        @Path(encoded = true, value = "section") sectionUrl: String?,
        @Query("profile") queryProfile: String?,
        @Query("types") types: String?,
        @Query("tags") tags: String?,
        @Query("version") version: String?,
    ) : Single<NetVideoRootElement>

    /**
     * An absolute url replaces the base URL, and a relative one is resolved against it.
     */
    @GET
    fun getNextPaginationVideos(
        @Url url: String?,
    ): Single<NetVideoRootElement>

    @GET("poolapp.json")
    fun getPool(
        @Query("profile") queryProfile: String?,
        @Query("version") version: String?,
    ) : Single<NetRootElement>

    @GET("articleapp.json")
    fun getSpecificArticle(
        @Query("article") article: String?,
        @Query("profile") profile: String?,
        @Query("version") version: String?,
    ) : Single<NetRootElement>

    /**
     * Works like getNextPaginationVideos, but the body is parsed into NetRootElement.
     */
    @GET
    fun getNextPagination(
        @Url url: String?,
    ): Single<NetRootElement>

    @GET("menus.json")
    fun getMenus(
        @Query("profile") profile: String?,
        @Query("menuList") menuList: String?,
    ) : Single<NetMenu>

    /**
     * Sends the same menus.json request as getMenus, but the body is parsed into
     * NetMenuSubscriptions.
     */
    @GET("menus.json")
    fun getMenusSubscriptions(
        @Query("profile") profile: String?,
        @Query("menuList") menuList: String?,
    ) : Single<NetMenuSubscriptions>

    @GET("opinions/latestapp.json")
    fun getOpinionsFeed(
        @Query("profile") profile: String?,
        @Query("authorId") authorId: String?,
    ): Single<NetRootElement>

    /**
     * The caller supplies the whole address, so the event id has to be built into the url
     * beforehand.
     */
    @GET
    fun getSportEventById(
        @Url url: String?,
    ): Single<NetSportEvent>
}
