/*
 * On click, hands the wrapped URLSpan's url to the given handler; this span opens nothing itself.
 */
package ads

import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import app.ui.adapters.UrlClickHandler

class UrlClickableSpan(
    onUrlClick: UrlClickHandler,
    private val span: URLSpan
) : ClickableSpan() {
    /**
     * UrlClickHandler is kept as a plain (String) -> Unit.
     */
    private val onUrlClick: ((String) -> Unit)? = onUrlClick

    override fun onClick(widget: View) {
        val onUrlClick = this.onUrlClick
        if (onUrlClick != null) {
            val url = span.url
            onUrlClick(url)
        }
    }
}
