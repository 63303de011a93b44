/*
 * Applies the window's secure flag to an activity unless a configuration map has turned it off.
 * configure sets secureDisabled from that map, and applySecureFlag reads it. Both step the shared
 * cursor and counter modulo 128 and choose flag values by parity. configure builds its lookup key
 * at run time with decodeString, which rebuilds characters through static methods resolved by
 * reflection from MethodCache, using the key field. decodeText builds names from the decodeBytes
 * table that initBytes sets up.
 */
package com.quanerex.android.facevalidation.obfuscated.screen

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.Window
import android.widget.ExpandableListView

import com.quanerex.android.facevalidation.obfuscated.cipher.CipherState
import com.quanerex.android.facevalidation.obfuscated.reflection.MethodCache

import java.lang.reflect.Method

object ScreenSecurity {

    /**
     * Byte table read by decodeText and replaced by initBytes.
     */
    private var decodeBytes: ByteArray? = null
    private var decodeSeed: Int = 0

    // When set, the secure window flag is not applied.
    @Volatile
    private var secureDisabled: Boolean = false
    /**
     * Passed with each character to the resolved method in decodeString; set only by initKey.
     */
    private var key: Int = 0
    private var stateB: Int = 0
    private var stateA: Int = 0
    private var statusCode: Int = 0
    private var mark: Int = 0
    private var counter: Int = 0
    private var cursor: Int = 0

    /**
     * initBytes and initKey run before any member is used, so decodeText and decodeString have
     * their table and key on first call.
     */
    init {
        initBytes()
        stateB = 0
        stateA = 1
        statusCode = 0
        mark = 1
        counter = 0
        cursor = 1
        initKey()
        SystemClock.elapsedRealtimeNanos()
        android.os.Process.myTid()
        Color.red(0)
        // statusCode was reset to 0 just above, so mark becomes 65.
        mark = (statusCode + 65) % 128
    }

    // Decodes the given characters, optionally rotated by shift and reversed, into out[0].
    private fun decodeString(text: String?, shift: Int, length: Int, reverse: Boolean, offset: Int, out: Array<Any?>) {
        val source = text?.toCharArray()
        val state = CipherState()
        var result = CharArray(length)
        state.index = 0
        // The loop relies on the method invoked after each character to advance state.index, since
        // nothing else in this body changes it.
        while (state.index < length) {
            val index = state.index
            state.current = source!![index]
            // Each source char is first shifted by offset, then replaced by whatever the resolved
            // method returns for that code and key.
            val c = (offset + state.current.code).toChar()
            result[index] = c
            val currentKey = key
            val charValue: Char
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = currentKey
                args[0] = c.code
                // The method is looked up by id in MethodCache and resolved only on a miss, so
                // later calls reuse it.
                var method = MethodCache.cached(1361303701)
                if (method == null) {
                    val first = (ViewConfiguration.getEdgeSlop() shr 16) + 58
                    val second = AndroidCharacter.getMirror('0').code + 3719
                    val third = (Drawable.resolveOpacity(0, 0) + 48520).toChar()
                    val name = decodeText(0, 0, 0)
                    val types = arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                    method = MethodCache.resolve(first, second, third, 1640848592, false, name, types)
                }
                charValue = (method as Method).invoke(null, *args) as Char
            } catch (th: Throwable) {
                // Reflection wraps an error thrown by the target in an exception whose cause is
                // the real error; rethrowing the cause surfaces that error to the caller.
                throw th.cause ?: th
            }
            result[index] = charValue
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = state
                args[0] = state
                var method = MethodCache.cached(239803820)
                if (method == null) {
                    method = MethodCache.resolve(
                        85 - Color.green(0), 441 - View.MeasureSpec.getMode(0),
                        (KeyEvent.getDeadChar(0, 0) + 39329).toChar(), 1051040233, false, "",
                        arrayOf<Class<*>>(Any::class.java, Any::class.java)
                    )
                }
                (method as Method).invoke(null, *args)
            } catch (th: Throwable) {
                throw th.cause ?: th
            }
        }
        // Rotates left by shift: for length 5 and shift 2, "abcde" becomes "cdeab". A shift larger
        // than length would give a negative arraycopy length and throw.
        if (shift > 0) {
            state.shift = shift
            val copy = CharArray(length)
            System.arraycopy(result, 0, copy, 0, length)
            System.arraycopy(copy, 0, result, length - state.shift, state.shift)
            System.arraycopy(copy, state.shift, result, 0, length - state.shift)
        }
        if (reverse) {
            stateA = (stateB + 77) % 128
            val reversed = CharArray(length)
            state.index = 0
            // Copies the chars back to front, so "cdeab" becomes "baedc", and again depends on the
            // invoked method to step state.index.
            while (state.index < length) {
                reversed[state.index] = result[length - state.index - 1]
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = MethodCache.cached(239803820)
                    if (method == null) {
                        method = MethodCache.resolve(
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 85,
                            AndroidCharacter.getMirror('0').code + 393,
                            (39329 - TextUtils.getCapsMode("", 0, 0)).toChar(), 1051040233, false, "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (th: Throwable) {
                    throw th.cause ?: th
                }
            }
            stateA = (stateB + 25) % 128
            result = reversed
        }
        val str = String(result)
        stateA = (stateB + 11) % 128
        // The result is handed back through out[0], not as a return value.
        out[0] = str
    }

    @JvmStatic
    fun initKey() {
        key = -503804372
    }

    @JvmStatic
    fun applySecureFlag(activity: Activity) {
        // With counter 0, cursor becomes 113 and i at 202 is 220, which is even, so FLAG_SECURE is
        // chosen.
        cursor = (counter + 113) % 128
        if (!secureDisabled) {
            val i = cursor + 107
            counter = i % 128
            val window: Window
            val flags: Int
            if (i % 2 != 0) {
                window = activity.window
                flags = 31479
            } else {
                window = activity.window
                // WindowManager.LayoutParams.FLAG_SECURE
                flags = 8192
            }
            // addFlags ORs the value into the window's existing flags, so flags that are already
            // set stay set.
            window.addFlags(flags)
        }
        val i2 = cursor + 7
        counter = i2 % 128
        if (i2 % 2 != 0) {
            throw NullPointerException()
        }
    }

    @JvmStatic
    fun configure(flags: Map<String, Boolean>?) {
        counter = (cursor + 51) % 128
        // A null map, or a map without the decoded key, leaves the flag enabled, because disabled
        // stays false.
        var disabled = false
        if (flags != null) {
            val packed = ExpandableListView.getPackedPositionForChild(0, 0)
            // The shift is 23 plus the sign (-1, 0 or 1) of the packed position.
            val shift = (if (packed < 0L) -1 else if (packed == 0L) 0 else 1) + 23
            val elapsed = SystemClock.elapsedRealtime()
            // elapsedRealtime counts from boot and is positive on a running device, so length is
            // 40.
            val length = 41 - (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1)
            val offset = 289 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
            val out = arrayOfNulls<Any>(1)
            decodeString("", shift, length, false, offset, out)
            // intern returns the canonical String instance, but the Map lookup still compares keys
            // by equals.
            val value = flags[(out[0] as String).intern()]
            if (value != null) {
                val i = counter + 63
                cursor = i % 128
                if (i % 2 == 0) {
                    throw NullPointerException()
                }
                disabled = value
            }
        }
        // This is written after any lookup and is volatile, so a later applySecureFlag on any
        // thread sees the value this call chose.
        secureDisabled = disabled
    }

    private fun decodeText(count: Int, base: Byte, start: Short): String {
        // The bytes form a running value. The first is base * 2 + 116, and each later one
        // subtracts the next table byte, read from position 4 - start * 3 onward.
        var value = base * 2 + 116
        val source = decodeBytes
        // The output holds count * 4 + 1 bytes; with count 0 only the starting value is written
        // and the table is never read.
        val last = count * 4
        var position = 3 - start * 3
        val bytes = ByteArray(last + 1)
        var index: Int
        if (source == null) {
            // Without a table, the starting value becomes position - last instead of the value
            // derived from base.
            index = 0
            value = position + -last
        } else {
            index = 0
        }
        while (true) {
            position++
            bytes[index] = value.toByte()
            val next = index + 1
            if (index == last) {
                // Each byte maps to the char of the same unsigned value.
                return String(bytes, Charsets.ISO_8859_1)
            }
            val b = source!![position]
            index = next
            value += -b
        }
    }

    @JvmStatic
    fun initBytes() {
        // Replaces the table that decodeText reads from.
        decodeBytes = byteArrayOf()
        decodeSeed = 92
    }
}
