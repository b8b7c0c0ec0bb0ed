/*
 * Receives the granted flag of a permission request and does nothing with it.
 */
package handlers

import androidx.activity.result.ActivityResultCallback

/**
 * The answer to the notification permission request. Nothing waits for it: whether
 * notifications are allowed is read again from the system when it matters.
 */
class PermissionResultCallback : ActivityResultCallback<Boolean> {
    override fun onActivityResult(result: Boolean) {
    }
}
