/*
 * Gathers stateless helpers in one object that also serves as an ActivityCallbacks.
 * invokeFunctionCall takes the called name from the call object and returns either the result of
 * the matching function property or, for hasOwnProperty, one of two fixed values; any other name
 * throws. escapeBytes walks a byte string once, front to back, and turns each byte either into
 * itself or into an escape, so its output is always printable ASCII. Nothing is kept between
 * calls, so the helpers can be called in any order.
 */
package app.analytics.utils

import android.app.Activity
import app.coroutines.SerialExecutor
import app.coroutines.SerialExecutorSource
import app.ui.handlers.MessageFormat
import app.utils.Texts
import com.google.android.gms.internal.measurement.J2_2
import com.google.android.gms.internal.measurement.M1_2
import com.google.android.gms.internal.measurement.h2_2
import com.google.android.gms.internal.measurement.j_2
import com.google.android.gms.internal.measurement.k_2
import com.google.android.gms.internal.measurement.o_2
import com.google.android.gms.internal.measurement.q_2
import java.util.concurrent.Executor

/**
 * Library internals moved aside from ViewBindingUtils (a sequential executor, the measurement
 * interpreter's hasOwnProperty, protobuf's byte escaper, a no-op first-frame waiter). Nothing in the
 * program calls them and their types are no served library's public API: this file stays out of the
 * build (excluded-sources.txt).
 */
object ViewBindingInternals : ActivityCallbacks {

    /**
     * Creates a SerialExecutor that runs on the given executor.
     */
    fun serialExecutor(underlyingExecutor: Executor): SerialExecutor {
        return if (underlyingExecutor is SerialExecutorSource) {
            SerialExecutor(underlyingExecutor)
        } else {
            SerialExecutor(underlyingExecutor)
        }
    }

    /**
     * Invokes a function call on an object with the given arguments.
     */
    fun invokeFunctionCall(
        thisObj: j_2, functionCall: q_2, interpreter: h2_2, args: ArrayList<o_2>
    ): o_2 {
        // The name is read once and serves both for the lookups and for the error messages.
        val propertyName = functionCall.a
        // A property the object holds by this name takes precedence over the built-in
        // hasOwnProperty below, even if that property is itself named hasOwnProperty.
        if (thisObj.w(propertyName)) {
            val property = thisObj.o(propertyName)
            // require throws IllegalArgumentException when the property exists but is not a k_2.
            require(property is k_2) { MessageFormat.append(propertyName, " is not a function") }
            // The argument list is passed on unchanged, together with the interpreter.
            return property.a(interpreter, args)
        }
        // Reached only when the first check fails, because that branch either returns or throws.
        if ("hasOwnProperty" == propertyName) {
            M1_2.g("hasOwnProperty", 1, args)
            // The name that is checked is e() of args[0] after it goes through interpreter.b, not
            // the raw argument object.
            val name = interpreter.b.a(interpreter, args[0]).e()
            // The result is o_2.v when thisObj has the property and o_2.z when it does not.
            return if (thisObj.w(name)) {
                // Both results are static fields of o_2, so every call hands back one of the same
                // two instances.
                o_2.v
            } else o_2.z
        }
        // Any other name that is not a property of thisObj throws here.
        throw IllegalArgumentException(Texts.concat("Object has no function ", propertyName))
    }

    /**
     * Escapes special characters in a byte string.
     */
    fun escapeBytes(j2: J2_2): String {
        // The builder starts with capacity q(). This is the exact length only when no byte needs
        // escaping; otherwise it grows as needed.
        val sb = StringBuilder(j2.q())
        // Each byte adds one to four chars: a printable byte adds one, a named escape two, and any
        // other byte four. For example, bytes 65, 10 and 0 give A, \n and \000, seven chars in
        // total.
        for (i in 0 until j2.q()) {
            // The fixed escapes are matched before the printable-range check, so quote, apostrophe
            // and backslash are escaped even though they fall in 32..126.
            when (val b = j2.e(i).toInt()) {
                // Bytes 7 to 13 get letter escapes. Bytes 0 to 6, 14 to 31 and 127 fall through to
                // the octal form below.
                7 -> sb.append("\\a")
                8 -> sb.append("\\b")
                9 -> sb.append("\\t")
                10 -> sb.append("\\n")
                11 -> sb.append("\\v")
                12 -> sb.append("\\f")
                13 -> sb.append("\\r")
                34 -> sb.append("\\\"")
                39 -> sb.append("\\'")
                92 -> sb.append("\\\\")
                else -> {
                    b.let {
                        // Characters in 32..126 are copied unchanged. Any other value that has no
                        // named escape above becomes a three-digit octal escape.
                        if (it in 32..126) {
                            sb.append(it.toChar())
                        } else {
                            sb.append('\\')
                            // The masks keep only the low eight bits of b, so the escape is always
                            // a backslash and three digits 0..7, even if b is negative. For
                            // example, 200 = 3*64 + 1*8 + 0 gives "\310".
                            sb.append(((b ushr 6 and 3) + 48).toChar())
                            // Adding 48 turns each 0..7 group into its digit character, because
                            // '0' has code 48.
                            sb.append(((b ushr 3 and 7) + 48).toChar())
                            sb.append(((b and 7) + 48).toChar())
                        }
                    }
                }
            }
        }
        // An empty byte string yields an empty string, because the loop never runs.
        return sb.toString()
    }

    // Nothing to do for this implementation.
    override fun onActivity(activity: Activity) {}

}
