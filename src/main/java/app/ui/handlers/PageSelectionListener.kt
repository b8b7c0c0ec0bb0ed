package app.ui.handlers

import androidx.viewpager2.widget.ViewPager2
import gr.melmerix.activities.IntroSliderActivity

/**
 * Moves the intro dot indicator to the selected page.
 */
class PageSelectionListener(
    val activity: IntroSliderActivity
) : ViewPager2.OnPageChangeCallback() {
    /**
     * The zero-based page position is passed straight to the indicator.
     */
    override fun onPageSelected(position: Int) {
        activity.binding.dotIndicator.selectIndicator(position)
    }
}
