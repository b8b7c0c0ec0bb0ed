package gr.melmerix.data.datasource.remote.objects.models

import com.squareup.moshi.Json as JsonName

/**
 * Both properties are optional. Either one stays null when its key is absent.
 */
data class NetHomeSectionItem(

    @JsonName(name = "term") var term: String? = null,
    @JsonName(name = "label") var label: String? = null

)
