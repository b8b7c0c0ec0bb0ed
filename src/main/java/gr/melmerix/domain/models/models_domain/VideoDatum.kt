/*
 * Carries the nullable, mutable fields of a video item and turns them into the shared Datum model
 * through toDatum, which passes most fields across by position, converts content with
 * toListOfContent and leaves the remaining Datum slots null.
 */
package gr.melmerix.domain.models.models_domain

/**
 * Every property defaults to null, so an instance can be built from any subset of fields, and var
 * lets callers fill them in after construction.
 */
data class VideoDatum(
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
    var inlineImage: List<InlineImage>? = null,
    var tags: List<Tag>? = null,
    var teaserImage: List<TeaserImage>? = null,
    var groupId: String? = null,
    var published: String? = null,
    var type: String? = null,
    var title: String? = null,
    var homeSectionItem: HomeSectionItem? = null,
    var mobileteaser: String? = null,
    var content: Content? = null,
    var mainImage: List<MainImage>? = null,
    var id: Int? = null,
    var inlineEmbed: List<InlineEmbed>? = null,
    var updated: String? = null,
    var isSponsored: String? = null,
){
    /**
     * Arguments are positional, so their order must match Datum's constructor exactly; since many
     * neighbours are String?, a swap would still compile and put values in the wrong fields. A
     * null content gives a null list through the safe call, and the single null after relStory
     * plus the eight trailing nulls leave those Datum fields empty.
     */
    fun toDatum() = Datum(
        authItem,
        summary,
        sectionItem,
        authors,
        supertitle,
        alternateUrl,
        summary_teaser,
        teasertitle,
        summary_main,
        impressionurl,
        supertitle_teaser,
        supertitle_main,
        relStory,
        null,
        inlineImage,
        tags,
        teaserImage,
        groupId,
        published,
        type,
        title,
        homeSectionItem,
        mobileteaser,
        content?.toListOfContent(),
        mainImage,
        id,
        inlineEmbed,
        updated,
        isSponsored,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
    )
}
