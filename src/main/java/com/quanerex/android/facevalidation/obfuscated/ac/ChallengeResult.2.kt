/*
 * Reports a failed flow to EventTracker and holds two private routines that build strings from key
 * arrays and masked key values kept in the companion object. trackFlowFailure makes two
 * EventTracker.dispatch calls, and the second one carries a map whose "result" entry comes from
 * decodeString. decodeBytes and decodeChars both fetch helper methods by numeric id with
 * ReflectionCache.lookup, fall back to ReflectionCache.resolve when lookup returns null, and
 * return their string through the first slot of an array the caller supplies. All of their state
 * lives in mutable companion fields shared by every call, so the values those fields hold when a
 * decoder runs decide what it produces.
 */
package com.quanerex.android.facevalidation.obfuscated.ac

import android.graphics.Color
import android.graphics.PointF
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.quanerex.android.facevalidation.obfuscated.dummy.DummyArgs
import com.quanerex.android.facevalidation.obfuscated.reflection.ReflectionCache
import com.quanerex.android.facevalidation.obfuscated.state.ByteDecodeState
import com.quanerex.android.facevalidation.obfuscated.state.CharDecodeState
import com.quanerex.android.facevalidation.obfuscated.tracking.ChallengeResultFailure
import com.quanerex.android.facevalidation.obfuscated.tracking.EventTracker
import java.lang.reflect.Method

/**
 * Instances hold one private string field; all behaviour sits in the companion object below.
 */
class ChallengeResult {
    private val value: String = ""

    /**
     * byteKey, or shortKey when byteKey is null, holds the raw values decodeBytes reads, and
     * offsetKey, decodeIndex and seedKey position and seed that read. longKey, intKey and charKey
     * are mixed into every character decodeChars emits. counter, altCounter, seedIndex and
     * pendingIndex are stepped modulo 128, so from a non-negative start they stay between 0 and
     * 127.
     */
    companion object {
        private var offsetKey: Int = 0
        private var seedKey: Int = 0
        private var altCounter: Int = 0
        private var byteKey: ByteArray? = null
        private var charKey: Char = 0.toChar()
        private var counter: Int = 0
        private var decodeIndex: Int = 0
        private var intKey: Int = 0
        private var longKey: Long = 0
        private var pendingIndex: Int = 0
        private var seedIndex: Int = 0
        private var shortKey: ShortArray? = null

        // Reports a failed flow to the event tracker, with the error's class name.
        @JvmStatic
        public fun trackFlowFailure(flowError: Throwable) {
            // Neither counter feeds the dispatch arguments; together with the write-back at the
            // end of the method, each call advances the pair.
            altCounter = (counter + 17) % 128
            val eventTracker = EventTracker.instance
            val finishReason = ChallengeResultFailure.Category.FLOW
            // The order is throwable, fixed message, then category; the same category object is
            // reused in the second dispatch, so both events share one category.
            val failureArgs = arrayOf<Any?>(flowError, "Flow failed", finishReason)
            val first = DummyArgs.nextInt()
            val second = DummyArgs.nextInt()
            // The first dispatch reports the throwable itself; the integer literals are passed as
            // written, and DummyArgs.nextInt is called afresh for each slot on every call.
            EventTracker.dispatch(-1657260161, DummyArgs.nextInt(), failureArgs, first, second, 1657260162,
                DummyArgs.nextInt())
            // decodeString writes into slot 0 of this one-element array; if the slot is still
            // null, the cast below throws NullPointerException.
            val decoded = arrayOfNulls<Any>(1)
            decodeString(intArrayOf(0, 5, 0, 0), false, "\u0001\u0001\u0000\u0001\u0001", decoded)
            // simpleName is empty for anonymous classes, so "error_type" can carry an empty
            // string.
            val resultArgs = arrayOf<Any?>(finishReason,
                mapOf("result" to (decoded[0] as String).intern(), "result_type" to "Error",
                    "error_type" to flowError.javaClass.simpleName))
            val third = DummyArgs.nextInt()
            val fourth = DummyArgs.nextInt()
            EventTracker.dispatch(195814095, DummyArgs.nextInt(), resultArgs, third, fourth, -195814089,
                DummyArgs.nextInt())
            counter = (altCounter + 59) % 128
        }

        // Decodes a string from byteKey (or shortKey when it is absent) into out[0].
        @JvmStatic
        private fun decodeBytes(xorKey: Byte, seed: Int, check: Int, offset: Int, delta: Short, out: Array<Any?>) {
            // Any throwable from the body, including the causes unwrapped by the inner catches,
            // reaches the outer catch and goes to rethrow.
            try {
                val state = ByteDecodeState()
                val sb = StringBuilder()
                // decodeIndex is read once here for the length lookup; the recomputation further
                // down reads the field again.
                val index = decodeIndex
                var length: Int
                try {
                    var method = ReflectionCache.lookup(679201436)
                    if (method == null) {
                        val distance = PointF.length(0.0f, 0.0f)
                        method = ReflectionCache.resolve(
                            (ExpandableListView.getPackedPositionType(0L) + 31625).toChar(),
                            4479 - (if (distance > 0.0f) 1 else if (distance == 0.0f) 0 else -1),
                            Color.green(0) + 67,
                            2033426659,
                            false,
                            decodeG(33, 0, (-1).toByte()),
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!))
                    }
                    // This helper takes check and the decodeIndex snapshot and returns the length;
                    // a result of -1 makes the code below recompute the length from the key
                    // arrays.
                    length = (method as Method).invoke(null, check, index) as Int
                } catch (th: Throwable) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException, so
                    // rethrowing its cause surfaces the helper's own exception.
                    throw th.cause ?: th
                }
                // flag records whether the length was recomputed; later it picks between the
                // seedIndex and pendingIndex updates and sets the extra 0 or 1 added to the start
                // index.
                val flag = if (length == -1) 1 else 0
                if (flag != 0) {
                    var bArr = byteKey
                    if (bArr != null) {
                        val size = bArr.size
                        val bArr2 = ByteArray(size)
                        // Each byte of byteKey goes through a one-int helper into a new array, so
                        // byteKey itself is not modified here.
                        for (i5 in 0 until size) {
                            val raw = bArr[i5]
                            val converted: Byte
                            try {
                                var method = ReflectionCache.lookup(-2004460995)
                                if (method == null) {
                                    val complexToFloat = TypedValue.complexToFloat(0)
                                    method = ReflectionCache.resolve(
                                        (26242 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar(),
                                        (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 5343,
                                        81 - TextUtils.getTrimmedLength(""),
                                        -640798654,
                                        false,
                                        "c",
                                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!))
                                }
                                converted = (method as Method).invoke(null, raw.toInt()) as Byte
                            } catch (th: Throwable) {
                                throw th.cause ?: th
                            }
                            bArr2[i5] = converted
                        }
                        bArr = bArr2
                    }
                    if (bArr != null) {
                        val bArr3 = byteKey
                        val i6 = offsetKey
                        val position: Int
                        try {
                            var method = ReflectionCache.lookup(679201436)
                            if (method == null) {
                                method = ReflectionCache.resolve(
                                    (31625 - ExpandableListView.getPackedPositionGroup(0L)).toChar(),
                                    4478 - KeyEvent.getModifierMetaStateMask().toByte(),
                                    67 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                    2033426659,
                                    false,
                                    decodeG(33, 0, (-1).toByte()),
                                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!))
                            }
                            // position comes from offset and offsetKey through the same helper
                            // that produced the length.
                            position = (method as Method).invoke(null, offset, i6) as Int
                        } catch (th: Throwable) {
                            throw th.cause ?: th
                        }
                        // The stored byte and decodeIndex are each xored with the same 64-bit
                        // constant and then narrowed, so only the constant's low bits matter. The
                        // sum is narrowed to a byte, which puts length between -128 and 127.
                        // Example: an unmasked byte of 10 plus an unmasked index of 5 gives 15.
                        length = ((bArr3!![position].toLong() xor 0x2e1cfc1bc29ebf3aL).toInt().toByte()
                                + (decodeIndex.toLong() xor 0x2e1cfc1bc29ebf3aL).toInt()).toByte().toInt()
                    } else {
                        // Without byteKey, shortKey is indexed at offset plus the unmasked
                        // offsetKey, and the sum is narrowed to a short, giving a range of -32768
                        // to 32767.
                        length = ((shortKey!![offset + (offsetKey.toLong() xor 0x2e1cfc1bc29ebf3aL).toInt()].toLong()
                                xor 0x2e1cfc1bc29ebf3aL).toInt().toShort()
                                + (decodeIndex.toLong() xor 0x2e1cfc1bc29ebf3aL).toInt()).toShort().toInt()
                    }
                }
                // A zero or negative length appends nothing, so the result is an empty string.
                if (length > 0) {
                    val i7 = seedIndex
                    // The parity of step picks the start formula. Example: seedIndex 0 gives step
                    // 105, which is odd, so the shifted formula is used; seedIndex 1 gives 106,
                    // which is even, so the start counts back from offset + length - 2.
                    val step = i7 + 105
                    val next = step % 128
                    pendingIndex = next
                    val start: Int
                    val extra: Int
                    if (step % 2 != 0) {
                        start = ((offset - length) * 4) ushr (offsetKey.toLong() xor 0x2e1cfc1bc29ebf3aL).toInt()
                        if (flag == 0) {
                            pendingIndex = (i7 + 113) % 128
                            extra = 0
                        } else {
                            seedIndex = (next + 49) % 128
                            extra = 1
                        }
                    } else {
                        start = offset + length - 2 + (offsetKey.toLong() xor 0x2e1cfc1bc29ebf3aL).toInt()
                        if (flag == 0) {
                            pendingIndex = (i7 + 113) % 128
                            extra = 0
                        } else {
                            seedIndex = (next + 49) % 128
                            extra = 1
                        }
                    }
                    // extra moves the start one element later when the length was recomputed;
                    // state.index then drops by one for each character the loop reads.
                    state.index = start + extra
                    val seedValue = seedKey
                    val appended: Any
                    try {
                        var method = ReflectionCache.lookup(-1135868939)
                        if (method == null) {
                            method = ReflectionCache.resolve(
                                (48 - AndroidCharacter.getMirror('0').code).toChar(),
                                (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 14002,
                                80 - TextUtils.indexOf("", '0'),
                                -318477942,
                                false,
                                "j",
                                arrayOf<Class<*>>(Any::class.java, Int::class.javaPrimitiveType!!,
                                    Int::class.javaPrimitiveType!!, Any::class.java))
                        }
                        // The helper receives the state, seed, seedKey and the builder, and its
                        // return value is the builder that gets the first character; every later
                        // character is built from that one.
                        appended = (method as Method).invoke(null, state, seed, seedValue, sb)
                    } catch (th: Throwable) {
                        throw th.cause ?: th
                    }
                    (appended as StringBuilder).append(state.current)
                    state.previous = state.current
                    var bArr4 = byteKey
                    if (bArr4 != null) {
                        val i10 = seedIndex + 51
                        pendingIndex = i10 % 128
                        val size: Int
                        val bArr5: ByteArray
                        var i11: Int
                        if (i10 % 2 != 0) {
                            size = bArr4.size
                            bArr5 = ByteArray(size)
                            i11 = 1
                        } else {
                            size = bArr4.size
                            bArr5 = ByteArray(size)
                            i11 = 0
                        }
                        while (i11 < size) {
                            bArr5[i11] = (bArr4[i11].toLong() xor 0x2e1cfc1bc29ebf3aL).toInt().toByte()
                            i11++
                        }
                        bArr4 = bArr5
                    }
                    // hasBytes records whether byteKey was present; the loop then reads byteKey or
                    // shortKey directly and unmasks each element itself.
                    val hasBytes = if (bArr4 != null) 1 else 0
                    // Counting starts at 1 because the first character is already appended, so the
                    // builder ends with exactly length characters.
                    state.position = 1
                    while (state.position < length) {
                        if (hasBytes != 0) {
                            // Each character is the previous code plus ((element + delta)
                            // narrowed, xor xorKey), so every output character depends on all the
                            // ones before it. Example: previous 'A' (65), element 3, delta 2,
                            // xorKey 1: 5 xor 1 = 4, and 65 + 4 = 69, which is 'E'. A negative
                            // index throws ArrayIndexOutOfBoundsException, which reaches the outer
                            // catch.
                            val b2 = (byteKey!![state.index--].toLong() xor 0x2e1cfc1bc29ebf3aL).toInt().toByte()
                            state.current = (state.previous.code + ((b2 + delta).toByte().toInt() xor xorKey.toInt())).toChar()
                        } else {
                            // This is the same rule for shorts; narrowing to a short keeps element
                            // plus delta within 16 bits before the xor.
                            val s2 = (shortKey!![state.index--].toLong() xor 0x2e1cfc1bc29ebf3aL).toInt().toShort()
                            state.current = (state.previous.code + ((s2 + delta).toShort().toInt() xor xorKey.toInt())).toChar()
                            pendingIndex = (seedIndex + 13) % 128
                        }
                        sb.append(state.current)
                        state.previous = state.current
                        state.position++
                    }
                }
                val decoded = sb.toString()
                val i4 = seedIndex + 15
                pendingIndex = i4 % 128
                if (i4 % 2 != 0) {
                    throw NullPointerException()
                }
                // out[0] is written only after the whole string is built, so a failure partway
                // leaves the slot as the caller passed it.
                out[0] = decoded
            } catch (th2: Throwable) {
                throw rethrow(th2)
            }
        }

        // Decodes data with the given key and table strings into out[0].
        @JvmStatic
        private fun decodeChars(key: String?, shift: Int, keyMask: Char, data: String?, table: String?, out: Array<Any?>) {
            try {
                val tableSource: Any?
                if (table != null) {
                    // These pendingIndex writes do not feed into the decoded output.
                    pendingIndex = (seedIndex + 11) % 128
                    tableSource = table.toCharArray()
                    pendingIndex = (seedIndex + 95) % 128
                } else {
                    tableSource = table
                }
                val tableChars = tableSource as CharArray?
                val dataChars = data?.toCharArray()
                val keyChars = key?.toCharArray()
                val state = CharDecodeState()
                // key, table and data are all required; a null one throws at its !! and goes to
                // rethrow.
                val keyLength = keyChars!!.size
                val copyOf = CharArray(keyLength)
                val tableLength = tableChars!!.size
                val copyOf2 = CharArray(tableLength)
                // Later edits go to these copies, so no changes to the key or table carry over
                // from one call to the next.
                System.arraycopy(keyChars, 0, copyOf, 0, keyLength)
                System.arraycopy(tableChars, 0, copyOf2, 0, tableLength)
                // Only the first key character is masked, and only table index 2 is shifted, so
                // the table needs at least three entries. Char plus Int wraps modulo 65536.
                copyOf[0] = (copyOf[0].code xor keyMask.code).toChar()
                copyOf2[2] += shift
                val dataLength = dataChars!!.size
                val cArr = CharArray(dataLength)
                state.position = 0
                while (state.position < dataLength) {
                    val first: Int
                    val second: Int
                    try {
                        var method = ReflectionCache.lookup(712977498)
                        if (method == null) {
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            method = ReflectionCache.resolve(
                                (55576 - TextUtils.indexOf("", "", 0, 0)).toChar(),
                                3664 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
                                (ViewConfiguration.getKeyRepeatDelay() shr 16) + 77,
                                2067220005,
                                false,
                                decodeG(3, 0, (-1).toByte()),
                                arrayOf<Class<*>>(Any::class.java))
                        }
                        // The two helpers that take only the state yield first and second, which
                        // index the table and key copies; an index outside those arrays ends the
                        // call with an exception.
                        first = (method as Method).invoke(null, state) as Int
                        var method2 = ReflectionCache.lookup(-629461864)
                        if (method2 == null) {
                            method2 = ReflectionCache.resolve(
                                (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                                2887 - (ViewConfiguration.getTouchSlop() shr 8),
                                81 - TextUtils.indexOf("", '0'),
                                -1959573785,
                                false,
                                decodeG(57, 0, (-1).toByte()),
                                arrayOf<Class<*>>(Any::class.java))
                        }
                        second = (method2 as Method).invoke(null, state) as Int
                    } catch (th: Throwable) {
                        throw th.cause ?: th
                    }
                    // Key characters cycle by position % 4, so data of four or more characters
                    // needs a key of at least four entries. Example: position 6 uses key index 2.
                    // The next helper receives the state, this scaled key value and table[first];
                    // its return value is ignored.
                    val i5 = copyOf[state.position % 4].code * 32718
                    val tableChar = copyOf2[first]
                    try {
                        var method = ReflectionCache.lookup(-1819925278)
                        if (method == null) {
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            method = ReflectionCache.resolve(
                                (37695 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)).toChar(),
                                346 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                                KeyEvent.normalizeMetaState(0) + 81,
                                -1026666851,
                                false,
                                "B",
                                arrayOf<Class<*>>(Any::class.java, Int::class.javaPrimitiveType!!,
                                    Int::class.javaPrimitiveType!!))
                        }
                        (method as Method).invoke(null, state, i5, tableChar.code)
                    } catch (th: Throwable) {
                        throw th.cause ?: th
                    }
                    // The two-int helper combines key[second], scaled by the same factor, with
                    // table[first]; its Char result replaces table[second], so the table changes
                    // as decoding goes on and later positions depend on earlier ones.
                    val i6 = copyOf[second].code * 32718
                    val tableChar2 = copyOf2[first]
                    val charValue: Char
                    try {
                        var method = ReflectionCache.lookup(-1940933406)
                        if (method == null) {
                            val complexToFloat = TypedValue.complexToFloat(0)
                            method = ReflectionCache.resolve(
                                (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                                4067 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                                (ViewConfiguration.getWindowTouchSlop() shr 8) + 91,
                                -586686819,
                                false,
                                decodeG(0, 0, (-1).toByte()),
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!))
                        }
                        charValue = (method as Method).invoke(null, i6, tableChar2.code) as Char
                    } catch (th: Throwable) {
                        throw th.cause ?: th
                    }
                    copyOf2[second] = charValue
                    // key[second] takes state.current, and this new value, not the earlier key
                    // character, is what enters the output xor.
                    copyOf[second] = state.current
                    val keyChar = copyOf[second]
                    val position = state.position
                    // Each output character is key char xor data char xor three field terms, each
                    // first xored with one 64-bit constant; the final toChar keeps only the low 16
                    // bits, so only those bits of each term count. Example: key 0x41 and data 0x22
                    // give 0x63 before the field terms.
                    cArr[position] = (keyChar.code.toLong() xor dataChars[position].code.toLong()
                            xor (longKey xor 0x1da95a1679392983L)
                            xor (intKey.toLong() xor 0x1da95a1679392983L).toInt().toLong()
                            xor (charKey.code.toLong() xor 0x1da95a1679392983L).toInt().toChar().code.toLong())
                        .toInt().toChar()
                    // The position was read into a local for both the write and the step, so the
                    // loop stops after exactly dataLength characters, and empty data gives an
                    // empty string.
                    state.position = position + 1
                }
                // The result has one character per data character and is stored only once every
                // position has been processed.
                out[0] = String(cArr)
            } catch (th3: Throwable) {
                throw rethrow(th3)
            }
        }
    }
}
