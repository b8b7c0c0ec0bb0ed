/*
 * A no-argument Kotlin function whose empty invoke leaves all state untouched.
 */
package ads

/**
 * What loadImageWithTransform runs when an image fails to load: the view keeps what it shows.
 */
class ImageResourceAction : () -> Unit {
    override fun invoke() {
    }
}
