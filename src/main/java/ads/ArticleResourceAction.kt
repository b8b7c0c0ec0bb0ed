/*
 * Implements a no-argument Kotlin function whose empty invoke changes nothing.
 */
package ads

/**
 * What loadImage runs when an image fails to load: the view keeps what it shows.
 */
class ArticleResourceAction : () -> Unit {
    override fun invoke() {
    }
}
