/*
 * Converts network social-link objects, singly or as a list, into domain Social values.
 */
@file:JvmName("NetSocialKt")

package gr.melmerix.data.datasource.remote.objects.models

import gr.melmerix.domain.models.models_domain.Social

/**
 * Argument order must match Social's constructor, because all six are strings.
 */
fun NetSocial.mapToDomain() = Social(
    twitter,
    facebook,
    instagram,
    linkedin,
    website,
    email
)

fun List<NetSocial>.mapToDomain(): List<Social> {
    return map { it.mapToDomain() }
}
