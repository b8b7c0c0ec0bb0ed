package gr.melmerix.data.datasource.remote.objects.models

import com.squareup.moshi.Json as j_2

/**
 * The keys are hyphenated or the reserved word "class", so none can match its property name.
 */
data class NetAttribute(
    @j_2(name = "data-platform") var dataPlatform: String? = null,
    @j_2(name = "data-ratio") var dataRatio: String? = null,
    @j_2(name = "class") var attributeClass: String? = null
)
