package gr.melmerix.data.datasource.remote.objects.models

import com.squareup.moshi.Json as j_2

/**
 * Both fields are nullable and stay null when not supplied.
 */
data class NetSectionItem(
    @j_2(name = "term") var term: String? = null,
    @j_2(name = "label") var label: String? = null
)
