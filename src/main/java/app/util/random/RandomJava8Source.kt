/*
 * RandomSource backed by ThreadLocalRandom, so each calling thread gets its own generator and none
 * is shared across threads.
 */
package app.util.random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom

/** The source RandomProvider takes from API 34 on: the platform's per-thread random. */
internal class RandomJava8Source : RandomSource() {
    override fun getRandom(): Random = ThreadLocalRandom.current()
}
