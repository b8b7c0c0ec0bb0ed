package gr.melmerix.data.datasource.remote.objects.models

import com.squareup.moshi.Json as j_2

/**
 * Both fields default to null, so an instance can be built without arguments.
 */
data class NetRelStory(
    @j_2(name = "title") var title: String? = null,
    @j_2(name = "url") var url: String? = null
)
