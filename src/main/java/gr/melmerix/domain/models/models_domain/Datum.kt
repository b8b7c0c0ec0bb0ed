/*
 * Holds one content record as a flat set of nullable, mutable properties, each defaulting to null
 * so an instance can be built with no arguments and filled in field by field. Five list properties
 * hold further Datum instances, so a record can nest groups of records to any depth, and the
 * generated equals, hashCode and toString walk those nested lists too.
 */
package gr.melmerix.domain.models.models_domain

import gr.melmerix.domain.models.models_domain.sportevent.SportEventsByIds

/**
 * Because every property is nullable and starts as null, callers must null-check each one before
 * use, and an absent list and an empty list are distinct states here.
 */
data class Datum(
    var authItem: List<AuthItem>? = null,
    var summary: String? = null,
    var sectionItem: List<SectionItem>? = null,
    var authors: List<Authors>? = null,
    var supertitle: String? = null,
    var alternateUrl: String? = null,
    var summary_teaser: String? = null,
    var teasertitle: String? = null,
    var summary_main: String? = null,
    var impressionurl: String? = null,
    var supertitle_teaser: String? = null,
    var supertitle_main: String? = null,
    var relStory: List<RelStory>? = null,
    var relScoreboard: RelScoreboard? = null,
    var inlineImage: List<InlineImage>? = null,
    var tags: List<Tag>? = null,
    var teaserImage: List<TeaserImage>? = null,
    var groupId: String? = null,
    var published: String? = null,
    var type: String? = null,
    var title: String? = null,
    var homeSectionItem: HomeSectionItem? = null,
    var mobileteaser: String? = null,
    var content: List<Content>? = null,
    var mainImage: List<MainImage>? = null,
    var id: Int? = null,
    var inlineEmbed: List<InlineEmbed>? = null,
    var updated: String? = null,
    var isSponsored: String? = null,
    var viewOption: String? = null,
    var sponsorPicture: SponsorPicture? = null,
    var relHyperlinks: List<RelHyperlinks>? = null,
    var content_hp_group_opinions: List<Datum>? = null,
    var content_hp_group_default: List<Datum>? = null,
    var content_hp_group_featured_auto: List<Datum>? = null,
    var content_hp_group_videos: List<Datum>? = null,
    var content_hp_group_featured_bet: List<Datum>? = null,
    var webView: String? = null,
    var sportEventByIds: SportEventsByIds? = null
)
