/*
 * Shows articles in a swipeable ViewPager2 with one FeedFragment per article id. onCreate reads
 * the opened id, the id list and the source from the intent, and installs the adapter only when
 * the list has items. It then jumps without animation to the opened id's page. logArticleView
 * reads itemsByPosition to log a screen view for a page.
 */
package gr.melmerix.activities

import app.ui.adapters.ArticleAdapter2
import app.analytics.utils.Analytics
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.viewpager2.adapter.FragmentStateAdapter
import android.os.Bundle
import app.model.enums.ScreenName
import app.databinding.PagerBinding
import app.feed.FeedFragment
import gr.melmerix.App
import gr.melmerix.R
import kotlin.jvm.internal.FunctionAdapter
import app.navigation.NavigationManager
import app.ui.handlers.ArticleClickHandler
import app.ui.handlers.ArticlePageListener
import app.ui.handlers.ArticleSwipeListener
import app.ui.handlers.BaseActivity
import app.feeds.viewmodel.ArticleViewModel

class ArticleActivity : BaseActivity() {

    lateinit var binding: PagerBinding
    lateinit var articleId: String
    var articleIds: ArrayList<String>? = null
    var currentFragment: Fragment? = null
    var viewModel: ArticleViewModel? = null
    var source: String = ""
    /**
     * Keyed by pager position; logArticleView logs nothing for a position that has no non-null
     * entry.
     */
    val itemsByPosition: LinkedHashMap<Int, ArticleAdapter2?> = LinkedHashMap()

    override fun finish() {
        super.finish()
        overridePendingTransition(0, 0)
    }

    override fun onBackPressed() {
        // Replaces the default back behaviour and relies on onCreate having built
        // fragmentNavigationManager.
        fragmentNavigationManager.goBack(this, true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_article)
        binding.lifecycleOwner = this
        binding.pager.registerOnPageChangeCallback(ArticleSwipeListener(this));
        setContentView(binding.root)
        appBarManager = binding.titleBar
        appBarManager.title = ""
        fragmentNavigationManager = NavigationManager(supportFragmentManager, appBarManager, applicationContext)
        val intent = intent

        // Falls back to an empty string when the extras or EXTRA_1 are missing or empty.
        articleId = if ((intent.extras?.getString("EXTRA_1", "") ?: "").length > 0)
            intent.extras?.getString("EXTRA_1", "") ?: "" else ""
        articleIds = intent.extras?.getStringArrayList("EXTRA_3")
        source = intent.extras?.getString("EXTRA_4", "") ?: ""
        // With the pager disabled, the list becomes just the opened id, so only one page exists.
        if(intent.extras?.getBoolean("DISABLE_VIEWPAGER", false) == true)
        articleIds = arrayListOf(articleId)
        // A null or empty list leaves the pager without an adapter, so no pages are shown.
        if (!articleIds.isNullOrEmpty()){
            val adapter = ArticlePagerAdapter(this)
            binding.pager.adapter = adapter
        }
        binding.pager.registerOnPageChangeCallback(ArticlePageListener(this))
        // indexOf gives -1 when the id is not in the list, and nothing happens when the list is
        // null.
        articleIds?.indexOf(articleId)?.let {
            binding.pager.setCurrentItem(it, false)
        }

        appBarManager.alignButtonsWithShare()

    }

    /**
     * Wraps a click handler as an Observer; equals compares handlers, so two wrappers of the same
     * handler count as one observer, and hashCode follows the handler to match.
     */
    class ArticleObserver(val handler: ArticleClickHandler)  : Observer<Any?>, FunctionAdapter {

        override fun getFunctionDelegate(): Function<*> = handler

        override fun onChanged(p0: Any?) {
            handler.invoke(p0)
        }

        override fun equals(other: Any?): Boolean {
            return other is Observer<*>&& other is FunctionAdapter
                    && this@ArticleObserver.handler == other.functionDelegate
        }

        override fun hashCode(): Int {
            return handler.hashCode()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        currentFragment = null
        viewModel = null
        articleIds = null

    }

    inner class ArticlePagerAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {

        override fun getItemCount(): Int = articleIds?.size ?: 0

        override fun createFragment(position: Int): Fragment {
            val fragment = FeedFragment()
            // Each page takes the id at its position as title, plus the whole list and the source
            // as tag; currentFragment keeps the last fragment created, which need not be the one
            // on screen.
            fragment.title = articleIds?.get(position)!!
            fragment.articleIds = articleIds
            fragment.fragmentTag = source
            currentFragment = fragment
            return fragment
        }
    }


    fun logArticleView(position: Int) {
        // The screen name is "artl-" plus the stored item's term and id, e.g. term sport and id 42
        // give artl-sport-42; a null part is concatenated as the text null.
        if (itemsByPosition[position] != null) Analytics.logScreenView(App.instance.firebaseAnalytics, ScreenName.ARTICLE_SCREEN, "artl-" + (itemsByPosition[position]?.datum?.homeSectionItem?.term) + "-" + (itemsByPosition[position]?.datum?.id))
    }

    companion object {
        const val INITIAL_POSITION = 0
    }
}
