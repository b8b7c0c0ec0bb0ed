/*
 * Moshi model for a person's social links: profile handles or URLs, a website and an email
 * address.
 */
package gr.melmerix.data.datasource.remote.objects.models

import com.squareup.moshi.Json

/**
 * All six fields are nullable strings defaulting to null, so a key missing from the JSON leaves
 * that field null.
 */
data class NetSocial(
    @Json(name = "twitter") var twitter: String? = null,
    @Json(name = "facebook") var facebook: String? = null,
    @Json(name = "instagram") var instagram: String? = null,
    @Json(name = "linkedin") var linkedin: String? = null,
    @Json(name = "website") var website: String? = null,
    @Json(name = "email") var email: String? = null
)
