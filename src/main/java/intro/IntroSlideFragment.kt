/*
 * Inflates one intro slide and fills its image, title and subtitle from three parallel lists, all
 * indexed by the same FRAGMENT_NUMBER argument.
 */
package intro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.DualTextImageBinding
import gr.melmerix.R

/** One slide of the first-run intro (IntroSliderActivity numbers each under FRAGMENT_NUMBER). */
class IntroSlideFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val binding = DataBindingUtil.inflate<DualTextImageBinding>(inflater, R.layout.fragment_pager_intro, container, false)
        // requireArguments throws when there are no arguments; a missing key reads as 0, and only
        // 0 to 2 index the lists below.
        val number = requireArguments().getInt("FRAGMENT_NUMBER")
        binding.image.setImageResource(listOf(R.drawable.intro_slide_0, R.drawable.intro_slide_1, R.drawable.intro_slide_2)[number])
        binding.title.setText(listOf(R.string.intro_title_0, R.string.intro_title_1, R.string.intro_title_2)[number])
        binding.subtitle.setText(listOf(R.string.intro_subtitle_0, R.string.intro_subtitle_1, R.string.intro_subtitle_2)[number])
        return binding.root
    }
}
