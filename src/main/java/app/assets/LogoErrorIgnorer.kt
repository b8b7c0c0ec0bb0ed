/*
 * Error callback for logos that drops every Throwable it receives.
 */
package app.assets

internal val LogoErrorIgnorer: ((Throwable) -> Unit) = object : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // ignored
    }
}
