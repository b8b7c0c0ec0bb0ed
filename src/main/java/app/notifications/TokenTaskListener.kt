package app.notifications

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import java.util.Objects

/**
 * Task callbacks sharing one target: stores the messaging token in [NotificationPrefs],
 * forwards a task's outcome to a completion source, or hands the target out as a component.
 */
class TokenTaskListener(private val target: Any) : OnCompleteListener<String>, ComponentFactory<Any>, Continuation<String, Any?> {

    /**
     * Hands back the target itself, whatever the container.
     */
    override fun create(container: ComponentContainer): Any {
        return target
    }

    override fun onComplete(task: Task<String>) {
        val prefs = target as NotificationPrefs
        if (task.isSuccessful) {
            // Only written on success; otherwise the stored token is left unchanged.
            prefs.token = task.result
        }
    }

    override fun then(task: Task<String>): Any? {
        val source = target as TaskCompletionSource<String>
        if (task.isSuccessful) {
            source.setResult(task.result)
        } else {
            val exception = task.exception
            // Throws before setException is called if the exception is null.
            Objects.requireNonNull(exception)
            source.setException(exception!!)
        }
        return null
    }
}
