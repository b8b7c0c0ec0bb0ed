/*
 * Collects companion helpers for exceptions, null checks, coroutine continuations and Okio
 * buffers, and also serves as a Gson ObjectConstructor and a switches Callback. The helpers share
 * no state, so they can be called in any order. Gson gets a new, empty, insertion-ordered
 * LinkedHashMap from every construct call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.consent.ui

import app.switches.Callback
import app.switches.SwitchItemData

import com.google.gson.internal.ObjectConstructor

import java.io.EOFException

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.coroutines.jvm.internal.ContinuationImpl
import okio.Buffer
import r3.b_2
import r3.c_2

open class CoroutineUtils : Callback, ObjectConstructor<Any> {
	companion object {
		@JvmStatic
		fun addSuppressedSafely(e: Throwable, suppressed: Throwable) {
			// Throwable.addSuppressed throws IllegalArgumentException when an exception is added
			// to itself, so the identity check skips exactly that case.
			if (e !== suppressed) {
				e.addSuppressed(suppressed)
			}
		}

		@JvmStatic
		fun checkNotNull(value: Any?, message: String) {
			if (value === null) throw NullPointerException(message)
		}

		@JvmStatic
		fun <T> createCoroutineUnintercepted(
				receiver: Any?,
				completion: Continuation<T>,
				block: Function2<Any?, Continuation<T>, Any?>
		): Continuation<*> {
			// A block that is already a BaseContinuationImpl builds its own continuation from
			// receiver and completion. Other lambdas are wrapped by b_2 when the completion's
			// context is EmptyCoroutineContext, and by c_2 otherwise, which also receives that
			// context.
			return if (block is BaseContinuationImpl) block.create(receiver, completion)
			else {
				val context = completion.context
				if (context === EmptyCoroutineContext) b_2(
						receiver, completion, block
				)
				else c_2(completion, context, block, receiver)
			}
		}

		@JvmStatic
		fun Continuation<*>.intercepted(): Continuation<*> =
				(this as? ContinuationImpl)?.intercepted() ?: this

		@JvmStatic
		fun isPrintableText(buffer: Buffer): Boolean {
			// Only a prefix is copied, and copyTo leaves the source buffer unread. For example, a
			// 200-byte buffer is judged on its first 64 bytes, and on at most 16 code points of
			// those.
			return try { // Sample up to 64 bytes
				val prefix = Buffer()
				val toCopy = if (buffer.size > 64) 64L else buffer.size
				buffer.copyTo(prefix, 0, toCopy)

				// Check up to 16 code points for control characters
				for (i in 0 until 16) {
					if (prefix.exhausted()) break
					val cp = prefix.readUtf8CodePoint()
					// A newline is both an ISO control character and whitespace, so it passes. A
					// NUL code point is a control character but not whitespace, so the result is
					// false.
					if (Character.isISOControl(cp) && // Allow common whitespace
							!Character.isWhitespace(cp)
					) {
						return false
					}
				}
				true
			} catch (e: EOFException) {
				false
			}
		}
	}

	override fun construct(): Any = LinkedHashMap<Any, Any>()

	override fun onSwitchItemChanged(data: SwitchItemData) {
	}

	override fun onSwitchItemRemoved(data: SwitchItemData) {
	}
}
