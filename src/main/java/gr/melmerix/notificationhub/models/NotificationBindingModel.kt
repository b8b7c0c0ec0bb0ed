package gr.melmerix.notificationhub.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class NotificationBindingModel(
    @b_2("InstallationID") val installationID: String?,
    @b_2("DeviceToken") val handler: String,
    @b_2("CustomTags") val customTags: Array<String>,
    @b_2("IntegrationId") val integrationId: String
) {
    /**
     * Declared in the body, so it is always "Fcm" and is left out of equals, hashCode and copy.
     */
    @b_2("Platform") val platform = "Fcm"
}
