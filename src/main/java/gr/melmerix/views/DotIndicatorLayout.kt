package gr.melmerix.views

import ads.dpToPx
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import app.model.enums.StyleableAttributes
import gr.melmerix.R

/**
 * A custom layout that displays a series of dots to indicate the current
 * position in a list of items. The dots update when the selected item changes.
 * This layout can be configured with a specific number of dots, and each dot visually
 * indicates whether it corresponds to the selected item.
 *
 * @param context The Context the view is running in, through which it can access the current theme, resources, etc.
 * @param attrs Attributes passed from the layout XML file to configure the view.
 */
class DotIndicatorLayout(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    private var indicatorCount = 0
    private var selectedIndex = 0
    init {
        // Reads the first attribute of the dotIndicator styleable, which is the dot count. If it
        // is absent, the count is 0 and no dots are drawn.
        context.obtainStyledAttributes(attrs, StyleableAttributes.dotIndicator, 0, 0).apply{
            try {
                indicatorCount = getInt(0, 0)
            } finally {
                recycle()
            }
        }
        // Builds the dots once the count from XML is known. The context must be an Activity, or
        // the casts inside throw.
        rebuildDots()
    }
    fun setIndicatorCount(count:Int){
        this.indicatorCount = count
        rebuildDots()
    }
    fun selectIndicator(index: Int) {
        // The loop below only goes to indicatorCount - 1. It depends on rebuildDots having added
        // exactly indicatorCount children, so getChildAt(i) is never null.
        if(index in 0.. indicatorCount){
            selectedIndex = index
            for (i in 0 until indicatorCount) {
                val indicator = getChildAt(i)
                indicator.apply {
                    if (i == selectedIndex) {
                        setBackgroundResource(R.drawable.selected_ten_radius_solid_medium_color)
                    } else {
                        setBackgroundResource(R.drawable.normal_indicator)
                    }
                }
            }
        }
    }
    /**
     * Every dot is reset to the normal background. selectedIndex is kept but not re-applied, so
     * the caller must call selectIndicator again after a rebuild.
     */
    fun rebuildDots(){
        removeAllViews() // Remove any existing views to rebuild

        for (i in 0 until indicatorCount) {
            val indicator = View(context)
            // Set fixed width and height for each indicator
            val indicatorWidthPx = dpToPx(6f, context as Activity)
            val indicatorHeightPx = dpToPx(6f, context as Activity)
            // Each dot is 6dp square with a 5dp margin on every side, so it takes 16dp along the
            // row. For example, 4 dots span 64dp.
            val layoutParams = LayoutParams(indicatorWidthPx, indicatorHeightPx)

            // Set 5dp margin on all sides
            val marginPx = dpToPx(5f, context as Activity)
            layoutParams.setMargins(marginPx, marginPx, marginPx, marginPx)

            indicator.layoutParams = layoutParams

            indicator.setBackgroundResource(R.drawable.normal_indicator)
            addView(indicator)
        }
    }
}
