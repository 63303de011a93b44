/*
 * Defines an abstract runtime exception that carries a numeric error code and builds its message
 * from that code. When a detail message is given, the message is the code, then text decoded at
 * run time, then the detail. Decoding shifts each source character, passes it through a
 * reflectively loaded transform, and advances a shared DecodeCursor through a second reflective
 * method, then rotates the result. Both reflective methods are resolved once and kept in
 * ReflectionRegistry.cache under fixed keys, so later messages skip the lookups.
 */
package com.nordarex.tsdk.i

import android.graphics.Color
import android.graphics.ImageFormat
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.quanerex.android.mpoc.di.StringDecoder
import java.lang.reflect.Method

/**
 * The message is computed once, in the superclass constructor call, while errorCode stays readable
 * after the exception is caught.
 */
public abstract class TerminalLogger(
    public val errorCode: Int,
    message: String? = null,
    cause: Throwable? = null
) : RuntimeException(buildMessage(errorCode, message), cause) {
    public companion object {
        /**
         * The name-building loop adds these increments to its starting value, reading from index 4
         * onward.
         */
        @JvmField
        public var nameBytes: ByteArray = byteArrayOf(25, -9, -8, 9)

        /**
         * Added to 99 to form the decode seed, so the default 1 gives seed 100.
         */
        @JvmField
        public var seedBase: Int = 1

        /**
         * Passed as the second argument to the reflective transform for every character.
         */
        @JvmField
        public var transformKey: Int = 1136370494

        /**
         * Helper for building an exception message that includes the error code.
         *
         * @param code    The numeric error code to include in the message.
         * @param message An optional detail to append after the code (may be `null`).
         * @return The numeric code alone, or the code, the decoded text and the message.
         */
        private fun buildMessage(code: Int, message: String?): String {
            // Without a detail message, no decoding or reflection happens; code 42 gives "42".
            if (message == null) {
                return code.toString()
            }
            val builder = StringBuilder()
            builder.append(code)
            val offset = 153 - TextUtils.getTrimmedLength("")
            val length = 1 - ExpandableListView.getPackedPositionChild(0L)
            // Any key repeat timeout under 65536 ms shifts down to 0, which makes the rotation
            // count 1.
            val shift = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 1
            val seed = seedBase + 99
            val source = StringDecoder.decode(seed, 128, seed, 2, "\ufff3\r")
            val cursor = DecodeCursor()
            val chars = CharArray(length)
            cursor.index = 0
            // Each character is shifted, transformed and the cursor advanced through reflectively loaded methods
            while (cursor.index < length) {
                // The index is read back from the cursor, and this loop never increments it, so
                // the loop ends only when the advance method moves cursor.index forward.
                val index = cursor.index
                cursor.current = source[index]
                val shifted = (cursor.current.code + offset).toChar()
                chars[index] = shifted
                try {
                    val cache = ReflectionRegistry.cache
                    // A null entry means first use, so the class is loaded and the method is
                    // resolved and stored for every later call.
                    var transform = cache[2028009528]
                    if (transform == null) {
                        val owner = ReflectionRegistry.loadClass(
                            285 - Color.green(0),
                            (50810 - View.MeasureSpec.getMode(0)).toChar(),
                            KeyEvent.getDeadChar(0, 0) + 51
                        ) as Class<*>
                        transform = owner.getMethod("p", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        cache[2028009528] = transform
                    }
                    // The transform's result replaces the shifted character, and the cast fails if
                    // the method returns anything but a Char.
                    chars[index] = (transform as Method).invoke(null, shifted.code, transformKey) as Char

                    var advance = cache[-1071770159]
                    if (advance == null) {
                        val owner = ReflectionRegistry.loadClass(
                            421 - Color.argb(0, 0, 0, 0),
                            (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                            49 - ImageFormat.getBitsPerPixel(0)
                        ) as Class<*>
                        // The method name is built from nameBytes as running sums starting at a seed value
                        val nameLength = 1
                        var tableIndex = 3
                        var value = 114
                        val nameBuffer = ByteArray(nameLength)
                        var position = 0
                        while (true) {
                            tableIndex++
                            nameBuffer[position] = value.toByte()
                            // With nameLength 1, the loop stores the starting value once and
                            // breaks before any nameBytes entry is added.
                            if (position == nameLength - 1) {
                                break
                            }
                            position++
                            value += nameBytes[tableIndex]
                        }
                        // ISO-8859-1 maps each byte to exactly one char, so the name is as long as
                        // the buffer.
                        val name = String(nameBuffer, Charsets.ISO_8859_1)
                        advance = owner.getMethod(name, Any::class.java, Any::class.java)
                        cache[-1071770159] = advance
                    }
                    (advance as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    // Reflective calls wrap what the target throws, so the underlying cause is
                    // rethrown when present; errors without a cause propagate unchanged.
                    throw e.cause ?: e
                }
            }
            // Rotates the decoded characters left by the shift count
            if (shift > 0) {
                cursor.shift = shift
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                // Left rotation: for length 4 and shift 1, abcd becomes bcda. The shift must not
                // exceed length, or arraycopy throws.
                System.arraycopy(copy, 0, chars, length - cursor.shift, cursor.shift)
                System.arraycopy(copy, cursor.shift, chars, 0, length - cursor.shift)
            }
            // Interning makes equal decoded texts share one instance.
            return builder.append(String(chars).intern()).append(message).toString()
        }
    }
}
