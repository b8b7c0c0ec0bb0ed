/*
 * Gives each thread its own java.util.Random, created on that thread's first getRandom call
 * through initialValue.
 */
package app.util.random

import java.util.Random

internal  class ThreadLocalRandomSource: RandomSource() {

    private val randomHolder = RandomThreadLocal()
    override fun getRandom():Random = randomHolder.get()

    class RandomThreadLocal:  ThreadLocal<Random>(){
        override fun initialValue(): Random {
            return Random()
        }
    }
}
