/*
 * Shows the contact page in an in-app WebView under the shared title bar, with JavaScript and DOM
 * storage enabled, and closes without a transition animation.
 */
package gr.melmerix.activities

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding.WebViewBinding3 as WebViewPageBinding
import app.ui.handlers.BaseActivity
import app.web.ArticleWebViewClient
import gr.melmerix.R
import gr.melmerix.data.network.serverUrl

class SettingsContactUsActivity : BaseActivity() {

    lateinit var binding: WebViewPageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<WebViewPageBinding>(
            this,
            R.layout.activity_settings_contact
        )
        binding.lifecycleOwner = this
        setContentView(binding.root)
        appBarManager = binding.titleBar
        appBarManager.title = getString(R.string.lang_menu)
        appBarManager.alignBackButton()
        // The client and settings are set before loadUrl so the first page load already uses them.
        binding.webView.webViewClient = ArticleWebViewClient()
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        // The base address goes through serverUrl, and the contact path with its query flag is
        // appended to whatever it returns.
        binding.webView.loadUrl(serverUrl("https://www.sportsnews.example/") + "contact/?sportsnewsapp=true")
    }
    override fun finish() {
        super.finish()
        overridePendingTransition(0,0)
    }
}
