/*
 * Stores three untyped arguments and casts them only in run(), so arguments that don't match
 * taskId show up as a ClassCastException when the task runs, not when it is built.
 */
package ads

import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View

/**
 * Runs one of two tasks chosen by [taskId]: 0 collapses the hit areas of the given views,
 * any other value hands a runnable to an executor.
 */
class DeferredViewTask(
    private val first: Any?,
    private val second: Any?,
    private val taskId: Int,
    private val third: Any?
) : Runnable {
    override fun run() {
        when (taskId) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val views = first as Array<View>
                val targetView = second as View
                val touchDelegateComposite = third as TouchDelegateComposite
                for (view in views) {
                    val hitArea = Rect()
                    view.getHitRect(hitArea)
                    // Zeroing all four edges after getHitRect means every delegate gets the empty
                    // rectangle at the origin, whatever the view's real bounds.
                    hitArea.top = 0
                    hitArea.left = 0
                    hitArea.bottom = 0
                    hitArea.right = 0
                    val touchDelegate = TouchDelegate(hitArea, view)
                    touchDelegateComposite.delegates.add(touchDelegate)
                }
                // Setting the composite replaces whatever touch delegate the target view held
                // before, including one set by an earlier run.
                targetView.touchDelegate = touchDelegateComposite
            }
            else -> {
                val executorHolder = first as q1.j_2
                val callback = third as q1.k_2.b_2
                val task = second as Runnable
                val wrappedTask = q1.h_2(task, callback)
                executorHolder.a.execute(wrappedTask)
            }
        }
    }
}
