package gr.melmerix.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.sign

/**
 * ViewPagerNestedScrollView is a custom FrameLayout that enables seamless nesting of
 * touch-intercepting children within a ViewPager2. It addresses conflicts between horizontal/vertical
 * touch gestures, allowing proper delegation of touch events between the ViewPager2 and its children.
 *
 * Only the first child is checked for scrollability.
 *
 * @constructor Initializes the view using the given context and attribute set.
 */
class ViewPagerNestedScrollView(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs) {

    /**
     * This is the platform's minimum drag distance, in pixels, before a move counts as a scroll.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop.toFloat()
    private var lastTouchX = 0f
    private var lastTouchY = 0f

    /**
     * Gets the single child view. Children are provided via XML layout.
     */
    private val child: View? get() = if (childCount > 0) getChildAt(0) else null

    /**
     * Attempts to locate and return the parent ViewPager2, if available.
     */
    private fun getParentViewPager(): ViewPager2? {
        // Walks up the view ancestors. It stops with null at the first parent that is not a View,
        // such as the window root.
        var current: View? = parent as? View
        while (current != null && current !is ViewPager2) {
            current = current.parent as? View
        }
        return current as? ViewPager2
    }

    /**
     * Determines if the child can scroll in the specified direction and orientation.
     *
     * @param direction The scroll direction (e.g., -1 for scrolling up/left, 1 for scrolling down/right).
     * @param orientation ViewPager2.ORIENTATION_HORIZONTAL or ViewPager2.ORIENTATION_VERTICAL.
     * @return True if the child can scroll in the specified direction, false otherwise.
     */
    fun canScrollInDirection(direction: Float, orientation: Int): Boolean {
        // A drag delta points opposite to the scroll. For example, dx = +12 (finger moving right)
        // checks canScrollHorizontally(-1), toward the start. Any orientation other than
        // horizontal or vertical throws.
        val scrollDirection = -sign(direction).toInt()
        return when (orientation) {
            ViewPager2.ORIENTATION_HORIZONTAL -> child?.canScrollHorizontally(scrollDirection) ?: false
            ViewPager2.ORIENTATION_VERTICAL -> child?.canScrollVertically(scrollDirection) ?: false
            else -> throw IllegalArgumentException()
        }
    }

    /**
     * Manages the delegation of scroll handling between the ViewPager2 and its child
     * before passing the event on to the default handling.
     *
     * @param e The motion event being dispatched down the view hierarchy.
     * @return The result of the default interception handling.
     */
    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        // The pager is looked up again on every event, so moving this view to another parent needs
        // no extra handling.
        val parentViewPager = getParentViewPager()
        if (parentViewPager != null) {
            val orientation = parentViewPager.orientation
            val canScrollBackward = canScrollInDirection(-1f, orientation)
            val canScrollForward = canScrollInDirection(1f, orientation)

            // If the child cannot scroll either way along the pager's axis, nothing is requested
            // and the pager handles drags as usual.
            if (canScrollBackward || canScrollForward) {
                when (e.action) {
                    MotionEvent.ACTION_DOWN -> {
                        lastTouchX = e.x
                        lastTouchY = e.y
                        // Blocks interception from the very first touch, so the pager cannot take
                        // the gesture before its direction is known.
                        parent.requestDisallowInterceptTouchEvent(true)
                    }
                    MotionEvent.ACTION_MOVE -> {
                        // lastTouchX and lastTouchY are only set on DOWN, so these deltas are
                        // measured from the original touch point, not the previous move.
                        val dx = e.x - lastTouchX
                        val dy = e.y - lastTouchY

                        // Movement along the pager's axis is halved, so it must be twice as large
                        // to win. For example, on a horizontal pager dx = 30 and dy = 20 give 15
                        // against 20, which counts as vertical.
                        val scaledDx = Math.abs(dx) * if (orientation == ViewPager2.ORIENTATION_HORIZONTAL) .5f else 1f
                        val scaledDy = Math.abs(dy) * if (orientation == ViewPager2.ORIENTATION_HORIZONTAL) 1f else .5f

                        // While both scaled deltas stay within touchSlop, the earlier request
                        // stays in effect.
                        if (scaledDx > touchSlop || scaledDy > touchSlop) {
                            val isVerticalGesture = scaledDy > scaledDx
                            val isViewPagerOrientationHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL

                            if (isVerticalGesture == isViewPagerOrientationHorizontal) {
                                // Gesture runs across the pager's orientation, let the parents intercept
                                parent.requestDisallowInterceptTouchEvent(false)
                            } else {
                                // Check if the nested scroller can scroll in the direction of the drag
                                val scrollDx = if (isViewPagerOrientationHorizontal) dx else dy
                                val canScroll = canScrollInDirection(scrollDx, orientation)

                                if (canScroll) {
                                    // Nested scroller should handle the touch
                                    parent.requestDisallowInterceptTouchEvent(true)
                                }else{
                                    // View pager should handle the touch
                                    parent.requestDisallowInterceptTouchEvent(false)
                                }
                            }
                        }
                    }
                }
            }
        }
        // This view never intercepts on its own account. It only steers its ancestors through
        // requestDisallowInterceptTouchEvent.
        return super.onInterceptTouchEvent(e)
    }
}
