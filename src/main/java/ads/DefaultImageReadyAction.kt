/*
 * A no-argument Kotlin function whose invoke body is empty, so calling it has no effect.
 */
package ads

/**
 * What loadImageWithTransform runs once an image is shown, when the caller gives nothing.
 */
class DefaultImageReadyAction : () -> Unit {
    override fun invoke() {
    }
}
