/*
 * Sends analytics tracks through MeliDataTracker and TrackBuilder, building each track path from a
 * decoded name prefix followed by the caller's event name. Each of the three track methods derives
 * decode arguments from Android platform calls and calls decode, which fills a one-slot output
 * array, then interns that string and sends the track. decode maps each character through two
 * methods that MethodCache supplies and that are invoked reflectively, sharing a CipherState that
 * carries the current index and character between them, then rotates the result and optionally
 * reverses it. The init block must run initTables and resetSeed first, because decode reads seed
 * and decodeMask and decodeName reads decodeKey.
 */
package com.quanerex.android.facevalidation.obfuscated.ae

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.bbpos.bbdevice.Y2
import com.quanerex.android.facevalidation.obfuscated.cipher.CipherState
import com.quanerex.android.facevalidation.obfuscated.reflect.MethodCache
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.melidata.TrackBuilder
import com.quanerex.android.melidata.TrackType
import java.lang.reflect.Method
import java.util.LinkedHashMap

object EventDecoder {
    private var copyCounter: Int
    /**
     * Byte table read by decodeName; initTables sets it to an empty array, so only a name length
     * of zero, which never indexes the table, can be built from it.
     */
    private var decodeKey: ByteArray? = null

    /**
     * Its low bit becomes nameSeed in decode; after initTables sets 255, nameSeed is 1 and
     * nameLength is 0.
     */
    private var decodeMask: Int = 0
    private var pendingFlag: Int
    private var stepA: Int
    private var flagState: Int
    private var stepB: Int
    private var callCounter: Int
    @JvmField
    val holder: CacheHolder
    /**
     * Second argument of every per-character reflective call in decode; only resetSeed assigns it.
     */
    private var seed: Int = 0

    /**
     * initTables and resetSeed set the tables and the seed before any track method can reach
     * decode or decodeName.
     */
    init {
        initTables()
        stepA = 0
        stepB = 1
        callCounter = 0
        copyCounter = 1
        pendingFlag = 0
        flagState = 1
        resetSeed()
        AudioTrack.getMinVolume()
        ViewConfiguration.getMaximumFlingVelocity()
        TextUtils.getCapsMode("", 0, 0)
        holder = CacheHolder
        val step = copyCounter + 73
        callCounter = step % 128
        if (step % 2 != 0) {
            9 / 0
        }
    }

    object CacheHolder {
        @JvmField
        var cachedValue: Int = 0
        @JvmField
        var counter: Int = 0

        // Refreshes the cached value only once every 8594644 calls
        @JvmStatic
        fun getCachedValue(): Int {
            // The first call, with counter 0, fetches Y2.a(); calls 2 through 8594644 return the
            // cached value; call 8594645 fetches again.
            val currentValue = counter
            val timesUpdated = currentValue % 8594644
            counter = currentValue + 1
            if (timesUpdated != 0) {
                return cachedValue
            }
            cachedValue = Y2.a()
            return cachedValue
        }
    }

    /**
     * Decodes the name prefix, appends eventName and passes the path to MeliDataTracker.f,
     * attaching data before sending.
     */
    @JvmStatic
    fun trackView(
        eventName: String,
        data: Map<String, Any>
    ) {
        val sb = StringBuilder(32)
        // Both shifted terms are 0 for a timeout or velocity below 65536, which gives shift 8 and
        // charOffset 220.
        val shift = 8 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
        val charOffset = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 220
        val length = TextUtils.lastIndexOf("", '0', 0, 0) + 17
        val name = arrayOfNulls<Any>(1)
        decode(shift, charOffset, "", length, false, name)
        MeliDataTracker.f(sb.append((name[0] as String).intern()).append(eventName).toString())
            .withData(data)
            .send()
        flagState = (pendingFlag + 125) % 128
    }

    @JvmStatic
    fun resetSeed() {
        seed = -961929291
    }

    // Decodes an encoded string into out[0]: each char is offset and mapped through a
    // reflective call, then the result is optionally rotated and reversed.
    private fun decode(shift: Int, charOffset: Int, source: String, length: Int, reverse: Boolean, out: Array<Any?>) {
        // Each character is shifted by charOffset, then replaced by the result of the first
        // reflective call; the second call receives the shared state.
        val start = stepA + 117
        stepB = start % 128
        if (start % 2 == 0) {
            throw NullPointerException()
        }
        // source must hold at least length chars, because chars[index] is read for every index
        // below length.
        val chars = source.toCharArray()
        val state = CipherState()
        var result = CharArray(length)
        state.index = 0
        // The loop ends only once state.index reaches length; nothing here increments it, so the
        // reflective call that receives state has to move it forward.
        while (true) {
            val index = state.index
            if (index >= length) {
                break
            }
            // Stores the raw char in state.current and adds charOffset to its code; for example,
            // code 10 with offset 220 gives 230.
            val shifted = (charOffset + chars[index].also { state.current = it }.code).toChar()
            result[index] = shifted
            val key = seed
            val decoded = try {
                // The Method is looked up by key first; only on a miss are the resolve arguments
                // computed and passed to MethodCache.resolve.
                var method = MethodCache.cached(489738886)
                if (method == null) {
                    val classKey = TextUtils.lastIndexOf("", '0') + 3545
                    val tag = (View.combineMeasuredStates(0, 0) + 51304).toChar()
                    val nameKey = 70 - TextUtils.getOffsetBefore("", 0)
                    val nameSeed: Byte = 0
                    val nameLength: Byte = nameSeed
                    // nameSeed and nameLength are both 0, so decodeName returns a one-character
                    // name without reading decodeKey.
                    val methodName = decodeName(nameSeed.toInt(), nameLength, nameLength)
                    val parameterTypes = arrayOf<Class<*>>(Int::class.java, Int::class.java)
                    method = MethodCache.resolve(classKey, tag, nameKey, 988172702, false, methodName, parameterTypes)
                }
                (method as Method).invoke(null, shifted.code, key) as Char
            } catch (e: Throwable) {
                // Rethrows the cause, so an exception thrown inside the invoked method surfaces
                // instead of the reflective wrapper exception.
                throw e.cause ?: e
            }
            result[index] = decoded
            try {
                var method = MethodCache.cached(-303553502)
                if (method == null) {
                    val classKey = Color.argb(0, 0, 0, 0) + 6498
                    val tag = Color.argb(0, 0, 0, 0).toChar()
                    val nameKey = TextUtils.indexOf("", '0') + 62
                    // With decodeMask at 255, nameSeed is 1 and nameLength is 0, which again gives
                    // a one-character name.
                    val nameSeed = (decodeMask and 1).toByte()
                    val nameLength = (nameSeed - 1).toByte()
                    method = MethodCache.resolve(classKey, tag, nameKey, -901863622, false,
                        decodeName(nameSeed.toInt(), nameLength, nameLength),
                        arrayOf<Class<*>>(Any::class.java, Any::class.java))
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Rotates left by shift: with length 17 and shift 8, result[9..16] takes the first 8 chars
        // and result[0..8] takes the last 9. shift must not exceed length, or the copies go out of
        // bounds.
        if (shift > 0) {
            stepA = (stepB + 17) % 128
            state.offset = shift
            val rotated = CharArray(length)
            System.arraycopy(result, 0, rotated, 0, length)
            val offset = state.offset
            System.arraycopy(rotated, 0, result, length - offset, offset)
            val remaining = state.offset
            System.arraycopy(rotated, remaining, result, 0, length - remaining)
            stepA = (stepB + 115) % 128
        }
        // Builds a reversed copy on the branch that reads result[length - index - 1]; for example,
        // length 3 turns abc into cba.
        if (reverse) {
            stepA = (stepB + 37) % 128
            val reversed = CharArray(length)
            state.index = 0
            while (true) {
                val index = state.index
                if (index >= length) {
                    break
                }
                val step = stepA + 37
                stepB = step % 128
                if (step % 2 == 0) {
                    reversed[index] = result[(length shr index) % 1]
                    try {
                        var method = MethodCache.cached(-303553502)
                        if (method == null) {
                            val classKey = 6497 - TextUtils.indexOf("", '0', 0, 0)
                            val nanos = SystemClock.elapsedRealtimeNanos()
                            val tag = (nanos.compareTo(0L) - 1).toChar()
                            val nameKey = KeyEvent.keyCodeFromString("") + 61
                            val nameSeed = (decodeMask and 1).toByte()
                            val nameLength = (nameSeed - 1).toByte()
                            method = MethodCache.resolve(classKey, tag, nameKey, -901863622, false,
                                decodeName(nameSeed.toInt(), nameLength, nameLength),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java))
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    reversed[index] = result[length - index - 1]
                    try {
                        var method = MethodCache.cached(-303553502)
                        if (method == null) {
                            val classKey = 6498 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                            val tag = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar()
                            val nameKey = 109 - AndroidCharacter.getMirror('0').code
                            val nameSeed = (decodeMask and 1).toByte()
                            val nameLength = (nameSeed - 1).toByte()
                            method = MethodCache.resolve(classKey, tag, nameKey, -901863622, false,
                                decodeName(nameSeed.toInt(), nameLength, nameLength),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java))
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                stepB = (stepA + 117) % 128
            }
            result = reversed
        }
        val result2 = String(result)
        val end = stepB + 123
        stepA = end % 128
        if (end % 2 != 0) {
            33 / 0
        }
        // The string is returned through out[0], and callers cast it back to String.
        out[0] = result2
    }

    /**
     * Builds the path the same way as trackView and passes it to MeliDataTracker.d.
     */
    @JvmStatic
    fun trackEvent(
        eventName: String,
        data: Map<String, Any>
    ) {
        val sb = StringBuilder(32)
        val complexValue = TypedValue.complexToFloat(0)
        // complexToFloat(0) is 0, so the sign term is 0 and shift is 8.
        val shift = 8 - if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1
        val charOffset = TextUtils.getOffsetBefore("", 0) + 220
        val length = android.os.Process.getGidForName("") + 17
        val name = arrayOfNulls<Any>(1)
        decode(shift, charOffset, "", length, false, name)
        MeliDataTracker.d(sb.append((name[0] as String).intern()).append(eventName).toString())
            .withData(data)
            .send()
        val step = pendingFlag + 75
        flagState = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    @JvmStatic
    fun trackError(
        eventName: String,
        data: Map<String, Any>,
        errorData: Map<String, Any>
    ) {
        // Later puts win: a key present in both maps keeps its first position but takes the
        // errorData value, so data {a=1} and errorData {a=2} give {a=2}.
        val map = LinkedHashMap<String, Any>()
        map.putAll(data)
        map.putAll(errorData)
        val sb = StringBuilder(32)
        val cpuTime = android.os.Process.getElapsedCpuTime()
        // A positive CPU time gives shift 8, and a zero reading gives 9.
        val shift = 9 - cpuTime.compareTo(0)
        val charOffset = 220 - (ViewConfiguration.getJumpTapTimeout() shr 16)
        // Color.argb(0, 0, 0, 0) is 0, so length is 16.
        val length = Color.argb(0, 0, 0, 0) + 16
        val name = arrayOfNulls<Any>(1)
        decode(shift, charOffset, "", length, false, name)
        val path = sb.append((name[0] as String).intern()).append(eventName).toString()
        // Sent as an ERROR track carrying the merged map rather than data alone.
        TrackBuilder(TrackType.ERROR, path).withData(map).send()
        val step = pendingFlag + 73
        flagState = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    // Builds a name from the byte table; each byte becomes the char of its unsigned value
    private fun decodeName(base: Int, length: Byte, start: Byte): String {
        // The string has length * 3 + 1 chars; position starts at start * 2 + 4, and after each
        // char the next table byte is added to a running value.
        val last = length * 3
        val table = decodeKey
        var value = 116 - base * 2
        var position = start * 2 + 4
        val bytes = ByteArray(last + 1)
        var index = -1
        // With a null table, the first byte is last + position instead of 116 - base * 2.
        if (table == null) {
            value = last + position
            position++
            index = -1
        }
        while (true) {
            index++
            bytes[index] = value.toByte()
            if (index == last) {
                // Masking with 0xff turns each byte into a char from 0 to 255; byte -1 becomes
                // char 255.
                return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
            }
            value += table!![position]
            position++
        }
    }

    /**
     * Empties the byte table and sets every bit of decodeMask; init calls it before resetSeed.
     */
    @JvmStatic
    fun initTables() {
        decodeKey = ByteArray(0)
        decodeMask = 255
    }
}
