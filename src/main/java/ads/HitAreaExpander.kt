/*
 * Widens the touch area of each given view by 100 pixels on every side and routes touches to all
 * of them through one composite delegate on the target view.
 */
package ads

import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View

class HitAreaExpander(
    private val views: Array<out View>,
    private val targetView: View,
    private val touchDelegateComposite: TouchDelegateComposite
) : Runnable {
    private val hitAreaPadding = 100

    override fun run() {
        for (view in views) {
            val hitArea = Rect()
            view.getHitRect(hitArea)
            // A view whose hit rect is still all zero, as before layout, gets no delegate.
            if (hitArea != Rect(0, 0, 0, 0)) {
                hitArea.top -= hitAreaPadding
                hitArea.left -= hitAreaPadding
                hitArea.bottom += hitAreaPadding
                hitArea.right += hitAreaPadding
                val touchDelegate = TouchDelegate(hitArea, view)
                touchDelegateComposite.delegates.add(touchDelegate)
            }
        }
        targetView.touchDelegate = touchDelegateComposite
    }
}
