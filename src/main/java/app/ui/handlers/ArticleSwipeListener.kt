/*
 * Logs an article view through the ArticleActivity each time a pager page is selected, passing the
 * selected position.
 */
package app.ui.handlers

import androidx.viewpager2.widget.ViewPager2
import gr.melmerix.activities.ArticleActivity

/**
 * Listener that handles article page swipes.
 */
class ArticleSwipeListener(val activity: ArticleActivity) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        activity.logArticleView(position)
    }
}
