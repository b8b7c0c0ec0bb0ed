package gr.melmerix.data.datasource.remote.objects.models

import com.squareup.moshi.Json as j_2

/**
 * Six contact fields, each nullable with a null default, so any subset may be set.
 */
data class NetSocial(
    @j_2(name = "twitter") var twitter: String? = null,
    @j_2(name = "facebook") var facebook: String? = null,
    @j_2(name = "instagram") var instagram: String? = null,
    @j_2(name = "linkedin") var linkedin: String? = null,
    @j_2(name = "website") var website: String? = null,
    @j_2(name = "email") var email: String? = null
)
