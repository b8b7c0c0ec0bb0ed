package gr.melmerix.data.datasource.remote.objects.models

import com.squareup.moshi.Json as j_2

/**
 * Every property defaults to null, so all of them can be absent and Kotlin also generates a no-arg
 * constructor; callers must null-check each one. The content_hp_group_* lists hold NetDatum
 * themselves, so one item can nest further items, and the type sets no depth limit. The
 * annotations take Kotlin's default target, the constructor parameter, where Moshi's Kotlin
 * adapter reads them. isSponsored is a String, not a Boolean.
 */
data class NetDatum(

	@j_2(name = "authItem") var authItem: List<NetAuthItem>? = null,
	@j_2(name = "summary") var summary: String? = null,
	@j_2(name = "sectionItem") var sectionItem: List<NetSectionItem>? = null,
	@j_2(name = "author") var authors: List<NetAuthors>? = null,
	@j_2(name = "supertitle") var supertitle: String? = null,
	@j_2(name = "alternateUrl") var alternateUrl: String? = null,
	@j_2(name = "summary_teaser") var summary_teaser: String? = null,
	@j_2(name = "teaserTitle") var teasertitle: String? = null,
	@j_2(name = "summary_main") var summary_main: String? = null,
	@j_2(name = "impressionurl") var impressionurl: String? = null,
	@j_2(name = "supertitle_teaser") var supertitle_teaser: String? = null,
	@j_2(name = "supertitle_main") var supertitle_main: String? = null,
	@j_2(name = "relStory") var relStory: List<NetRelStory>? = null,
	@j_2(name = "relScoreboard") var relScoreboard: NetRelScoreboard? = null,
	@j_2(name = "inlineImage") var inlineImage: List<NetInlineImage>? = null,
	@j_2(name = "tags") var tags: List<NetTag>? = null,
	@j_2(name = "teaserImage") var teaserImage: List<NetTeaserImage>? = null,
	@j_2(name = "groupId") var groupId: String? = null,
	@j_2(name = "published") var published: String? = null,
	@j_2(name = "type") var type: String? = null,
	@j_2(name = "title") var title: String? = null,
	@j_2(name = "homeSectionItem") var homeSectionItem: NetHomeSectionItem? = null,
	@j_2(name = "mobileteaser") var mobileteaser: String? = null,
	@j_2(name = "content") var content: List<NetContent>? = null,
	@j_2(name = "mainImage") var mainImage: List<NetMainImage>? = null,
	@j_2(name = "id") var id: Int? = null,
	@j_2(name = "inlineEmbed") var inlineEmbed: List<NetInlineEmbed>? = null,
	@j_2(name = "updated") var updated: String? = null,
	@j_2(name = "isSponsored") var isSponsored: String? = null,
	@j_2(name = "viewOption") var viewOption:String? = null,
	@j_2(name ="sponsorPicture") var sponsorPicture: NetSponsorPicture? = null,
	@j_2(name ="relHyperlinks") var relHyperlinks: List<NetRelHyperlinks>? = null,
	@j_2(name = "content_hp_group_opinions") var content_hp_group_opinions: List<NetDatum>? = null,
	@j_2(name = "content_hp_group_default") var content_hp_group_default: List<NetDatum>? = null,
	@j_2(name = "content_hp_group_featured_auto") var content_hp_group_featured_auto: List<NetDatum>? = null,
	@j_2(name = "content_hp_group_videos") var content_hp_group_videos: List<NetDatum>? = null,
	@j_2(name = "content_hp_group_featured_bet") var content_hp_group_featured_bet: List<NetDatum>? = null,
	@j_2(name = "webView") var webView: String? = null


)
