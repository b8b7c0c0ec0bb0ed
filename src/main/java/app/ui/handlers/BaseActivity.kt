package app.ui.handlers

import androidx.appcompat.app.AppCompatActivity
import app.navigation.NavigationManager
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import gr.melmerix.views.TitleBarAppManager

/**
 * Base class that extends AppCompatActivity.
 * It's foundational for navigation and handling clicks.
 * Also it handles the Interstitial Ad displays.
 */
open class BaseActivity : AppCompatActivity() {

    /**
     * lateinit: reading either manager before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fragmentNavigationManager: NavigationManager
    lateinit var appBarManager: TitleBarAppManager
    var interstitialAd: InterstitialAd? = null

    /**
     * Runs on every resume, so the keyboard listener is reset and a new interstitial is requested
     * each time.
     */
    override fun onResume() {
        super.onResume()

        // Hide the keyboard when clicking outside any view.
        window.decorView.setOnClickListener(ClickHandler(0, this))

        // DFP Interstitial
        val adRequest = AdRequest.Builder()
        InterstitialAd.load(
            this,
            "AD_UNIT_ID_PLACEHOLDER",
            adRequest.build(),
            AdLoadCallback(this)
        )
    }

    /**
     * Triggers the interstitial ad if available.
     */
    fun showInterstitialAd() {
        // Does nothing when no ad has loaded or the last load failed.
        interstitialAd?.show(this)
    }
}
