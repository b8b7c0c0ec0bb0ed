package ads

import android.graphics.drawable.Drawable

class ImageLoadCallbacksAlt(
    private val onError: () -> Unit,
    private val onSuccess: () -> Unit
) : H.g<Drawable> {
    override fun a(resource: Drawable?, model: Any, dataSource: p.a_2) {
        onSuccess.invoke()
    }

    /**
     * Each method only forwards to its callback. b always returns false after onError.
     */
    override fun b(target: I.g): Boolean {
        onError.invoke()
        return false
    }

}
