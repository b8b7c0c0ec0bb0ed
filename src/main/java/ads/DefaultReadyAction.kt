/*
 * A Kotlin function value with an empty invoke, so calling it has no effect.
 */
package ads

/**
 * What loadImage runs once an image is shown, when the caller gives nothing.
 */
class DefaultReadyAction : () -> Unit {
    override fun invoke() {
    }
}
