/*
 * Reacts to the splash image load. On success with a network, it fades the image in and hands over
 * to SplashAnimatorListener when the fade ends. Without a network, it shows a long toast with the
 * app name instead. Returning false from onResourceReady lets Glide still put the image on its
 * target.
 */
package app.ui.handlers

import android.animation.ObjectAnimator
import android.graphics.drawable.Drawable
import android.widget.Toast
import ads.isNetworkAvailable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import gr.melmerix.App
import gr.melmerix.R
import gr.melmerix.activities.SplashScreen

class SplashImageListener(private val activity: SplashScreen) : RequestListener<Drawable> {
    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        if (App.instance.applicationContext.isNetworkAvailable()) {
            with(activity) {
                ObjectAnimator.ofFloat(binding.splashImage, "alpha", 0f, 1f).apply {
                    duration = 1_000
                    addListener(SplashAnimatorListener(this@with))
                    // The fade lasts 1,000 ms after a 1,000 ms start delay, so the end callback
                    // fires about 2 s after start().
                    startDelay = 1_000
                    start()
                }
            }
        } else {
            Toast.makeText(
                App.instance.applicationContext,
                R.string.app_name,
                Toast.LENGTH_LONG
            ).show()
        }
        return false
    }

    /**
     * Returning true tells Glide the failure is handled, so the target gets no failure callback
     * and no animation starts.
     */
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean = true
}
