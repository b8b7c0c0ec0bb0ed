/*
 * Shows a three-page intro pager with a dot indicator and a button. onCreate builds one
 * IntroSlideFragment per page and tells each its position through the "FRAGMENT_NUMBER" argument.
 * It loads them into a FragmentListAdapter, sizes the indicator from the adapter's list, and
 * attaches a page-change listener and a button click handler, both given this activity.
 */
package gr.melmerix.activities

import app.ui.adapters.FragmentListAdapter
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.ViewPagerBaseBinding
import gr.melmerix.R
import app.ui.handlers.ClickDispatcher
import app.ui.handlers.PageSelectionListener
import intro.IntroSlideFragment

class IntroSliderActivity: AppCompatActivity() {

    /**
     * START_INDEX is both the first slide's number and the dot selected at launch, so the
     * indicator starts on the page the pager shows first.
     */
    companion object {
       const val START_INDEX = 0
    }

    lateinit var binding: ViewPagerBaseBinding
    private lateinit var adapter: FragmentListAdapter
    private val fragments = ArrayList<Fragment>()

    /**
     * Passing 0 for both animations closes the activity without an exit transition.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_intro_slider)
        binding.lifecycleOwner = this
        setContentView(binding.root)

        adapter = FragmentListAdapter(this)
        binding.pager.adapter = adapter
        val fragment1 = IntroSlideFragment().apply {
            arguments = Bundle().apply {
                putInt("FRAGMENT_NUMBER", START_INDEX)
            }
        }
        val fragment2 = IntroSlideFragment().apply {
            arguments = Bundle().apply {
                putInt("FRAGMENT_NUMBER", 1)
            }
        }
        val fragment3 = IntroSlideFragment().apply {
            arguments = Bundle().apply {
                putInt("FRAGMENT_NUMBER", 2)
            }
        }

        fragments.addAll(listOf(fragment1, fragment2, fragment3))
        // Clearing first keeps the adapter from holding slides twice if its list already had
        // entries; after the refill the indicator count below is 3.
        adapter.fragments.clear()

        adapter.fragments.addAll(fragments)
        adapter.notifyDataSetChanged()

        val count = adapter.fragments.size
        binding.dotIndicator.setIndicatorCount(count)
        binding.dotIndicator.selectIndicator(START_INDEX)
        binding.pager.registerOnPageChangeCallback(PageSelectionListener(this))

        binding.button.setOnClickListener(
            ClickDispatcher(0, this)
        )
    }
}
