package ads

import android.graphics.Rect
import android.view.MotionEvent
import android.view.TouchDelegate
import android.view.View

/**
 * A TouchDelegate composite class that manages a collection of [TouchDelegate] instances.
 * All dispatched events are propagated to each of the composed [TouchDelegate] instances,
 * so ensure delegate hit areas are mutually exclusive.
 * Otherwise a single touch event will trigger multiple delegates, or delegate actions.
 */
class TouchDelegateComposite(view: View) : TouchDelegate(Rect(), view) {

    /**
     * This list is filled by HitAreaExpander and DeferredViewTask and never cleared here, so each
     * run adds more delegates.
     */
    val delegates: MutableList<TouchDelegate> = mutableListOf()

    /**
     * Called when a touch event occurs. Propagates the touch event to all registered
     * [TouchDelegate] instances in the delegates list and returns true if any
     * delegate handled the event, false otherwise.
     *
     * @param event The MotionEvent that occurred.
     * @return True if any delegate handled the event, false otherwise.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        var delegateHandledTouchEvent = false

        val x = event.x
        val y = event.y
        for (delegate in delegates) {
            event.setLocation(x, y)
            when {
                // Every delegate receives the event, even after an earlier one handled it. The
                // result is true if any of them did.
                delegate.onTouchEvent(event) -> delegateHandledTouchEvent = true
                delegateHandledTouchEvent -> continue
            }
        }

        return delegateHandledTouchEvent
    }
}
