package app.notifications

import f1.a_2
import f1.d_2
import f1.i_2
import f1.j_2
import java.util.Objects
import p1.x_2

/**
 * Task callbacks sharing one target: stores the messaging token in [NotificationPrefs],
 * forwards a task's outcome to a completion source, or hands the target out as a component.
 */
class TokenTaskListener(private val target: Any) : d_2, p1.d_2, a_2 {

    /**
     * Hands back the target itself, whatever the container.
     */
    override fun c(container: x_2): Any {
        return target
    }

    override fun g(task: i_2) {
        val prefs = target as NotificationPrefs
        if (task.n()) {
            // Only written when n() holds; otherwise the stored token is left unchanged.
            prefs.token = task.j() as String?
        }
    }

    override fun h(task: i_2): Any? {
        val source = target as j_2
        if (task.n()) {
            source.d(task.j())
        } else {
            val exception = task.i()
            // Throws before c() is called if i() returned null.
            Objects.requireNonNull(exception)
            source.c(exception)
        }
        return null
    }
}
