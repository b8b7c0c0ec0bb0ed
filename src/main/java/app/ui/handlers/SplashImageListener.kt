package app.ui.handlers

import android.animation.ObjectAnimator
import android.graphics.drawable.Drawable
import android.widget.Toast
import ads.isNetworkAvailable
import gr.melmerix.App
import gr.melmerix.R
import gr.melmerix.activities.SplashScreen

/**
 * When the image loads, fades it in if a network is available; otherwise shows a toast with the
 * app name.
 */
class SplashImageListener(private val activity: SplashScreen) : H.g<Drawable> {
    override fun a(resource: Drawable, model: Any, dataSource: p.a_2) {
        if (isNetworkAvailable(App.Instance.get().applicationContext)) {
            with(activity) {
                // The fade starts after 1 s and lasts 1 s, so it ends about 2 s after start.
                ObjectAnimator.ofFloat(binding.splashImage, "alpha", 0f, 1f).apply {
                    duration = 1_000
                    addListener(SplashAnimatorListener(this@with))
                    startDelay = 1_000
                    start()
                }
            }
        } else {
            Toast.makeText(
                App.Instance.get().applicationContext,
                R.string.app_name,
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * Returns true for every call.
     */
    override fun b(target: I.g<Drawable>): Boolean = true
}
