/*
 * Adapts a Glide request listener to two no-argument callbacks, dropping the resource, model,
 * exception and target.
 */
package ads

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class ImageLoadCallbacks(
    private val onError: () -> Unit,
    private val onSuccess: () -> Unit
) : RequestListener<Drawable> {
    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        onSuccess.invoke()
        // Returning false leaves the event unconsumed, so Glide still hands the drawable to the
        // target.
        return false
    }

    /**
     * Each method only forwards to its callback and returns false.
     */
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        onError.invoke()
        // With false, Glide goes on to the target's own failure handling.
        return false
    }

}
