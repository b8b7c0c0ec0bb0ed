/*
 * Click listener with an empty handler, so a click does nothing.
 */
package app.ui.adapters

import android.view.View

/**
 * A video row's click before its image loads: it does nothing; the image callback binds the real
 * click.
 */
class VideoClickListener : View.OnClickListener {
    override fun onClick(view: View) {
    }
}
