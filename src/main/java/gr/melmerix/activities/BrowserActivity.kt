/*
 * Loads the URL passed in EXTRA_1 into a WebView with JavaScript and DOM storage turned on. Before
 * loading, it trims the URL and adds the sport24app=true query flag when the URL contains the
 * checked domain.
 */
package gr.melmerix.activities

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding.WebScreenBinding
import gr.melmerix.R
import app.ui.handlers.BaseActivity
import app.ui.handlers.BrowserChromeClient
import app.ui.handlers.InAppWebViewClient

class BrowserActivity : BaseActivity() {


    internal  var binding: WebScreenBinding? = null


    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_browser)
        binding?.lifecycleOwner = this
        appBarManager = binding?.titleBar!!
        appBarManager.title = ""
        appBarManager.alignBackButton()
        if (intent != null) {
            var url = intent.getStringExtra("EXTRA_1")
            if (url != null && !url.isBlank()) {
                url = url.trim()
                // Mark sport24.gr pages as opened from inside the app
                if (url.contains("melmerix.gr", false)) {
                    // The flag is added once: it is skipped if already present, joined with & when
                    // the URL already has a ?, and otherwise starts the query with ?.
                    if (!url.contains("?sport24app=true", false) && !url.contains("&sport24app=true", false)) {
                        if (url.contains("?", false))
                            url += "&sport24app=true"
                        else
                            url += "?sport24app=true"
                    }

                }
            }

            // A blank but non-null URL skips the rewrite yet is still loaded.
            if (url != null) {
                binding?.webView?.settings?.javaScriptEnabled = true
                binding?.webView?.settings?.domStorageEnabled = true
                // The clients are set before loadUrl so that they handle the first page load.
                binding?.webView?.webChromeClient = BrowserChromeClient(this)
                binding?.webView?.webViewClient = InAppWebViewClient()
                binding?.webView?.loadUrl(url)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }
}
