/*
 * Converts the network NetDatum model into the domain Datum, either one item or a list. Each
 * nested object or list goes through its own mapToDomain behind a safe call, so a missing child
 * becomes null instead of failing, while plain values are passed through as they are.
 */
@file:JvmName("NetDatumKt")

package gr.melmerix.data.datasource.remote.objects.models

import gr.melmerix.domain.models.models_domain.Datum

fun NetDatum.mapToDomain(): Datum {
    // All 38 arguments are positional, so their order must match Datum's constructor exactly,
    // because a reordering only shows up at compile time if the swapped values differ in type.
    return Datum(
        this.authItem?.mapToDomain(),
        this.summary,
        this.sectionItem?.mapToDomain(),
        this.authors?.mapToDomain(),
        this.supertitle,
        this.alternateUrl,
        this.summary_teaser,
        this.teasertitle,
        this.summary_main,
        this.impressionurl,
        this.supertitle_teaser,
        this.supertitle_main,
        this.relStory?.mapToDomain(),
        this.relScoreboard?.mapToDomain(),
        this.inlineImage?.mapToDomain(),
        this.tags?.mapToDomain(),
        this.teaserImage?.mapToDomain(),
        this.groupId,
        this.published,
        this.type,
        this.title,
        this.homeSectionItem?.mapToDomain(),
        this.mobileteaser,
        this.content?.mapToDomain(),
        this.mainImage?.mapToDomain(),
        this.id,
        this.inlineEmbed?.mapToDomain(),
        this.updated,
        this.isSponsored,
        this.viewOption,
        this.sponsorPicture?.mapToDomain(),
        this.relHyperlinks?.mapToDomain(),
        this.content_hp_group_opinions?.mapToDomain(),
        this.content_hp_group_default?.mapToDomain(),
        this.content_hp_group_featured_auto?.mapToDomain(),
        this.content_hp_group_videos?.mapToDomain(),
        this.content_hp_group_featured_bet?.mapToDomain(),
        this.webView
    )
}

/**
 * Builds a new list of the same size and order, and an empty input gives an empty list.
 */
fun List<NetDatum>.mapToDomain(): List<Datum> {
    val result: MutableList<Datum> = mutableListOf()
    for (item in this) {
        result.add(item.mapToDomain())
    }
    return result
}
