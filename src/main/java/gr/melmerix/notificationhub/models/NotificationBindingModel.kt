/*
 * Request body, serialised by Gson, that registers a device token, tags and integration for push
 * notifications.
 */
package gr.melmerix.notificationhub.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NotificationBindingModel(
    @SerializedName("InstallationID") val installationID: String?,
    @SerializedName("DeviceToken") val handler: String,
    @SerializedName("CustomTags") val customTags: Array<String>,
    @SerializedName("IntegrationId") val integrationId: String
) {
    /**
     * Declared in the body, so it is fixed for every instance and is not a constructor parameter.
     */
    @SerializedName("Platform") val platform = "Fcm"
}
