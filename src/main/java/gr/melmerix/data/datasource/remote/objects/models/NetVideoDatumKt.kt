/*
 * Builds the domain VideoDatum from a network video item, passing plain fields straight through
 * and converting each nested object with its own mapToDomain. A nested object that is absent stays
 * null because of the safe calls.
 */
package gr.melmerix.data.datasource.remote.objects.models

import gr.melmerix.domain.models.models_domain.VideoDatum

/**
 * The arguments are positional, so their order must match the VideoDatum constructor's parameter
 * order.
 */
fun NetVideoDatum.mapToDomain() = VideoDatum(
    authItem?.mapToDomain(),
    summary,
    sectionItem?.mapToDomain(),
    authors?.mapToDomain(),
    supertitle,
    alternateUrl,
    summary_teaser,
    teasertitle,
    summary_main,
    impressionurl,
    supertitle_teaser,
    supertitle_main,
    relStory?.mapToDomain(),
    inlineImage?.mapToDomain(),
    tags?.mapToDomain(),
    teaserImage?.mapToDomain(),
    groupId,
    published,
    type,
    title,
    homeSectionItem?.mapToDomain(),
    mobileteaser,
    content?.mapToDomain(),
    mainImage?.mapToDomain(),
    id,
    inlineEmbed?.mapToDomain(),
    updated,
    isSponsored,
)

/**
 * Maps each item in order, so the result has the same size as the input.
 */
fun List<NetVideoDatum>.mapToDomain() = map { it.mapToDomain() }
