/*
 * Sends view, event and error tracking calls to MeliDataTracker, each under a path made by
 * appending the caller's key to a prefix that decodeArray decodes from an int array. decodeArray
 * first passes every keyTable entry through a method found by reflection, then runs a 16-round
 * block loop over the data, two ints per block, and writes the chars into an output slot. The
 * reflective method names come from decodeName, which walks nameTable. The object's init fills
 * nameTable and keyTable before any tracking call runs, and the paired state counters are stepped
 * modulo 128 as the methods run.
 */
package com.quanerex.android.facevalidation.obfuscated.tracking

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.quanerex.android.facevalidation.obfuscated.cipher.BlockState
import com.quanerex.android.facevalidation.obfuscated.reflect.MethodCache
import com.quanerex.android.melidata.MeliDataTracker
import java.lang.reflect.Method

object FaceValidationTracker {

    object PidCache {
        /**
         * Holds 0 until the first getPid call, which always refreshes it because the counter
         * starts at 0.
         */
        @JvmField
        var cachedPid = 0

        @JvmField
        var callCount = 0

        // Refreshes the cached process id once every 5224637 calls.
        @JvmStatic
        fun getPid(): Int {
            // The post-increment tests the old count, so calls number 0, 5224637, 10449274 and so
            // on re-read Process.myPid and every other call returns the stored value.
            if (callCount++ % 5224637 == 0) {
                cachedPid = android.os.Process.myPid()
            }
            return cachedPid
        }
    }

    private var nameTable: ByteArray? = null
    private var nameSeed: Int = 0
    /**
     * Round keys for decodeArray; it must be non-null there because the key count is read with a
     * non-null assertion.
     */
    private var keyTable: IntArray? = null

    private var decodeState = 0
    private var decodeStateNext = 0
    private var initState = 0
    private var initStateNext = 0
    private var trackState = 0
    private var trackStateNext = 0

    /**
     * initKeyTable has to run before any tracking call, since decodeArray reads keyTable on every
     * call.
     */
    init {
        initNameTable()
        decodeState = 0
        decodeStateNext = 1
        initState = 0
        initStateNext = 1
        trackState = 0
        trackStateNext = 1
        initKeyTable()
        View.getDefaultSize(0, 0)
        initState = (initStateNext + 69) % 128
    }

    @JvmStatic
    fun trackView(key: String, map: Map<String, Any>) {
        // The decoded prefix goes into out[0], is interned, and is followed directly by key with
        // no separator.
        val builder = StringBuilder(32)
        val encoded = intArrayOf()
        val length = 15 - TextUtils.indexOf("", '0')
        val out = arrayOfNulls<Any>(1)
        decodeArray(encoded, length, out)
        MeliDataTracker.trackView(builder.append((out[0] as String).intern()).append(key).toString())
            .withData(map)
            .send()
        val next = trackState + 101
        trackStateNext = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    @JvmStatic
    fun initKeyTable() {
        keyTable = intArrayOf()
    }

    @JvmStatic
    fun trackEvent(key: String, map: Map<String, Any>) {
        val builder = StringBuilder(32)
        val encoded = intArrayOf()
        val length = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 16
        val out = arrayOfNulls<Any>(1)
        decodeArray(encoded, length, out)
        MeliDataTracker.trackEvent(builder.append((out[0] as String).intern()).append(key).toString())
            .withData(map)
            .send()
        val next = trackStateNext + 99
        trackState = next % 128
        if (next % 2 != 0) {
            val unreachable = 73 / 0
        }
    }

    @JvmStatic
    fun trackError(key: String, map: Map<String, Any>, map2: Map<String, Any>) {
        // map2 is added after map, so when both hold the same key the value from map2 is the one
        // sent.
        val map1 = mutableMapOf<String, Any>()
        map1.putAll(map)
        map1.putAll(map2)
        val builder = StringBuilder(32)
        val encoded = intArrayOf()
        val length = 15 - ImageFormat.getBitsPerPixel(0)
        val out = arrayOfNulls<Any>(1)
        decodeArray(encoded, length, out)
        MeliDataTracker.trackError(builder.append((out[0] as String).intern()).append(key).toString())
            .withData(map1)
            .send()
        trackState = (trackStateNext + 93) % 128
    }

    // Builds a reflective method name from the name table.
    private fun decodeName(offset: Short, count: Byte, start: Int): String {
        var value = 110 - offset
        var position = 4 - start * 4
        val size = count * 4 + 1
        val table = nameTable
        val bytes = ByteArray(size)
        run fill@{
            var step: Int
            var written: Int
            if (table == null) {
                // Without a table the first step is the size itself, so the loop writes value -
                // size as the first byte.
                step = size
                written = 0
            } else {
                written = 1
                bytes[0] = value.toByte()
                if (written == size) {
                    return@fill
                }
                step = table[position].toInt()
            }
            while (true) {
                position++
                value -= step
                bytes[written++] = value.toByte()
                if (written == size) {
                    break
                }
                step = table!![position].toInt()
            }
        }
        // Each byte becomes one char with a zero high byte.
        return String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
    }

    @JvmStatic
    fun initNameTable() {
        nameTable = byteArrayOf()
        nameSeed = 108
    }

    // Decrypts the block data with the key table and stores the text in out[0].
    private fun decodeArray(data: IntArray, textLength: Int, out: Array<Any?>) {
        // block holds four 16-bit halves of the current 64-bit block, and chars gets two chars per
        // data int.
        val state = BlockState()
        val block = CharArray(4)
        val chars = CharArray(data.size * 2)
        var sizingKeys = keyTable
        if (sizingKeys != null) {
            val mapped = IntArray(sizingKeys.size)
            for (index in sizingKeys.indices) {
                val key = sizingKeys[index]
                mapped[index] = try {
                    // A cached Method is used when MethodCache.lookup finds one; otherwise resolve
                    // builds it from the given numbers and the decoded name. The method takes one
                    // int and its result replaces the key.
                    val method = MethodCache.lookup(182618883) ?: MethodCache.resolve(
                        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 67,
                        TypedValue.complexToFloat(0).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } + 4016,
                        (SystemClock.currentThreadTimeMillis().compareTo(-1L) + 30366).toChar(),
                        973868870,
                        false,
                        decodeName(0, 0, 0),
                        arrayOf<Class<*>>(Int::class.java)
                    )
                    (method as Method).invoke(null, key) as Int
                } catch (e: Throwable) {
                    // Reflective invoke wraps the target's exception, so the cause is rethrown to
                    // surface the original error.
                    throw e.cause ?: e
                }
            }
            decodeStateNext = (decodeState + 9) % 128
            sizingKeys = mapped
        }
        // Both mapping passes transform the same keyTable, so keyCount also fits the second mapped
        // array copied into keys.
        val keyCount = sizingKeys!!.size
        val keys = IntArray(keyCount)
        var sourceKeys = keyTable
        if (sourceKeys != null) {
            decodeState = (decodeStateNext + 23) % 128
            val mapped = IntArray(sourceKeys.size)
            for (index in sourceKeys.indices) {
                val key = sourceKeys[index]
                mapped[index] = try {
                    val method = MethodCache.lookup(182618883) ?: MethodCache.resolve(
                        67 - TextUtils.indexOf("", ""),
                        ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 4016,
                        (ImageFormat.getBitsPerPixel(0) + 30368).toChar(),
                        973868870,
                        false,
                        decodeName(0, 0, 0),
                        arrayOf<Class<*>>(Int::class.java)
                    )
                    (method as Method).invoke(null, key) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            sourceKeys = mapped
        }
        // The loop below reads keys[0] to keys[17], so keyTable needs at least 18 entries.
        System.arraycopy(sourceKeys, 0, keys, 0, keyCount)
        state.index = 0
        // Nothing in the loop body assigns state.index, so the loop ends only if the method
        // invoked at the end of each block, which receives state, advances it.
        while (state.index < data.size) {
            val index = state.index
            val word = data[index]
            // Int.toChar keeps the low 16 bits, so each int splits into a high and a low half that
            // are joined again on the next lines.
            block[0] = (word shr 16).toChar()
            block[1] = word.toChar()
            block[2] = (data[index + 1] shr 16).toChar()
            block[3] = data[index + 1].toChar()
            state.left = (block[0].code shl 16) + block[1].code
            state.right = (block[2].code shl 16) + block[3].code
            BlockState.reorderKeys(keys)
            for (round in 0 until 16) {
                // In each round the left half is mixed with that round's key, passed through
                // roundFunction, and combined with the state by the reflective call. The result
                // becomes the new right half while the old right half moves to the left.
                state.left = state.left xor keys[round]
                val mixed = BlockState.roundFunction(state.left)
                val next = try {
                    val method = MethodCache.lookup(-1703721543) ?: MethodCache.resolve(
                        101 - (ViewConfiguration.getTapTimeout() shr 16),
                        TextUtils.indexOf("", '0') + 6293,
                        (Gravity.getAbsoluteGravity(0, 0) + 51703).toChar(),
                        -1432501764,
                        false,
                        decodeName(3, 0, 0),
                        arrayOf<Class<*>>(Any::class.java, Int::class.java, Any::class.java, Any::class.java)
                    )
                    (method as Method).invoke(null, state, mixed, state, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                state.left = state.right
                state.right = next
            }
            // Swaps the halves back after the last round, then mixes in keys[16] and keys[17].
            val left = state.left
            val swapped = state.right
            state.left = swapped
            state.right = left
            val newRight = left xor keys[16]
            state.right = newRight
            val newLeft = swapped xor keys[17]
            state.left = newLeft
            // ushr keeps the high half free of sign bits before it is narrowed to a char.
            block[0] = (newLeft ushr 16).toChar()
            block[1] = newLeft.toChar()
            block[2] = (newRight ushr 16).toChar()
            block[3] = newRight.toChar()
            BlockState.reorderKeys(keys)
            val position = state.index
            // Block index i fills chars 2i through 2i+3, matching the two data ints it was read
            // from.
            chars[position * 2] = block[0]
            chars[(position * 2) + 1] = block[1]
            chars[(position * 2) + 2] = block[2]
            chars[(position * 2) + 3] = block[3]
            try {
                val method = MethodCache.lookup(505052851) ?: MethodCache.resolve(
                    MotionEvent.axisFromString("") + 66,
                    Color.red(0) + 4755,
                    (android.os.Process.myTid() shr 22).toChar(),
                    787806966,
                    false,
                    decodeName(2, 0, 0),
                    arrayOf<Class<*>>(Any::class.java, Any::class.java)
                )
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Only the first textLength chars become the result, so textLength must not exceed twice
        // the size of data.
        out[0] = String(chars, 0, textLength)
    }
}
