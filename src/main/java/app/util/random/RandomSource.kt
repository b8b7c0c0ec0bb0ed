/*
 * Subclasses supply a java.util.Random, and nextRandomInt draws from it.
 */
package app.util.random

import java.util.Random

internal abstract class RandomSource : RandomProvider() {

    inline fun nextRandomInt():Int = getRandom().nextInt()

    abstract fun getRandom():Random
}
