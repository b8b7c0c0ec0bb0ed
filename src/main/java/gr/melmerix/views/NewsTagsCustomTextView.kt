/*
 * Shrinks the text view's measured width to fit its widest line of text and keeps the height from
 * the default measurement.
 */
package gr.melmerix.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import kotlin.math.ceil

class NewsTagsCustomTextView(context: Context, set: AttributeSet?): AppCompatTextView(context,set){

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Layout is null until the text has been laid out, and then the default size stands.
        // Example: lines of 120.3 and 98.7 with 8px compound padding per side give 121 + 16 = 137.
        layout?.let {
            val lines = it.lineCount
            var textWidth = 0f
            for (i in 0 until lines) {
                if (it.getLineWidth(i) > textWidth) {
                    textWidth = it.getLineWidth(i)
                }
            }
            textWidth = ceil(textWidth.toDouble()).toFloat()

            val width = (textWidth + compoundPaddingLeft + compoundPaddingRight).toInt()
            val height = measuredHeight
            setMeasuredDimension(width, height)
        }

    }
}
