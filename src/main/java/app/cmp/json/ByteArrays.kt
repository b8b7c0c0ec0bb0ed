/*
 * Byte-array helpers for range comparison, bounds checks and two-digit hex formatting.
 */
package app.cmp.json

import app.cmp.util.HexDigits

object ByteArrays {
    /**
     * Reads without bounds checks, and a zero byteCount returns true.
     */
    fun rangeEquals(aOffset: Int, bOffset: Int, byteCount: Int, a: ByteArray, b: ByteArray): Boolean {
        for (i in 0 until byteCount) {
            if (a[i + aOffset] != b[i + bOffset]) return false
        }
        return true
    }

    fun checkOffsetAndCount(size: Long, offset: Long, byteCount: Long) {
        // offset or byteCount is negative if either one is, and size - offset avoids the overflow
        // that offset + byteCount could give.
        if (offset or byteCount < 0 || offset > size || size - offset < byteCount) {
            throw ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount)
        }
    }

    fun toHexString(b: Byte): String {
        // Upper nibble first, so byte 0xA5 gives indexes 10, then 5.
        val chars = charArrayOf(
            HexDigits.digits[b.toInt() shr 4 and 0xf],
            HexDigits.digits[b.toInt() and 0xf]
        )
        return chars.concatToString()
    }
}
