/*
 * Turns slices of byte and character tables into strings. Three arithmetic decoders
 * (decodeStringD, decodeStringA, decodeStringB) build each output byte from a running sum over
 * table bytes. decodeStringInternal and decodeWithKey pass each character through Methods obtained
 * from MethodLookup, and decodeStringB supplies one of the lookup arguments. Results come back
 * either through a one-element outRef array or as a return value. The tables and seeds are filled
 * by init0, init1 and init2. branchState and branchSeed are shared counters that the decoders read
 * and rewrite, so the outcome of each parity check depends on the order of earlier calls.
 */
package com.quanerex.android.facevalidation.api

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.quanerex.android.facevalidation.obfuscated.lookup.MethodLookup
import com.quanerex.android.facevalidation.obfuscated.decoder.DecodeState
import com.quanerex.android.facevalidation.obfuscated.decoder.IndexHolder
import java.lang.reflect.Method

private var firstIntSeed: Int = 0

private var secondIntSeed: Int = 0

private var firstIntOffset: Int = 0

private var encodedStringTable: ByteArray? = null

private var secondByteTable: ByteArray? = null

private var thirdByteTable: ByteArray? = null

// Counters driving the opaque branch checks.
private var branchState: Int = 0

/**
 * Always assigned a value reduced mod 128, so it stays in 0..127; it and branchState are each
 * recomputed from the other.
 */
private var branchSeed: Int = 0

private var seedValue: Int = 0

/**
 * XOR-ed with a fixed 64-bit constant to form the single mask that decodeWithKey applies to every
 * per-character value.
 */
private var longKey: Long = 0L

/**
 * Source characters for decodeStringInternal; when set, every entry read by the mapping loop goes
 * through a resolved Method before slicing.
 */
private var charTable: CharArray? = null

/**
 * Supplies the table read by decodeStringD and the offset paired with it.
 */
fun init0() {
    encodedStringTable = byteArrayOf()
    firstIntOffset = 0x35
}

/**
 * Supplies the table read by decodeStringA.
 */
fun init1() {
    thirdByteTable = byteArrayOf()
    firstIntSeed = 0xe8
}

/**
 * Supplies the table read by decodeStringB.
 */
fun init2() {
    secondByteTable = byteArrayOf()
    secondIntSeed = 0x7e
}

/**
 * Builds a string from [encodedStringTable], each byte derived from the previous one.
 * The result is stored in `outRef[0]`.
 */
private fun decodeStringD(
    varIndex: Int,
    lenOp: Int,
    firstKeyOp: Int,
    outRef: Array<Any?>,
) {
    // For lenOp = 1, len is 11, so the buffer has 16 bytes and the loop reads 15 table bytes, one
    // for each byte after the first.
    val len = lenOp * 11
    // The key is written as the first output byte; for firstKeyOp = 2 it is 2 * 9 + 106 = 124.
    val firstKey = firstKeyOp * 9 + 106
    val table = encodedStringTable
    // The start position moves back 15 per varIndex; for varIndex = 1 reading starts at 4, so with
    // lenOp = 1 it covers table bytes 4..18.
    var tableIndex = 19 - varIndex * 15
    val buffer = ByteArray(len + 5)
    var key = firstKey
    var i: Int
    if (table == null) {
        val tableByte = tableIndex
        tableIndex++
        key = (len + 4) + -tableByte + 1 + 1
        i = 0
    } else {
        i = 0
    }
    // Each pass stores the low 8 bits of key, then unless the last slot is filled, sets key = key
    // - tableByte + 2; for example 124 with a table byte of 10 gives 116.
    while (true) {
        buffer[i] = key.toByte()
        if (i != len + 4) {
            val tb = table!![tableIndex]
            tableIndex += 1
            key = key - tb + 2
            i++
        } else {
            break
        }
    }
    // ISO-8859-1 maps each byte to exactly one char in 0..255, so the string has one character per
    // buffer byte.
    outRef[0] = String(buffer, Charsets.ISO_8859_1)
}

/**
 * Builds a string from [thirdByteTable], each byte derived from the previous one.
 * The result is stored in `outRef[0]`.
 */
private fun decodeStringA(
    varIndex: Short,
    lenOp: Short,
    firstKeyOp: Byte,
    outRef: Array<Any?>,
) {
    // tableIndex is incremented before each read, so the first byte read is at 7 - lenOp; for
    // lenOp = 0 that is index 7.
    var tableIndex = 6 - lenOp
    var key = firstKeyOp + 99
    val table = thirdByteTable
    // The output has varIndex + 2 bytes and varIndex + 1 table bytes are read; for varIndex = 3
    // that is 5 bytes built from table indices 7..10 when lenOp is 0.
    val buffer = ByteArray(varIndex + 2)
    var i: Int
    if (table == null) {
        i = 0
        key = 1 + varIndex + key - 20
    } else {
        i = 0
    }
    // Each following key is tb + key - 20; a key of 100 and a table byte of 25 give 105.
    while (true) {
        tableIndex += 1
        buffer[i] = key.toByte()
        if (i != varIndex + 1) {
            val tb = table!![tableIndex]
            i++
            key = tb + key - 20
        } else {
            break
        }
    }
    outRef[0] = String(buffer, Charsets.ISO_8859_1)
}

/**
 * Builds a string from [secondByteTable] by summing consecutive table bytes.
 */
private fun decodeStringB(
    varIndex: Int,
    lenOp: Short,
    firstKeyOp: Short,
): String {
    val table = secondByteTable
    // Reading starts 4 bytes earlier for each unit of lenOp; for lenOp = 0 the first table byte
    // read is index 4.
    var tableIndex = 4 - lenOp * 4
    // Lengths step by 4: varIndex = 0 gives 1 byte, so the loop breaks before any table read and
    // the result depends only on firstKeyOp; varIndex = 1 gives 5 bytes from 4 table reads.
    val len = varIndex * 4 + 1
    var key = 119 - firstKeyOp
    val buffer = ByteArray(len)
    var i: Int
    if (table == null) {
        key = tableIndex + key
        tableIndex++
        i = 0
    } else {
        i = 0
    }
    // Only the first byte comes straight from key; later bytes are cumulative sums of table bytes
    // added to it, with each stored value truncated to 8 bits.
    while (true) {
        buffer[i] = key.toByte()
        i++
        if (i == len) {
            break
        }
        key += table!![tableIndex]
        tableIndex++
    }
    return String(buffer, Charsets.ISO_8859_1)
}

/**
 * Decodes a slice of the character table: optionally transforms each character through
 * reflectively resolved methods, then rotates, reverses and shifts it as requested.
 * The result is stored in `outRef[0]`.
 */
private fun decodeStringInternal(
    value: String?,
    opcodes: IntArray,
    copyMode: Boolean,
    outRef: Array<Any?>,
) {
    // Each byte of value chooses, position by position, which transform the filter stage applies;
    // a null value skips that stage.
    val bytes = value?.toByteArray(Charsets.ISO_8859_1)
    val state = IndexHolder()
    // Layout of opcodes: [0] is the start offset into the character table, [1] the slice length,
    // [2] the amount subtracted from each char when positive, and [3] the left-rotation count.
    val charOffset = opcodes[0]
    val length = opcodes[1]
    val flagMode = opcodes[2]
    val copySwapAmount = opcodes[3]
    var chars = charTable
    if (chars != null) {
        var counter = branchState
        val tableCheck = counter + 83
        branchSeed = tableCheck % 128
        val size = chars.size
        val scrambled = CharArray(size)
        var idx = if (tableCheck % 2 == 0) 1 else 0
        counter += 93
        branchSeed = counter % 128
        while (idx < size) {
            val current = chars[idx]
            scrambled[idx] =
                try {
                    // A cached Method is used when lookupCached returns one; otherwise
                    // resolveMethod supplies it, and it is invoked statically with the character's
                    // code to produce the mapped char.
                    var method = MethodLookup.lookupCached(1499753089)
                    if (method == null) {
                        method =
                            MethodLookup.resolveMethod(
                                60 - (android.os.Process.myPid() shr 22),
                                (ViewConfiguration.getTapTimeout() shr 16) + 7241,
                                (TextUtils.getOffsetBefore("", 0) + 49690).toChar(),
                                411856861,
                                false,
                                decodeStringB(0, 0, 2),
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!),
                            )
                    }
                    (method as Method).invoke(null, current.code) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps the target's exception in InvocationTargetException, so
                    // the cause is rethrown to surface the original error; the caught throwable
                    // itself is rethrown when it has no cause.
                    throw e.cause ?: e
                }
            idx++
        }
        chars = scrambled
    }
    var working = CharArray(length)
    // Copies length chars starting at charOffset; an offset + length past the end of the table
    // throws IndexOutOfBoundsException.
    System.arraycopy(chars, charOffset, working, 0, length)
    if (bytes != null) {
        val filtered = CharArray(length)
        state.index = 0
        // Each filtered char is computed from the current char and the previous filtered char's
        // code, which starts at 0 for position 0, so the output at each position depends on
        // everything before it.
        var prevFiltered = 0
        while (state.index < length) {
            val idx = state.index
            val decision = bytes[idx]
            val currentChar = working[idx]
            // A selector byte of exactly 1 uses the Method with id 749587420, and any other value
            // uses id -957769505; both take (char code, previous filtered code).
            if (decision.toInt() == 1) {
                val branchCheck = branchSeed + 3
                branchState = branchCheck % 128
                if (branchCheck % 2 != 0) {
                    filtered[idx] =
                        try {
                            var method = MethodLookup.lookupCached(749587420)
                            if (method == null) {
                                val elapsedRealtime = SystemClock.elapsedRealtime()
                                method =
                                    MethodLookup.resolveMethod(
                                        60 - TextUtils.lastIndexOf("", '0'),
                                        View.resolveSize(0, 0) + 7850,
                                        ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) - 1)
                                            .toChar(),
                                        1833291392,
                                        false,
                                        decodeStringB(0, 0, 0),
                                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!),
                                    )
                            }
                            (method as Method).invoke(null, currentChar.code, prevFiltered) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    // Deliberate ArithmeticException on this branch.
                    val trap = 58 / 0
                } else {
                    filtered[idx] =
                        try {
                            var method = MethodLookup.lookupCached(749587420)
                            if (method == null) {
                                val complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F)
                                method =
                                    MethodLookup.resolveMethod(
                                        61 - View.MeasureSpec.getSize(0),
                                        (if (complexToFraction > 0.0F) 1 else if (complexToFraction == 0.0F) 0 else -1) +
                                            7850,
                                        (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                                        1833291392,
                                        false,
                                        decodeStringB(0, 0, 0),
                                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!),
                                    )
                            }
                            (method as Method).invoke(null, currentChar.code, prevFiltered) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                }
            } else {
                filtered[idx] =
                    try {
                        var method = MethodLookup.lookupCached(-957769505)
                        if (method == null) {
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            method =
                                MethodLookup.resolveMethod(
                                    ExpandableListView.getPackedPositionChild(0L) + 88,
                                    View.MeasureSpec.getMode(0) + 14301,
                                    (1 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1))
                                        .toChar(),
                                    -2029937277,
                                    false,
                                    "",
                                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!),
                                )
                        }
                        (method as Method).invoke(null, currentChar.code, prevFiltered) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
            }
            // Saves the result just written so the next position chains on it.
            prevFiltered = filtered[state.index].code
            // Advances state.index.
            try {
                // The loop ends only if this invoked Method moves state.index forward, since
                // nothing else in the loop changes it.
                var method = MethodLookup.lookupCached(2045508010)
                if (method == null) {
                    method =
                        MethodLookup.resolveMethod(
                            60 - TextUtils.getOffsetBefore("", 0),
                            TextUtils.lastIndexOf("", '0') + 3506,
                            (((android.os.Process.getThreadPriority(0) + 20) shr 6) + 3239).toChar(),
                            939785462,
                            false,
                            decodeStringB(0, 0, 0x36),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java),
                        )
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        working = filtered
    }

    // Rotates left by copySwapAmount. With length 5, "abcde" and an amount of 2, the first two
    // chars go to the end and the rest to the front, giving "cdeab"; an amount larger than length
    // makes arraycopy throw.
    var segmentIdx = 0
    if (copySwapAmount > 0) {
        val tmp = CharArray(length)
        System.arraycopy(working, segmentIdx, tmp, segmentIdx, length)
        segmentIdx = length - copySwapAmount
        System.arraycopy(tmp, 0, working, segmentIdx, copySwapAmount)
        segmentIdx = copySwapAmount
        System.arraycopy(tmp, segmentIdx, working, 0, length - segmentIdx)
    }

    // Reversal runs after rotation, so the two steps do not commute: "cdeab" becomes "baedc".
    if (copyMode) {
        branchState = (branchSeed + 11) % 128
        val reversed = CharArray(length)
        for (idx in 0 until length) {
            reversed[idx] = working[length - idx - 1]
        }
        working = reversed
    }

    // Runs last, after filtering, rotation and reversal; Char minus Int gives a Char, so an
    // opcodes[2] of 3 turns 'd' into 'a'.
    if (flagMode > 0) {
        for (i in 0 until length) {
            branchState = (branchSeed + 39) % 128
            working[i] = (working[i] - opcodes[2]).toChar()
        }
    }

    outRef[0] = String(working)
}

/**
 * Decodes each character through reflectively resolved methods keyed by [key],
 * XOR-ing with [longKey]. The result is stored in `outRef[0]`.
 */
private fun decodeWithKey(
    base64: String,
    key: Int,
    outRef: Array<Any?>,
) {
    val entryCheck = branchSeed + 7
    branchState = entryCheck % 128
    if (entryCheck % 2 != 0) {
        throw NullPointerException()
    }
    // state carries both the key and the current index to the invoked Methods, which receive it
    // twice as their Object arguments.
    val characters = base64.toCharArray()
    val state = DecodeState()
    state.key = key
    val len = characters.size
    val serializedLong = LongArray(len)
    state.index = 0
    branchSeed = (branchState + 17) % 128
    // First pass: each character's code, together with state, is turned into a Long by the Method
    // with id 312388328, and the Long is masked before storing.
    while (state.index < characters.size) {
        val index = state.index
        val char = characters[index]
        val serializedValue =
            try {
                var method = MethodLookup.lookupCached(312388328)
                if (method == null) {
                    method =
                        MethodLookup.resolveMethod(
                            (ViewConfiguration.getEdgeSlop() shr 16) + 76,
                            Gravity.getAbsoluteGravity(0, 0) + 4887,
                            Color.green(0).toChar(),
                            1400287156,
                            false,
                            decodeStringB(0, 0, 0xb),
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java),
                        )
                }
                (method as Method).invoke(null, char.code, state, state) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        // The mask longKey xor constant is the same for every index, so each stored value differs
        // from the Method's result by one fixed XOR.
        serializedLong[index] = serializedValue xor (longKey xor 0xbe6d12cb61730ec6uL.toLong())
        // Advances state.index.
        try {
            // As with the first loop's other call, this loop ends only if the invoked Method
            // advances state.index.
            var method = MethodLookup.lookupCached(1009043989)
            if (method == null) {
                method =
                    MethodLookup.resolveMethod(
                        87 - TextUtils.indexOf("", "", 0),
                        14301 - KeyEvent.normalizeMetaState(0),
                        (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                        2110574409,
                        false,
                        "",
                        arrayOf<Class<*>>(Any::class.java, Any::class.java),
                    )
            }
            (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    // Second pass: index is reset to 0 so the stored Longs are read again from the start.
    val decoded = CharArray(len)
    state.index = 0
    while (state.index < characters.size) {
        val index = state.index
        val branchCheck = branchSeed + 31
        branchState = branchCheck % 128
        if (branchCheck % 2 != 0) {
            decoded[index] = serializedLong[index].toInt().toChar()
            try {
                var method = MethodLookup.lookupCached(1009043989)
                if (method == null) {
                    method =
                        MethodLookup.resolveMethod(
                            86 - TextUtils.lastIndexOf("", '0'),
                            14301 - ExpandableListView.getPackedPositionGroup(0L),
                            (ImageFormat.getBitsPerPixel(0) + 1).toChar(),
                            2110574409,
                            false,
                            "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java),
                        )
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Deliberate ArithmeticException on this branch.
            val trap = 36 / 0
            continue
        }
        // toInt keeps the low 32 bits and toChar the low 16, so each output char is the low 16
        // bits of the masked Long.
        decoded[index] = serializedLong[index].toInt().toChar()
        try {
            var method = MethodLookup.lookupCached(1009043989)
            if (method == null) {
                method =
                    MethodLookup.resolveMethod(
                        86 - KeyEvent.getModifierMetaStateMask().toByte(),
                        (ViewConfiguration.getJumpTapTimeout() shr 16) + 14301,
                        TextUtils.getTrimmedLength("").toChar(),
                        2110574409,
                        false,
                        "",
                        arrayOf<Class<*>>(Any::class.java, Any::class.java),
                    )
            }
            (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    // The output has one char for each input character of base64.
    outRef[0] = String(decoded)
}
