/*
 * Launch screen: it resets the stored subcategory choice, shows the splash drawable with Glide,
 * and asks NotificationPrefs to fetch the Firebase token. SplashImageListener receives this
 * activity and is called when the image load succeeds or fails.
 */
package gr.melmerix.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.databinding.SplashScreenBinding
import app.feeds.viewmodel.MenuViewModel
import app.notifications.NotificationPrefs
import app.ui.handlers.SplashImageListener
import com.bumptech.glide.Glide
import gr.melmerix.App
import gr.melmerix.R

class SplashScreen : AppCompatActivity() {
    lateinit var menuViewModel: MenuViewModel

    lateinit var binding : SplashScreenBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<SplashScreenBinding>(this, R.layout.activity_splash_screen)
        binding.lifecycleOwner = this
        setContentView(binding.root)
        // commit writes synchronously, so the reset is stored before the image load starts.
        App.instance!!.editor!!.putString("subcategory_choice", "").commit()
        Glide.with(this).load(R.drawable.splash_screen)
            .listener(SplashImageListener(this)).into(binding.splashImage)
        NotificationPrefs.getInstance(App.instance!!).fetchFirebaseToken()
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
