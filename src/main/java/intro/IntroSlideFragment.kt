package intro

import androidx.fragment.app.Fragment
import gr.melmerix.R

/** One slide of the first-run intro (IntroSliderActivity numbers each under FRAGMENT_NUMBER). */
class IntroSlideFragment : Fragment(R.layout.fragment_pager_intro)
