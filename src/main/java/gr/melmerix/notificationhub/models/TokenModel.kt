/*
 * Gson model read from access_token and refresh_token fields; either stays null when absent.
 */
package gr.melmerix.notificationhub.models

import com.google.gson.annotations.SerializedName

class TokenModel {
    @SerializedName("access_token")
    var token: String? = null
    @SerializedName("refresh_token")
    var refreshToken: String? = null

}
