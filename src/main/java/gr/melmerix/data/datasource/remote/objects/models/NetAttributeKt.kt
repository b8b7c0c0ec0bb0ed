/*
 * Converts a NetAttribute to the domain Attribute by position, so nulls pass through and argument
 * order must match Attribute's constructor.
 */
@file:JvmName("NetAttributeKt")

package gr.melmerix.data.datasource.remote.objects.models

import gr.melmerix.domain.models.models_domain.Attribute

fun NetAttribute.mapToDomain(): Attribute =
    Attribute(
        this.dataPlatform,
        this.dataRatio,
        this.attributeClass,
    )
