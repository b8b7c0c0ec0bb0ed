package gr.melmerix.data.datasource.remote.objects.models

import com.squareup.moshi.Json as j_2

/**
 * Every field is nullable and defaults to null, so missing values stay null.
 */
data class NetRelScoreboard(
        @j_2(name = "type") var type: String? = null,
        @j_2(name = "title") var title: String? = null,
        @j_2(name = "matchId") var matchId : String? = null
)
