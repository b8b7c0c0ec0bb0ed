/*
 * An abstract base for random sources. Its companion holds one shared serializable instance and,
 * when the class initializes, picks a source implementation by Android SDK level.
 */
package app.util.random

import android.os.Build
import java.io.Serializable

public abstract class RandomProvider {

    companion object {

        internal val sharedInstance = SerializableRandomProvider()

        private val provider:RandomSource

        init {
            // below API 34 the thread-local source is used
            provider = (if (Build.VERSION.SDK_INT < 34) ThreadLocalRandomSource()
            else  RandomJava8Source())
        }


    }


    internal class SerializableRandomProvider : RandomProvider(), Serializable




}
