/*
 * Shows a short "Message Sent" toast on the live chat screen when invoked.
 */
package app.ui.handlers

import android.widget.Toast
import gr.melmerix.activities.LiveChatBlogActivity

class SendMessageAction(
    val activity: LiveChatBlogActivity
) : () -> Unit {
    override fun invoke() {
        Toast.makeText(activity, "Message Sent", Toast.LENGTH_SHORT).show()
    }
}
