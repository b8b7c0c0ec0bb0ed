/*
 * Provides Activity fullscreen toggles and Resource state dispatch. enterFullscreen frees the
 * orientation and hides the system bars; exitFullscreen locks portrait and shows them. Both use
 * the window insets controller on Android R and above, and system UI flags below that.
 * dispatchResourceState calls exactly one callback, chosen by the Resource's state.
 * onResourceSuccess uses it with empty loading and error handlers.
 */
package ads

import android.annotation.SuppressLint
import android.app.Activity
import android.content.pm.ActivityInfo
import android.os.Build
import android.view.View
import androidx.core.view.WindowInsetsCompat
import gr.melmerix.data.resourses.Resource
import gr.melmerix.data.resourses.ResourceState

fun Activity.enterFullscreen() {
    this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        // A null insetsController skips the call, leaving the bars as they are.
        window.insetsController?.hide(WindowInsetsCompat.Type.systemBars())
    } else {
        @Suppress("DEPRECATION")
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LOW_PROFILE
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
    }
}

@SuppressLint("SourceLockedOrientationActivity")
fun Activity.exitFullscreen() {
    this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        window.insetsController?.show(WindowInsetsCompat.Type.systemBars())
    } else {
       // SYSTEM_UI_FLAG_VISIBLE is 0, so this clears every flag that enterFullscreen set.
       @Suppress("DEPRECATION")
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
    }
}

fun <T> dispatchResourceState(
    element: Resource<out T>,
    doOnLoading: () -> Unit,
    doOnSuccess: () -> Unit,
    doOnError: () -> Unit
) {
    // The when has no else branch, so every ResourceState value needs its own branch here.
    when (element.state) {
        ResourceState.LOADING -> doOnLoading()
        ResourceState.SUCCESS -> doOnSuccess()
        ResourceState.ERROR -> doOnError()
    }
}

typealias HandlerAction = () -> Unit

fun Resource<*>.onResourceSuccess(action: HandlerAction) {
    dispatchResourceState(
        element = this,
        doOnLoading = {},
        doOnSuccess = action,
        doOnError = {}
    )
}
