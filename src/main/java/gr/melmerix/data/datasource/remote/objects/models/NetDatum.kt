package gr.melmerix.data.datasource.remote.objects.models

import com.squareup.moshi.Json

/**
 * Every property defaults to null, so all of them can be absent and Kotlin also generates a no-arg
 * constructor; callers must null-check each one. The content_hp_group_* lists hold NetDatum
 * themselves, so one item can nest further items, and the type sets no depth limit. The
 * annotations take Kotlin's default target, the constructor parameter, where Moshi's Kotlin
 * adapter reads them. isSponsored is a String, not a Boolean.
 */
data class NetDatum(

	@Json(name = "authItem") var authItem: List<NetAuthItem>? = null,
	@Json(name = "summary") var summary: String? = null,
	@Json(name = "sectionItem") var sectionItem: List<NetSectionItem>? = null,
	@Json(name = "author") var authors: List<NetAuthors>? = null,
	@Json(name = "supertitle") var supertitle: String? = null,
	@Json(name = "alternateUrl") var alternateUrl: String? = null,
	@Json(name = "summary_teaser") var summary_teaser: String? = null,
	@Json(name = "teaserTitle") var teasertitle: String? = null,
	@Json(name = "summary_main") var summary_main: String? = null,
	@Json(name = "impressionurl") var impressionurl: String? = null,
	@Json(name = "supertitle_teaser") var supertitle_teaser: String? = null,
	@Json(name = "supertitle_main") var supertitle_main: String? = null,
	@Json(name = "relStory") var relStory: List<NetRelStory>? = null,
	@Json(name = "relScoreboard") var relScoreboard: NetRelScoreboard? = null,
	@Json(name = "inlineImage") var inlineImage: List<NetInlineImage>? = null,
	@Json(name = "tags") var tags: List<NetTag>? = null,
	@Json(name = "teaserImage") var teaserImage: List<NetTeaserImage>? = null,
	@Json(name = "groupId") var groupId: String? = null,
	@Json(name = "published") var published: String? = null,
	@Json(name = "type") var type: String? = null,
	@Json(name = "title") var title: String? = null,
	@Json(name = "homeSectionItem") var homeSectionItem: NetHomeSectionItem? = null,
	@Json(name = "mobileteaser") var mobileteaser: String? = null,
	@Json(name = "content") var content: List<NetContent>? = null,
	@Json(name = "mainImage") var mainImage: List<NetMainImage>? = null,
	@Json(name = "id") var id: Int? = null,
	@Json(name = "inlineEmbed") var inlineEmbed: List<NetInlineEmbed>? = null,
	@Json(name = "updated") var updated: String? = null,
	@Json(name = "isSponsored") var isSponsored: String? = null,
	@Json(name = "viewOption") var viewOption:String? = null,
	@Json(name ="sponsorPicture") var sponsorPicture: NetSponsorPicture? = null,
	@Json(name ="relHyperlinks") var relHyperlinks: List<NetRelHyperlinks>? = null,
	@Json(name = "content_hp_group_opinions") var content_hp_group_opinions: List<NetDatum>? = null,
	@Json(name = "content_hp_group_default") var content_hp_group_default: List<NetDatum>? = null,
	@Json(name = "content_hp_group_featured_auto") var content_hp_group_featured_auto: List<NetDatum>? = null,
	@Json(name = "content_hp_group_videos") var content_hp_group_videos: List<NetDatum>? = null,
	@Json(name = "content_hp_group_featured_bet") var content_hp_group_featured_bet: List<NetDatum>? = null,
	@Json(name = "webView") var webView: String? = null


)
