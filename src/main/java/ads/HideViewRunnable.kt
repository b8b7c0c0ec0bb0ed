/*
 * Hides the view with invisible(), then calls onFinished if given.
 */
package ads

import android.view.View

class HideViewRunnable(
    private val view: View,
    private val onFinished: (() -> Unit)?
) : Runnable {
    override fun run() {
        view.invisible()
        onFinished?.invoke()
    }
}
