/*
 * Gson model that writes one string under the JSON key "InstallationId".
 */
package gr.melmerix.notificationhub.models

import com.google.gson.annotations.SerializedName

data class InstallationId (
        @SerializedName("InstallationId")
        val value: String
)
