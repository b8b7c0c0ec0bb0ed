package app.notifications

import androidx.core.app.NotificationManagerCompat
import kotlin.jvm.functions.Function2
import models.ApiError
import models.BindingResponse

class NotificationStateUpdater(private val prefs: NotificationPrefs) : Function2<BindingResponse?, ApiError?, Unit> {
    override fun invoke(response: BindingResponse?, error: ApiError?) {
        // The permission state is recorded on every callback, even when an error arrives without a
        // response.
        val allowed = NotificationManagerCompat.from(prefs.application).areNotificationsEnabled()
        prefs.lastAllowedSentToServer = allowed

        // On error the previously stored installation id is kept.
        response?.let {
            val installationId = it.installationId
            prefs.installationId = installationId
        }

    }
}
