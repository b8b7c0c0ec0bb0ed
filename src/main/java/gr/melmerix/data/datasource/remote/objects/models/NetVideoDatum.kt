/*
 * Holds one video item read from a remote JSON payload, mapped through Moshi's @Json names into
 * nested lists of network model types. Its properties are mutable vars, so later code can change a
 * parsed item in place. Dates such as published and updated, and the isSponsored flag, stay raw
 * strings and are not parsed here.
 */
package gr.melmerix.data.datasource.remote.objects.models

import com.squareup.moshi.Json

data class NetVideoDatum(
    @Json(name = "authItem")
    var authItem: List<NetAuthItem>? = null,
    @Json(name = "summary")
    var summary: String? = null,
    @Json(name = "sectionItem")
    var sectionItem: List<NetSectionItem>? = null,
    @Json(name = "author")
    var authors: List<NetAuthors>? = null,
    @Json(name = "supertitle")
    var supertitle: String? = null,
    @Json(name = "alternateUrl")
    var alternateUrl: String? = null,
    @Json(name = "summary_teaser")
    var summary_teaser: String? = null,
    @Json(name = "teaserTitle")
    var teasertitle: String? = null,
    @Json(name = "summary_main")
    var summary_main: String? = null,
    @Json(name = "impressionurl")
    var impressionurl: String? = null,
    @Json(name = "supertitle_teaser")
    var supertitle_teaser: String? = null,
    @Json(name = "supertitle_main")
    var supertitle_main: String? = null,
    @Json(name = "relStory")
    var relStory: List<NetRelStory>? = null,
    @Json(name = "inlineImage")
    var inlineImage: List<NetInlineImage>? = null,
    @Json(name = "tags")
    var tags: List<NetTag>? = null,
    @Json(name = "teaserImage")
    var teaserImage: List<NetTeaserImage>? = null,
    @Json(name = "groupId")
    var groupId: String? = null,
    @Json(name = "published")
    var published: String? = null,
    @Json(name = "type")
    var type: String? = null,
    @Json(name = "title")
    var title: String? = null,
    @Json(name = "homeSectionItem")
    var homeSectionItem: NetHomeSectionItem? = null,
    @Json(name = "mobileteaser")
    var mobileteaser: String? = null,
    @Json(name = "content")
    var content: NetContent? = null,
    @Json(name = "mainImage")
    var mainImage: List<NetMainImage>? = null,
    @Json(name = "id")
    var id: Int? = null,
    @Json(name = "inlineEmbed")
    var inlineEmbed: List<NetInlineEmbed>? = null,
    @Json(name = "updated")
    var updated: String? = null,
    @Json(name = "isSponsored")
    var isSponsored: String? = null,
)
