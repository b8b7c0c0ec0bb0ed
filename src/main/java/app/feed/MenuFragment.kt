/*
 * Builds the menu screen from Realm data. Each name of the first OuterMenu becomes a section,
 * filled with the OuterMenuChoices whose parentIndex equals its 1-based position. The first two
 * sections list their links directly and route taps to KeywordNavigator. Later sections are single
 * rows whose click listener is built from ExtraOptionsLauncher. The app bar settings button and
 * bottom tab are claimed on view creation and resume and released on destroy, and a result code of
 * 2001 from a launched Activity opens the returned category.
 */
package app.feed

import ads.applyAfterLayout
import ads.gone
import ads.realm
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.R
import app.databinding.ConstraintTextBinding
import app.databinding.LinearLayoutBinding
import app.databinding.TitleListBinding
import app.model.enums.FragmentType
import app.model.enums.MenuChoice
import app.ui.components.InputRowView
import app.ui.components.NoOpTitleBarCallbackAlt
import app.ui.components.OptionRowView
import app.ui.components.SubmitClickListener
import app.ui.components.TitledLinkView
import app.ui.handlers.BaseActivity
import gr.melmerix.activities.MainActivity
import gr.melmerix.data.datasource.remote.objects.database.models.OuterMenu
import gr.melmerix.data.datasource.remote.objects.database.models.OuterMenuChoices

/**
 * Lifecycle methods cast the host to MainActivity and throw under any other host.
 */
class MenuFragment : Fragment() {

    /**
     * Set in onViewCreated; reading it earlier throws because it is lateinit.
     */
    private lateinit var rotation: Animation

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: LinearLayoutBinding? = null

    /**
     * Both listeners hold this fragment and are created once per instance, so every row built here
     * shares them.
     */
    val keywordListener = KeywordNavigator(this)
    private val choiceListener = ExtraOptionsLauncher(this)

    /**
     * Called when a started Activity ends, returning its result.
     * On result code 2001 the returned category is opened.
     * @param requestCode Code indicating which Activity has ended
     * @param resultCode Code indicating success, failure, etc.
     * @param data Intent containing anything returned by the Activity
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val name = data?.getStringExtra("name")
        val url = data?.getStringExtra("url")

        // The check is on resultCode, not requestCode, so any Activity started from this fragment
        // that finishes with 2001 opens a category. The returned name and url extras become the
        // title and url.
        if (resultCode ==2001) {
            val selectedMenuFragment = FragmentType.FRAGMENT_CATEGORY
            (activity as BaseActivity).fragmentNavigationManager.navigateTo(
                selectedMenuFragment,
                "category",
                url.toString()
            )
            (activity as BaseActivity).fragmentNavigationManager.updateTitle(
                selectedMenuFragment,
                name.toString()
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflated with attachToRoot false, because the fragment machinery attaches the returned
        // root itself.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_more_sports, container, false)
        // Tying the binding to the view lifecycle keeps observed data from updating views after
        // the view is destroyed while the fragment lives on.
        binding?.lifecycleOwner = viewLifecycleOwner

        (activity as MainActivity).setTabsVisible(true)
        val titleBarAppManager = (activity as MainActivity).appBarManager

        val toolbar = titleBarAppManager.binding.root
        val backButton = titleBarAppManager.binding.backButton
        toolbar.applyAfterLayout(backButton)

        return binding!!.root
    }

    /**
     * Replaces the settings action with a no-op before hiding the button, so the app bar stops
     * holding the NavigationHandler that refers to this fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        (activity as MainActivity).appBarManager.settingsAction = NoOpTitleBarCallbackAlt()
        (activity as MainActivity).appBarManager.hideSettingsButton()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the views be collected; later binding?. calls then do nothing.
        binding = null
    }

    /**
     * Runs on each return to the screen, marking the menu again as the current fragment and tab 4
     * as selected, since another screen may have changed them.
     */
    override fun onResume() {
        super.onResume()
        (activity as MainActivity).currentFragmentType = FragmentType.FRAGMENT_MENU
        (activity as MainActivity).onTabSelected(MenuChoice.MENU_CHOICE_4)
        (activity as MainActivity).appBarManager.showSettingsButton()
        (activity as MainActivity).selectBottomTab(MenuChoice.MENU_CHOICE_4)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as MainActivity).appBarManager.setActionForSettingsButton(NavigationHandler(this, 1))
        // fillAfter keeps the animation's end position after it finishes, and the linear
        // interpolator gives it a constant speed.
        rotation =
            AnimationUtils.loadAnimation(activity, R.anim.rotate_180)
        rotation.fillAfter = true
        rotation.interpolator = LinearInterpolator()

        // With no OuterMenu row, or with null menuItemNames, no sections are built and the layout
        // stays empty.
        realm.where(OuterMenu::class.java).findFirst()?.let {
            val menuItemNames = it.menuItemNames
            if (menuItemNames != null) {
                // Example: the third name has i = 2, so selectedParent = 3 and it collects the
                // choices with parentIndex 3.
                menuItemNames.forEachIndexed { i, title ->
                    val selectedParent = i + 1

                    val menuNames: MutableList<String> = mutableListOf()
                    val keywords: MutableList<String> = mutableListOf()
                    val urls: MutableList<String> = mutableListOf()

                    // All choices are read again for every section. The three lists grow together,
                    // so index j refers to the same choice in each.
                    realm.where(OuterMenuChoices::class.java).findAll().forEach {
                        val parentIndex = (it as OuterMenuChoices).parentIndex

                        if (parentIndex == selectedParent) {
                            menuNames.add(it.menuName.toString())
                            keywords.add(it.screenNameKeyword.toString())
                            urls.add(it.url.toString())
                        }
                    }
                    // The first two menu sections list their links, the rest open the options screen
                    if (i < 2) {
                        binding?.linearLayout?.apply {
                            val currentContext = requireContext()
                            val keywordListener = keywordListener

                            val titledListWithTitle = OptionRowView(currentContext)
                            titledListWithTitle.binding = DataBindingUtil.inflate<TitleListBinding>(
                                LayoutInflater.from(titledListWithTitle.context),
                                R.layout.view_menu_section,
                                titledListWithTitle,
                                true
                            )
                            // A null title throws here; an empty one hides the title view instead
                            // of showing blank text.
                            if (title!! == "") {
                                titledListWithTitle.binding.title.gone()
                            } else
                                titledListWithTitle.binding.title.text = title
                            // One TitledLinkView per matching choice, in Realm result order, each
                            // given the shared keywordListener.
                            for (j in menuNames.indices) {
                                if (j == menuNames.size - 1) {
                                    titledListWithTitle.binding.container.addView(
                                        TitledLinkView(
                                            currentContext,
                                            menuNames[j],
                                            keywords[j],
                                            urls[j],
                                            keywordListener
                                        )
                                    )
                                } else {
                                    titledListWithTitle.binding.container.addView(
                                        TitledLinkView(
                                            currentContext,
                                            menuNames[j],
                                            keywords[j],
                                            urls[j],
                                            keywordListener
                                        )
                                    )
                                }
                            }
                            addView(titledListWithTitle)
                        }
                    } else
                        binding?.linearLayout?.apply {
                            // From index 2 on, a section is a single expandable row showing only
                            // its title. Its click listener receives choiceListener, the row and
                            // selectedParent.
                            val currentContext = requireContext()
                            val choiceListener = choiceListener

                            val titledListWithTitle =
                                InputRowView(currentContext)
                            titledListWithTitle.binding =
                                DataBindingUtil.inflate<ConstraintTextBinding>(
                                    LayoutInflater.from(titledListWithTitle.context),
                                    R.layout.view_menu_expand,
                                    titledListWithTitle,
                                    true
                                )
                            // A null title throws here too.
                            titledListWithTitle.binding.textView.text = title!!
                            titledListWithTitle.binding.constraintLayout.setOnClickListener(
                                SubmitClickListener(
                                    choiceListener,
                                    titledListWithTitle,
                                    selectedParent
                                )
                            )

                            // Rows are appended to the same LinearLayout in menu order.
                            addView(titledListWithTitle)
                        }
                }
            }
        }

    }
}
