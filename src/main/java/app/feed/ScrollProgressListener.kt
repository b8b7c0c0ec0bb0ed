/*
 * Updates the progress bar on each scroll: max is the scroll range minus the view height, and
 * progress is the scroll offset, so a range of 3000 and a height of 1000 give a max of 2000.
 */
package app.feed

import androidx.recyclerview.widget.RecyclerView

class ScrollProgressListener(private val fragment: FeedFragment) : RecyclerView.OnScrollListener() {

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            fragment.binding?.progressBar?.max = recyclerView.computeVerticalScrollRange() - recyclerView.measuredHeight
            fragment.binding?.progressBar?.progress = fragment.binding!!.recyclerView.computeVerticalScrollOffset()
        }
    }
