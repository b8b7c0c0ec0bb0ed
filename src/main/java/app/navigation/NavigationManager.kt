package app.navigation

import app.feed.HomeFragment
import app.feed.LongReadsFragment
import app.feed.MatchCenterFragment
import app.feed.MenuFragment
import app.feed.MySportFragment
import app.feed.NewsFragment
import app.feed.NewspaperFragment
import app.feed.OpinionsFragment
import app.feed.NewsFeedFragment
import app.feed.FeedsFragment
import app.feed.FeedFragment
import app.feed.CategoryFragment
import app.feed.WebViewFragment

import android.app.Activity
import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import gr.melmerix.App
import gr.melmerix.R
import gr.melmerix.activities.ArticleActivity
import gr.melmerix.activities.MainActivity
import gr.melmerix.views.TitleBarAppManager

import app.model.enums.FragmentType

class NavigationManager(
    // Dependencies injected into the manager
    val fragmentManager: FragmentManager,  // Manages fragment transactions
    val titleBarManager: TitleBarAppManager,  // Manages title bar updates
    val context: Context  // Context used for resource access
) {

    init {
        println("Navigation Manager initialized!!")
    }

    // Function to navigate to a specific fragment
    fun navigateTo(fragmentType: FragmentType, extra: String = "", extra3: String = "") {

        // Begin a fragment transaction
        val transaction: FragmentTransaction = fragmentManager.beginTransaction()

        // Variable for the fragment instance
        var fragment: Fragment? = null

        // Select and create the target fragment based on FragmentType
        when (fragmentType) {
            FragmentType.FRAGMENT_HOME -> fragment = HomeFragment()
            FragmentType.FRAGMENT_NEWS -> fragment = NewsFragment()
            // Only FEED reads extra, as its title; FEED, ALL_FEEDS, CATEGORY and WEBVIEW take
            // extra3 as their url.
            FragmentType.FRAGMENT_FEED -> {
                fragment = FeedFragment()
                (fragment as FeedFragment).title = extra
                fragment.articleIds = null
                fragment.url = extra3
            }
            FragmentType.FRAGMENT_ALL_FEEDS -> {
                fragment = FeedsFragment()
                fragment.url = extra3
            }
            FragmentType.FRAGMENT_MY_SPORT -> fragment = MySportFragment()
            FragmentType.FRAGMENT_LONG_READS -> fragment = LongReadsFragment()
            FragmentType.FRAGMENT_NEWSPAPERS -> fragment = NewspaperFragment()
            FragmentType.FRAGMENT_CATEGORY -> {
                fragment = CategoryFragment()
                fragment.url = extra3
            }
            FragmentType.FRAGMENT_NEWSFEED -> fragment = NewsFeedFragment()
            FragmentType.FRAGMENT_MENU -> fragment = MenuFragment()
            FragmentType.FRAGMENT_OPINIONS -> fragment = OpinionsFragment()
            FragmentType.FRAGMENT_WEBVIEW -> {
                fragment = WebViewFragment()
                fragment.url = extra3
            }
            FragmentType.FRAGMENT_MATCH_CENTER-> {
                fragment = MatchCenterFragment()
            }
            else -> {
                // Any type not listed shows Home, yet is still tagged and stacked under its own
                // type name.
                fragment = HomeFragment()
            }
        }

        // Swap the current fragment with the selected one
        transaction.replace(R.id.frame_container, fragment!!, fragmentType.toString())

        // Add the fragment to the back stack if it's not already there
        if (fragmentManager.findFragmentByTag(fragmentType.toString()) == null) {
            // The lookup runs before this commit applies, so it finds only fragments the manager
            // already holds; a type already held gets no second back-stack entry.
            transaction.addToBackStack(fragmentType.toString())
        }

        // Commit the transaction
        transaction.commit()

        // Update the title for the navigated fragment
        updateTitle(fragmentType, "")
    }

    // Function to handle back navigation
    fun goBack(activity: Activity, isForward: Boolean) {

        // Activities other than MainActivity and ArticleActivity are ignored.
        when (activity) {
            is MainActivity -> {

                // Handle navigation based on the current fragment type
                when (activity.currentFragmentType) {

                    // If on the Menu page, navigate back to Home
                    FragmentType.FRAGMENT_MENU -> fragmentInMainActivity()

                    // If on the Home page, close the activity
                    FragmentType.FRAGMENT_HOME -> activity.finish()

                    // If on the Newspapers page, go back in WebView history
                    // unless it's at its homepage, else pop the back stack
                    FragmentType.FRAGMENT_NEWSPAPERS -> {
                        // This tag must match FRAGMENT_NEWSPAPERS.toString(), the tag navigateTo
                        // gives it; the cast throws if no such fragment is found.
                        val newspaperFragment =
                            fragmentManager.findFragmentByTag("FRAGMENT_NEWSPAPERS") as NewspaperFragment
                        // With isForward the WebView steps back one page; without it, it jumps to
                        // the earliest page its history allows. A null webView makes either path
                        // do nothing.
                        if (isForward) {
                            if (!newspaperFragment.isHomepage) {
                                newspaperFragment.webView?.goBack()
                            } else {
                                fragmentManager.popBackStackImmediate()
                            }
                        } else {
                            if (!newspaperFragment.isHomepage) {
                                // Step back as far as the WebView history allows
                                var i = -1
                                // Example: with three pages behind the current one, -2 and -3 pass
                                // and -4 fails, so goBackOrForward(-3) reaches the first page.
                                while (newspaperFragment.webView?.canGoBackOrForward(i - 1) == true) i--
                                newspaperFragment.webView?.goBackOrForward(i)
                            } else {
                                fragmentManager.popBackStackImmediate()
                            }
                        }
                    }

                    // If on the Match Center page, go back in WebView history
                    // unless it's at its homepage, else navigate to Home
                    FragmentType.FRAGMENT_MATCH_CENTER -> {
                        // Same tag and cast rule as the newspapers lookup.
                        val matchCenterFragment = fragmentManager.findFragmentByTag(
                            "FRAGMENT_MATCH_CENTER") as MatchCenterFragment
                        if (!matchCenterFragment.atHomepage) {
                            // Step back as far as the WebView history allows
                            var i = -1
                            while (matchCenterFragment.webView?.canGoBackOrForward(i - 1) == true) i--
                            matchCenterFragment.webView?.goBackOrForward(i)
                        } else {
                            fragmentInMainActivity() // Navigate to Home
                        }
                    }

                    // If on the My Sport page, navigate back to Home
                    FragmentType.FRAGMENT_MY_SPORT -> {
                        // Like the menu branch, this goes to Home instead of popping to the
                        // previous entry.
                        fragmentInMainActivity() // Navigate to Home
                    }

                    // If on All Feeds page, clear the subcategory choice and go back
                    FragmentType.FRAGMENT_ALL_FEEDS -> {
                        // The preference is cleared before popping; commit writes it
                        // synchronously.
                        val editor = App.instance.editor
                        editor.putString("subcategory_choice", "").commit()
                        // popBackStackImmediate returns false with nothing popped when the stack
                        // is empty; nothing else happens then.
                        fragmentManager.popBackStackImmediate()
                    }

                    // If on the WebView page, pop the back stack
                    FragmentType.FRAGMENT_WEBVIEW -> fragmentManager.popBackStackImmediate()

                    // Default case for other fragment types
                    else -> {
                        // Same reset and pop as All Feeds.
                        val editor = App.instance.editor
                        editor.putString("subcategory_choice", "").commit()
                        fragmentManager.popBackStackImmediate()
                    }
                }
            }

            // Handle back navigation when the current activity is ArticleActivity
            is ArticleActivity -> activity.finish()
        }
    }

    // Private function to navigate to the Home fragment
    private fun fragmentInMainActivity() {
        // popBackStack only queues the pop; the replace that navigateTo commits is queued after
        // it, so the pop runs first.
        fragmentManager.popBackStack()  // Remove the current fragment from the back stack
        navigateTo(FragmentType.FRAGMENT_HOME)  // Navigate to the Home fragment
    }

    // Function to update the title based on the current fragment
    fun updateTitle(currentFragment:FragmentType, title:String) {

        titleBarManager.title = title

        // If a specific title is provided, use it
        if (title != "") titleBarManager.title = title
        else {
            // Update the title based on the fragment type
            when(currentFragment) {
                // With an empty title the type decides: only match center and menu get a string
                // resource, every other type gets a blank title.
                FragmentType.FRAGMENT_MATCH_CENTER -> {
                    val titleMatchCenter: String = context.getResources().getString(R.string.match_center)
                    titleBarManager.title = titleMatchCenter}

                FragmentType.FRAGMENT_MENU -> {
                    val titleMenu: String = context.getResources().getString(R.string.menu)
                    titleBarManager.title = titleMenu}

                FragmentType.FRAGMENT_HOME -> titleBarManager.title = ""

                FragmentType.FRAGMENT_MY_SPORT -> titleBarManager.title = ""

                else -> titleBarManager.title = ""
            }
        }
    }
}
