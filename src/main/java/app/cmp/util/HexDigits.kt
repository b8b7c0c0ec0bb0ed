/*
 * Indexing with a value from 0 to 15 gives its lowercase digit; for example, 10 gives 'a'.
 */
package app.cmp.util

/** The hexadecimal digits, by value, that ByteArrays.toHexString writes. */
object HexDigits {
    val digits = "0123456789abcdef".toCharArray()
}
