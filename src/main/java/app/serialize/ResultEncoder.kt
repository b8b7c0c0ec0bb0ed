/*
 * Turns a RequestPayload into UTF-8 JSON bytes through the Transform interface, building a
 * JsonObjectEncoder from the settings held by EncoderDefaults. The companion adds small integer
 * and string helpers and a way to create and register a SingletonProvider.
 */
package app.serialize

import app.di.config.ConfigKeys
import app.di.core.SingletonProvider
import app.di.mapping.DefinitionEntry
import app.serialize.config.EncoderDefaults
import app.serialize.json.EncoderConfig
import app.serialize.json.JsonObjectEncoder
import app.serialize.model.RequestPayload
import app.util.Transform
import java.io.IOException
import java.io.StringWriter
import java.nio.charset.Charset
import kotlin.jvm.internal.Intrinsics

class ResultEncoder : Transform {
    companion object {
        @JvmStatic
        fun mapCode(style: Int): Int {
            // Shifts 0 through 4 up by one, so 3 gives 4; a negative style or one above 4 gives 0.
            return when (style) {
                0 -> 1
                1 -> 2
                2 -> 3
                3 -> 4
                4 -> 5
                else -> 0
            }
        }

        @JvmStatic
        fun scaleAndOffset(value: Int, factor: Int, divisor: Int, offset: Int): Int {
            // Multiplies before the integer division, which truncates: 7, 3, 2, 1 gives 21 / 2 =
            // 10, plus 1 is 11. A divisor of 0 throws ArithmeticException.
            return value * factor / divisor + offset
        }

        @JvmStatic
        internal fun registerSingleton(
            beanDefinition: DefinitionEntry,
            registry: ConfigKeys
        ): SingletonProvider<Any?> {
            val result: SingletonProvider<Any?> = SingletonProvider(beanDefinition)
            // Registration happens before the return, so the registry and the caller hold the same
            // provider.
            registry.register(result)
            return result
        }

        @JvmStatic
        fun formatPair(first: Int, second: Int, prefix: String, separator: String): String {
            // For 3, 4, "v" and "x" the result is "v3x4".
            return prefix + first + separator + second
        }

        @JvmStatic
        fun checkNotNull(value: Int, message: String) {
            // Zero counts as the null signal and throws a NullPointerException carrying message;
            // any other value returns normally.
            if (value == 0) {
                Intrinsics.throwParameterIsNullNPE(message)
            }
        }
    }

    // Encodes the payload as JSON and returns it as UTF-8 bytes.
    override fun apply(a: Any?): ByteArray {
        // A non-RequestPayload argument throws ClassCastException here.
        val e: RequestPayload = a as RequestPayload
        val c = EncoderDefaults.encoder

        val stringWriter = StringWriter()
        try {
            val settings = c.config as EncoderConfig
            val writer = JsonObjectEncoder(
                stringWriter,
                settings.objectEncoders,
                settings.valueEncoders,
                settings.fallbackEncoder,
                settings.ignoreNullValues
            )
            writer.encode(e)
            writer.close()
            writer.jsonWriter.flush()
        } catch (e: IOException) {
        }

        return stringWriter.toString().toByteArray(Charset.forName("UTF-8"))
    }
}
