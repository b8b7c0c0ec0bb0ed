/*
 * Converts network related-story objects, singly or as a list, into domain RelStory values.
 */
@file:JvmName("NetRelStoryKt")

package gr.melmerix.data.datasource.remote.objects.models

import gr.melmerix.domain.models.models_domain.RelStory

/**
 * Keeps the list order; an empty list maps to an empty list.
 */
fun List<NetRelStory>.mapToDomain(): List<RelStory> {
    return map { it.mapToDomain() }
}

fun NetRelStory.mapToDomain() = RelStory(
    title,
    url
)
