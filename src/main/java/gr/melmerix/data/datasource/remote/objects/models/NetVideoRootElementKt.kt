/*
 * Converts the video response to its domain form. Absent parts stay null, and authorFeatured
 * becomes a mutable list.
 */
package gr.melmerix.data.datasource.remote.objects.models

import gr.melmerix.domain.models.models_domain.VideoRootElement

fun NetVideoRootElement.mapToDomain() = VideoRootElement(
    feed?.mapToDomain(),
    data?.mapToDomain(),
    pagination?.mapToDomain(),
    authorFeatured?.mapToDomain()?.toMutableList(),
)
