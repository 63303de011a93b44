/*
 * ChallengeResult pairs an integer code with a retryable flag, and its companion's fromError maps
 * FV error types to such pairs. Before returning, fromError reads a static long through a
 * reflectively resolved Field and compares it with a value from a reflectively named class and
 * method. On a mismatch it obtains a new state array, stores it and refreshes the stored longs; on
 * a match it reads the existing array back. It then compares two ints in that array and, if they
 * differ, calls a reflectively named method with a derived long. Text for toString, class names
 * and member names is built at runtime from the byte and char tables, and reflection targets are
 * cached in ReflectionCache under integer keys.
 */
package com.quanerex.android.facevalidation.obfuscated.challenge

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.quanerex.android.facevalidation.api.FVError
import com.quanerex.android.facevalidation.obfuscated.decoding.CharCursor
import com.quanerex.android.facevalidation.obfuscated.decoding.CharDecodeState
import com.quanerex.android.facevalidation.obfuscated.reflection.ReflectionCache

import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.ArrayList

/**
 * Immutable value holder: the constructor arguments are copied into private fields, and the public
 * code and retryable properties only read them back while stepping the shared static counters.
 */
class ChallengeResult(code: Int, retryable: Boolean) {
    private val codeValue: Int = code
    private val retryableValue: Boolean = retryable

    /**
     * Returns codeValue; every read also writes (flowCounter + 119) % 128 into flowCounterNext,
     * e.g. 0 becomes 119.
     */
    val code: Int
        get() {
            val counter = flowCounter
            val value = codeValue
            val next = counter + 119
            flowCounterNext = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return value
        }

    /**
     * Returns retryableValue; every read also sets flowCounterNext to (flowCounter + 1) % 128,
     * e.g. 0 becomes 1.
     */
    val retryable: Boolean
        get() {
            val next = flowCounter + 1
            flowCounterNext = next % 128
            val value = retryableValue
            if (next % 2 == 0) {
                29 / 0
            }
            return value
        }

    /**
     * Equality needs the same class, the same code and the same flag, checked in that order, so
     * fromError's (2, true) for a token error and (2, false) for an invalid transaction id are not
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        var counter = flowCounter
        flowCounterNext = (counter + 1) % 128
        if (this === other) {
            return true
        }
        if (other !is ChallengeResult) {
            return false
        }
        if (codeValue != other.codeValue) {
            return false
        }
        if (retryableValue != other.retryableValue) {
            counter += 101
            flowCounterNext = counter % 128
            return false
        }
        counter += 81
        flowCounterNext = counter % 128
        if (counter % 2 == 0) {
            85 / 0
        }
        return true
    }

    /**
     * When flowCounter + 65 is odd, the hash is codeValue * 31 plus 1231 for a retryable result or
     * 1237 otherwise; e.g. flowCounter 0 gives 65, and code 3 retryable gives 93 + 1231 = 1324.
     */
    override fun hashCode(): Int {
        val counter = flowCounter + 65
        var next = counter % 128
        flowCounterNext = next
        val result = if (counter % 2 == 0) {
            codeValue shr 20 shl (if (retryableValue) 1231 else 1237)
        } else {
            codeValue * 31 + (if (retryableValue) 1231 else 1237)
        }
        // Unlike the getters, this writes flowCounter itself: from flowCounter 0, next is 65, then
        // 65 + 113 = 178, and flowCounter becomes 50.
        next += 113
        flowCounter = next % 128
        if (next % 2 != 0) {
            48 / 0
        }
        return result
    }

    /**
     * Builds the text as decoded piece, code, decoded piece, retryable flag, decoded piece, in
     * that order, starting from a builder with capacity 56.
     */
    override fun toString(): String {
        val builder = StringBuilder(56)
        // Each decodeText call writes its String into slot 0 of a fresh one-element array, which
        // is then cast and interned before being appended.
        val firstOffset = ViewConfiguration.getMaximumDrawingCacheSize() shr 24
        val firstPart = arrayOfNulls<Any>(1)
        decodeText("", firstOffset, firstPart)
        val withCode = builder.append((firstPart[0] as String).intern()).append(codeValue)
        val secondOffset = View.resolveSizeAndState(0, 0, 0)
        val secondPart = arrayOfNulls<Any>(1)
        decodeText("", secondOffset, secondPart)
        val withRetryable = withCode.append((secondPart[0] as String).intern()).append(retryableValue)
        val thirdOffset = View.MeasureSpec.makeMeasureSpec(0, 0)
        val thirdPart = arrayOfNulls<Any>(1)
        decodeText("", thirdOffset, thirdPart)
        val text = withRetryable.append((thirdPart[0] as String).intern()).toString()
        // Advances flowCounter to (flowCounterNext + 43) % 128 after the text has been built.
        val next = flowCounterNext + 43
        flowCounter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return text
    }

    companion object {
        /**
         * Byte table read by decodeString; it is replaced by initStringKeys during companion
         * initialization.
         */
        private var stringKeys: ByteArray? = null
        private var stringKeyOffset = 0

        /**
         * Long key set by initKey; decodeText passes it, xored with a constant, to
         * CharDecodeState.transform, and also passes it unchanged to the per-character helper.
         */
        private var key = 0L

        /**
         * Counters that decodeText updates modulo 128; they are distinct from Decoder.sequenceA
         * and Decoder.sequenceB, which fromError uses.
         */
        private var sequenceA = 0
        private var sequenceB = 0

        private var initCounter = 0
        private var initCounterNext = 0
        /**
         * Shared by the getters, equals, hashCode and toString. Every write takes a non-negative
         * counter plus a positive constant modulo 128, so starting from 0 and 1 both stay within
         * 0..127.
         */
        private var flowCounter = 0
        private var flowCounterNext = 0

        /**
         * Runs the table and key setup before the counters are reset, so decodeString and
         * decodeText find stringKeys and key already assigned on first use.
         */
        init {
            initStringKeys()
            sequenceA = 0
            sequenceB = 1
            initCounter = 0
            initCounterNext = 1
            flowCounter = 0
            flowCounterNext = 1
            initKey()
            ViewConfiguration.getKeyRepeatTimeout()
            ViewConfiguration.getTapTimeout()
            val next = initCounterNext + 9
            initCounter = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
        }

        /**
         * Sets the key that decodeText reads; it runs at the end of companion initialization.
         */
        fun initKey() {
            key = 8211244993973705948L
        }

        /**
         * Installs the byte table that decodeString walks.
         */
        fun initStringKeys() {
            stringKeys = ByteArray(0)
            stringKeyOffset = 184
        }

        /** Decodes an obfuscated text into out[0], using reflectively resolved helpers. */
        private fun decodeText(text: String?, offset: Int, out: Array<Any?>) {
            // Updates sequenceA from sequenceB + 59 on entry, before any decoding work.
            val entry = sequenceB + 59
            sequenceA = entry % 128
            if (entry % 2 != 0) {
                throw NullPointerException()
            }
            val chars = text?.toCharArray()
            val state = CharDecodeState()
            // The transformed array's first four chars act as a repeating mask, and only positions
            // from 4 onward are decoded and returned.
            val decoded = CharDecodeState.transform(key xor 0x1a19000b4d66ebbcL, chars, offset)
            state.position = 4
            // The loop runs only while position is below decoded.size, so an array of four or
            // fewer chars skips decoding entirely.
            while (state.position < decoded.size) {
                sequenceA = (sequenceB + 91) % 128
                val position = state.position
                state.index = position - 4
                // Each char is xored with the mask char at position % 4, e.g. position 6 uses
                // decoded[2], and it is sent as a long along with its zero-based output index
                // position - 4.
                val mixed = (decoded[position].code xor decoded[position % 4].code).toLong()
                val index = (position - 4).toLong()
                val currentKey = key
                val decodedChar: Char = try {
                    // The helper is fetched from ReflectionCache by integer key. On a miss it is
                    // resolved from platform-derived arguments and three long parameter types,
                    // then invoked statically to return the decoded Char.
                    var method = ReflectionCache.lookup(724548799)
                    if (method == null) {
                        val nanos = SystemClock.elapsedRealtimeNanos()
                        val first = 97 - nanos.compareTo(0L)
                        val threadMillis = SystemClock.currentThreadTimeMillis()
                        val second = threadMillis.compareTo(-1L) + 12532
                        val marker = View.resolveSize(0, 0).toChar()
                        val longType = Long::class.java
                        method = ReflectionCache.resolve(
                            first, second, marker, -772730845, false, "",
                            arrayOf<Class<*>>(longType, longType, longType)
                        )
                    }
                    (method as Method).invoke(null, mixed, index, currentKey) as Char
                } catch (e: Throwable) {
                    // Rethrows the cause of the reflective invocation failure, so callers see the
                    // helper's own exception rather than its wrapper; if there is no cause, the
                    // original throwable is rethrown.
                    throw e.cause ?: e
                }
                decoded[position] = decodedChar
                // Nothing else in the loop changes state.position, so the loop ends only if this
                // helper, given state as both arguments, advances it.
                try {
                    var method = ReflectionCache.lookup(348392406)
                    if (method == null) {
                        val threadMillis = SystemClock.currentThreadTimeMillis()
                        val first = threadMillis.compareTo(-1L) + 67
                        val second = TextUtils.indexOf("", "", 0) + 2203
                        val marker = (View.resolveSize(0, 0) + 17712).toChar()
                        val seed: Byte = 0
                        val start = (seed - 1).toByte()
                        method = ReflectionCache.resolve(
                            first, second, marker, -300243126, false,
                            decodeString(seed.toShort(), start, (start + 1).toByte()),
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Drops the four mask chars, so the result is size - 4 chars long; an array shorter
            // than four chars makes this constructor throw.
            out[0] = String(decoded, 4, decoded.size - 4)
        }

        /**
         * Builds 1 - 4 * count bytes, so count must be zero or negative. The first byte comes from
         * seed * 2 + 69, and each following byte adds stringKeys at an index that starts at start
         * + 4 and is incremented before each read. The bytes are read as ISO-8859-1.
         */
        private fun decodeString(seed: Short, start: Byte, count: Byte): String {
            var index = start + 4
            var value = seed * 2 + 69
            val scaledCount = count * 4
            val keys = stringKeys
            val result = ByteArray(1 - scaledCount)
            val last = 0 - scaledCount
            var position = 0
            // With a null table, index is folded into the first byte, and any result longer than
            // one byte then fails on keys!!.
            if (keys == null) {
                value += index
            }
            while (true) {
                result[position] = value.toByte()
                // Exits after writing the byte at last = -4 * count, which is the final slot of
                // the array.
                if (position == last) {
                    return String(result, Charsets.ISO_8859_1)
                }
                index++
                position++
                value += keys!![index]
            }
        }

        /**
         * Maps each known FV error type to its code and retry flag; only the camera-permission and
         * invalid-transaction-id branches set retryable to false, and any other Error yields code
         * 0 with retryable true.
         */
        fun fromError(error: Error): ChallengeResult {
            val entry = Decoder.sequenceA + 121
            Decoder.sequenceB = entry % 128
            if (entry % 2 == 0) {
                throw NullPointerException()
            }
            // The mapping is computed first, but it is returned only after the reflective checks
            // below complete without throwing.
            val result = when (error) {
                is FVError.FVTokenGenerationError -> {
                    ChallengeResult(2, true)
                }
                is FVError.FVChallengeSessionApiError -> {
                    ChallengeResult(3, true)
                }
                is FVError.FVCameraPermissionsNotAvailableError -> {
                    ChallengeResult(4, false)
                }
                is FVError.FVGooglePlayServicesNotAvailableError -> {
                    ChallengeResult(5, true)
                }
                is FVError.FVFaceDetectorNotAvailableError -> {
                    ChallengeResult(6, true)
                }
                is FVError.FVIqaQualityNotAvailableError -> {
                    ChallengeResult(7, true)
                }
                is FVError.FVCameraNotStartedCorrectlyError -> {
                    ChallengeResult(9, true)
                }
                is FVError.FVVideoNotStartedCorrectlyError -> {
                    ChallengeResult(12, true)
                }
                is FVError.FVGeneratedSelfieBlobError -> {
                    ChallengeResult(13, true)
                }
                is FVError.FVVideoNotFinishedCorrectlyError -> {
                    ChallengeResult(15, true)
                }
                is FVError.FVSessionExpiredError -> {
                    ChallengeResult(17, true)
                }
                is FVError.FVSelfieUploadError -> {
                    ChallengeResult(14, true)
                }
                is FVError.FVInvalidSelfieResultError -> {
                    ChallengeResult(16, true)
                }
                is FVError.FVInvalidTransactionIdError -> {
                    ChallengeResult(2, false)
                }
                else -> {
                    ChallengeResult(0, true)
                }
            }

            // Fetches the field holding the stored long, resolving it on a cache miss with a name
            // built by decodeIdentifier from tableA values at indexes 11 and 30.
            var storedField = ReflectionCache.lookup(28189097)
            if (storedField == null) {
                val first = 66 - (Process.getThreadPriority(0) + 20 shr 6)
                val second = TextUtils.getCapsMode("", 0, 0) + 2077
                val marker = (Color.rgb(0, 0, 0) + 16832516).toChar()
                val keys = Decoder.tableA!!
                val count = keys[11]
                val start = keys[30]
                val name = arrayOfNulls<Any>(1)
                Decoder.decodeIdentifier(count, (count + 1).toByte(), start, name)
                storedField = ReflectionCache.resolve(first, second, marker, -76509899, false, name[0] as String, null)
            }
            // Reads the field as a static long, since the receiver passed is null.
            val stored = (storedField as Field).getLong(null)

            // Class and method names come from charTable through decodeChars; the named declared
            // method takes no arguments and is invoked statically to produce current.
            val valueClassStart = -1 - TextUtils.lastIndexOf("", '0')
            val valueClassLength = 22 - (Process.getThreadPriority(0) + 20 shr 6)
            val minVolume = AudioTrack.getMinVolume()
            val valueClassSeed = ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 19550).toChar()
            val valueClassName = arrayOfNulls<Any>(1)
            Decoder.decodeChars(valueClassStart, valueClassLength, valueClassSeed, valueClassName)
            val valueClass = Class.forName((valueClassName[0] as String).intern())
            val valueMethodStart = View.getDefaultSize(0, 0) + 22
            val complex = TypedValue.complexToFloat(0)
            val valueMethodLength = 15 - (if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1)
            val valueMethodSeed = (13074 - TextUtils.indexOf("", "", 0, 0)).toChar()
            val valueMethodName = arrayOfNulls<Any>(1)
            Decoder.decodeChars(valueMethodStart, valueMethodLength, valueMethodSeed, valueMethodName)
            val current = valueClass.getDeclaredMethod((valueMethodName[0] as String).intern()).invoke(null) as Long

            // Field for the mask long; its name comes from tableA values at indexes 22, 11 and 17.
            var maskField = ReflectionCache.lookup(2140839007)
            if (maskField == null) {
                val first = ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 67
                val second = (Process.myPid() shr 22) + 2077
                val volume = AudioTrack.getMinVolume()
                val marker = ((if (volume > 0.0f) 1 else if (volume == 0.0f) 0 else -1) + 55300).toChar()
                val keys = Decoder.tableA!!
                val count = (keys[22] - 1).toByte()
                val seed = keys[11]
                val start = (-keys[17]).toByte()
                val name = arrayOfNulls<Any>(1)
                Decoder.decodeIdentifier(count, seed, start, name)
                maskField = ReflectionCache.resolve(first, second, marker, -2059128637, false, name[0] as String, null)
            }

            val state: Array<*>
            // shl 52 ushr 52 keeps the mask's low 12 bits. With current 0x12345 and mask bits
            // 0x345, (0x12345 - 0x345) shr 12 = 0x12, so a stored value of 0x12 selects the branch
            // that reuses the state array.
            if (stored == (current - ((maskField as Field).getLong(null) shl 52 ushr 52)) shr 12) {
                var stateField = ReflectionCache.lookup(185630311)
                if (stateField == null) {
                    val first = 66 - KeyEvent.normalizeMetaState(0)
                    val second = AndroidCharacter.getMirror('0').code + 2029
                    val marker = (55300 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar()
                    val keys = Decoder.tableA!!
                    val count = (-keys[17]).toByte()
                    val start = keys[11]
                    val name = arrayOfNulls<Any>(1)
                    Decoder.decodeIdentifier(count, (count - 2).toByte(), start, name)
                    stateField = ReflectionCache.resolve(first, second, marker, -238103813, false, name[0] as String, null)
                }
                // Reuses the array already held in the state field, without calling the provider
                // again.
                state = (stateField as Field).get(null) as Array<*>
            } else {
                // Obtains a Context from a reflectively named class and public static no-arg
                // method; the result may be null.
                val contextClassStart = 37 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                val scrollFriction = ViewConfiguration.getScrollFriction()
                val contextClassLength = (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 25
                val contextClassSeed = (ViewConfiguration.getTouchSlop() shr 8).toChar()
                val contextClassName = arrayOfNulls<Any>(1)
                Decoder.decodeChars(contextClassStart, contextClassLength, contextClassSeed, contextClassName)
                val contextClass = Class.forName((contextClassName[0] as String).intern())
                val contextMethodStart = 63 - TextUtils.getOffsetAfter("", 0)
                val volume = AudioTrack.getMinVolume()
                val contextMethodLength = 18 - (if (volume > 0.0f) 1 else if (volume == 0.0f) 0 else -1)
                val contextMethodSeed = View.getDefaultSize(0, 0).toChar()
                val contextMethodName = arrayOfNulls<Any>(1)
                Decoder.decodeChars(contextMethodStart, contextMethodLength, contextMethodSeed, contextMethodName)
                var context = contextClass.getMethod((contextMethodName[0] as String).intern()).invoke(null) as Context?
                if (context != null) {
                    val next = Decoder.sequenceB + 125
                    var counter = next % 128
                    Decoder.sequenceA = counter
                    if (next % 2 != 0) {
                        throw NullPointerException()
                    }
                    // A ContextWrapper with no base context yields null, any other context is
                    // replaced by its applicationContext, and a null context stays null.
                    if (context is ContextWrapper) {
                        counter += 29
                        Decoder.sequenceB = counter % 128
                        context = if (context.baseContext == null) {
                            null
                        } else {
                            context.applicationContext
                        }
                    } else {
                        context = context.applicationContext
                    }
                }

                // The id method is called statically with the companion object itself as its Any
                // argument and must return an Int.
                val uptime = SystemClock.uptimeMillis()
                val idClassStart = uptime.compareTo(0L) + 80
                val idClassLength = 15 - KeyEvent.getModifierMetaStateMask().toByte()
                val idClassSeed = (TextUtils.lastIndexOf("", '0', 0) + 36497).toChar()
                val idClassName = arrayOfNulls<Any>(1)
                Decoder.decodeChars(idClassStart, idClassLength, idClassSeed, idClassName)
                val idClass = Class.forName((idClassName[0] as String).intern())
                val idMethodStart = (ViewConfiguration.getTouchSlop() shr 8) + 97
                val idMethodLength = (ViewConfiguration.getEdgeSlop() shr 16) + 16
                val idMethodSeed = (28365 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()
                val idMethodName = arrayOfNulls<Any>(1)
                Decoder.decodeChars(idMethodStart, idMethodLength, idMethodSeed, idMethodName)
                val id = idClass.getMethod((idMethodName[0] as String).intern(), Any::class.java).invoke(null, this) as Int

                // The provider is invoked with the context, the id, 0 and a constant, and must
                // return an array; exceptions from the reflective call are unwrapped to their
                // cause.
                state = try {
                    val arguments = arrayOf<Any?>(context, id, 0, -501489230)
                    val providerStart = 113 - Drawable.resolveOpacity(0, 0)
                    val providerLength = (ViewConfiguration.getLongPressTimeout() shr 16) + 57
                    val length = PointF.length(0.0f, 0.0f)
                    val providerSeed = (22684 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)).toChar()
                    val providerClassName = arrayOfNulls<Any>(1)
                    Decoder.decodeChars(providerStart, providerLength, providerSeed, providerClassName)
                    val providerClass = Class.forName((providerClassName[0] as String).intern())
                    // The provider's method name is decoded from tableC using entry 21 as seed,
                    // count and start at once.
                    val seed = Decoder.tableC!![21]
                    val providerMethodName = arrayOfNulls<Any>(1)
                    Decoder.decodeName(seed, seed.toShort(), seed.toInt(), providerMethodName)
                    val intType = Int::class.java
                    providerClass.getMethod(providerMethodName[0] as String, Context::class.java, intType, intType, intType)
                        .invoke(null, *arguments) as Array<*>
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // Writes the new array into the state field, so a later call that passes the
                // comparison reads this array back.
                var stateField = ReflectionCache.lookup(185630311)
                if (stateField == null) {
                    val first = ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 67
                    val second = 2076 - Process.getGidForName("")
                    val marker = ((ViewConfiguration.getScrollBarSize() shr 8) + 55300).toChar()
                    val keys = Decoder.tableA!!
                    val count = (-keys[17]).toByte()
                    val start = keys[11]
                    val name = arrayOfNulls<Any>(1)
                    Decoder.decodeIdentifier(count, (count - 2).toByte(), start, name)
                    stateField = ReflectionCache.resolve(first, second, marker, -238103813, false, name[0] as String, null)
                }
                (stateField as Field).set(null, state)

                // Gets a fresh long from the same kind of reflective call as current; any
                // Exception is replaced by a RuntimeException that has neither a message nor a
                // cause.
                val refreshed: Long = try {
                    val refreshClassStart = -1 - Process.getGidForName("")
                    val refreshClassLength = 22 - Color.red(0)
                    val elapsed = SystemClock.elapsedRealtime()
                    val refreshClassSeed = (19551 - elapsed.compareTo(0L)).toChar()
                    val refreshClassName = arrayOfNulls<Any>(1)
                    Decoder.decodeChars(refreshClassStart, refreshClassLength, refreshClassSeed, refreshClassName)
                    val refreshClass = Class.forName((refreshClassName[0] as String).intern())
                    val refreshMethodStart = 21 - ImageFormat.getBitsPerPixel(0)
                    val refreshMethodLength = Color.alpha(0) + 15
                    val refreshMethodSeed = (13074 - ExpandableListView.getPackedPositionType(0L)).toChar()
                    val refreshMethodName = arrayOfNulls<Any>(1)
                    Decoder.decodeChars(refreshMethodStart, refreshMethodLength, refreshMethodSeed, refreshMethodName)
                    refreshClass.getDeclaredMethod((refreshMethodName[0] as String).intern()).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }

                // Stores refreshed as the mask and refreshed shr 12 as the stored value. With
                // refreshed 0x12345, a later current of 0x12FFF still gives 0x12 and matches,
                // while 0x13345 gives 0x13 and takes this branch again.
                var refreshedMaskField = ReflectionCache.lookup(2140839007)
                if (refreshedMaskField == null) {
                    val first = 66 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                    val second = Process.getGidForName("") + 2078
                    val marker = (KeyEvent.keyCodeFromString("") + 55300).toChar()
                    val keys = Decoder.tableA!!
                    val count = (keys[22] - 1).toByte()
                    val seed = keys[11]
                    val start = (-keys[17]).toByte()
                    val name = arrayOfNulls<Any>(1)
                    Decoder.decodeIdentifier(count, seed, start, name)
                    refreshedMaskField = ReflectionCache.resolve(first, second, marker, -2059128637, false, name[0] as String, null)
                }
                (refreshedMaskField as Field).set(null, refreshed)

                var refreshedStoredField = ReflectionCache.lookup(28189097)
                if (refreshedStoredField == null) {
                    val friction = ViewConfiguration.getScrollFriction()
                    val first = 67 - (if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1)
                    val second = ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 2078
                    val marker = ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 55300).toChar()
                    val keys = Decoder.tableA!!
                    val count = keys[11]
                    val start = keys[30]
                    val name = arrayOfNulls<Any>(1)
                    Decoder.decodeIdentifier(count, (count + 1).toByte(), start, name)
                    refreshedStoredField = ReflectionCache.resolve(first, second, marker, -76509899, false, name[0] as String, null)
                }
                (refreshedStoredField as Field).set(null, refreshed shr 12)
                Decoder.sequenceB = (Decoder.sequenceA + 49) % 128
            }

            // The state array needs at least four elements, with IntArrays at indexes 0 and 3;
            // otherwise the casts or the index reads throw.
            val expected = (state[3] as IntArray)[0]
            val actual = (state[0] as IntArray)[0]
            if (actual != expected) {
                val names = ArrayList<Any?>()
                // A null entry list is tolerated and leaves names empty.
                val entries = state[1] as Array<String>?
                if (entries != null) {
                    for (index in entries.indices) {
                        names.add(entries[index])
                    }
                }
                // The constant's low 32 bits are zero, so the report holds expected xor actual in
                // its low 32 bits, e.g. 5 and 3 give 6 there, with the constant's upper bits above
                // it.
                val report = ((expected xor actual).toLong() and 0xffffffffL) xor 0x303156000000000L
                Decoder.sequenceB = (Decoder.sequenceA + 95) % 128
                try {
                    val keys = Decoder.tableC!!
                    val seed = keys[30]
                    val reportClassName = arrayOfNulls<Any>(1)
                    // Both the class name and the method name come from decodeName over tableC,
                    // keyed by entries 21, 30 and 76.
                    Decoder.decodeName(seed, (seed.toInt() or 0x40).toByte().toShort(), seed.toInt(), reportClassName)
                    val reportClass = Class.forName(reportClassName[0] as String)
                    val reportMethodName = arrayOfNulls<Any>(1)
                    Decoder.decodeName(keys[21], keys[30].toShort(), keys[76].toInt(), reportMethodName)
                    val longType = Long::class.java
                    // Calls the static method with the report and a second fixed long; a failure
                    // is unwrapped and propagates out of fromError, so no result is returned.
                    reportClass.getMethod(reportMethodName[0] as String, longType, longType).invoke(null, report, 50533736L)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The mapped result comes back unchanged whatever the checks found, unless one of them
            // threw.
            return result
        }

        /**
         * Holds the tables, key and counters behind fromError's name decoding; initTables must run
         * before any decode helper or any tableA read in fromError.
         */
        private object Decoder {
            /**
             * Key passed unchanged to the combining helper in decodeChars; it is set during
             * Decoder initialization.
             */
            var key = 0L

            var sequenceA = 0
            var sequenceB = 0

            var tempE = 0
            var tempF = 0

            /**
             * tableA feeds decodeIdentifier, and fromError also reads indexes 11, 17, 22 and 30
             * from it directly, so it must be non-null and long enough.
             */
            var tableA: ByteArray? = null
            var tableB: ByteArray? = null
            var tableC: ByteArray? = null
            /**
             * Source chars for decodeChars; every call reads charTable[start] through
             * charTable[start + length - 1].
             */
            var charTable: CharArray? = null

            var offsetA = 0
            var offsetB = 0
            var offsetC = 0

            /**
             * Tables are installed first, then the counters and key, so decodeChars can read
             * charTable and key once initialization ends.
             */
            init {
                initTables()
                tempE = 0
                tempF = 1
                sequenceA = 0
                sequenceB = 1
                charTable = CharArray(0)
                key = 8685207305137347216L
            }

            fun initTables() {
                tableB = ByteArray(0)
                offsetB = 92
                tableC = ByteArray(0)
                offsetC = 191
                tableA = ByteArray(0)
                offsetA = 26
            }

            /**
             * Produces 1 - 4 * count bytes; the first is seed * 3 + 98, and each next byte
             * subtracts tableB at an index starting from 3 - 3 * start, incremented before each
             * read. With count 0 the result is one byte and tableB is never read.
             */
            fun decodeLiteral(count: Int, seed: Int, start: Short): String {
                val scaledCount = count * 4
                var index = 3 - start * 3
                var value = seed * 3 + 98
                val keys = tableB
                val result = ByteArray(1 - scaledCount)
                val last = 0 - scaledCount
                var position = 0
                if (keys == null) {
                    value = -value + index
                }
                while (true) {
                    result[position] = value.toByte()
                    val nextPosition = position + 1
                    if (position == last) {
                        return String(result, Charsets.ISO_8859_1)
                    }
                    index++
                    value = -keys!![index] + value
                    position = nextPosition
                }
            }

            /**
             * Produces count + 6 bytes, e.g. count 0 gives six. The first byte is 118 - 19 * seed,
             * and each next byte adds tableC at an index starting from 5 * start + 4, then
             * subtracts 7.
             */
            fun decodeName(seed: Byte, count: Short, start: Int, out: Array<Any?>) {
                var index = start * 5 + 4
                val keys = tableC
                var value = 118 - seed * 19
                val result = ByteArray(count + 6)
                val last = count + 5
                var position = 0
                if (keys == null) {
                    val sum = value + index
                    index++
                    value = sum - 7
                }
                while (true) {
                    result[position] = value.toByte()
                    if (position == last) {
                        out[0] = String(result, Charsets.ISO_8859_1)
                        return
                    }
                    val step = keys!![index]
                    position++
                    index++
                    value = value + step - 7
                }
            }

            /**
             * Produces count * 4 + 2 bytes, e.g. count 1 gives six. The first byte is 118 - 17 *
             * seed, and each next byte subtracts tableA[index] and 7, with index starting at 9 -
             * start and incremented before each read. A negative length makes ByteArray throw.
             */
            fun decodeIdentifier(count: Byte, seed: Byte, start: Byte, out: Array<Any?>) {
                val keys = tableA
                var value = 118 - seed * 17
                val length = count * 4 + 2
                var index = 9 - start
                val result = ByteArray(length)
                var position = 0
                // With a null table only the first byte is computed, from length; any longer
                // result fails on keys!!.
                if (keys == null) {
                    value = length + -value - 7
                }
                while (true) {
                    val nextPosition = position + 1
                    result[position] = value.toByte()
                    if (nextPosition == length) {
                        out[0] = String(result, Charsets.ISO_8859_1)
                        return
                    }
                    index++
                    value = value + -keys!![index] - 7
                    position = nextPosition
                }
            }

            /** Decodes length chars of charTable from start into out[0], using reflectively resolved helpers. */
            fun decodeChars(start: Int, length: Int, seed: Char, out: Array<Any?>) {
                // The first pass turns each source char into a long through two reflective
                // helpers, and the second pass narrows those longs to chars.
                val cursor = CharCursor()
                val values = LongArray(length)
                cursor.index = 0
                // Steps Decoder's temporary counters modulo 128; they do not affect the decoded
                // output.
                tempF = (tempE + 57) % 128
                // The loop condition depends only on cursor.index, which is changed only by the
                // helper invoked with the cursor below, so that helper must advance it.
                while (cursor.index < length) {
                    val index = cursor.index
                    val source = charTable!![start + index]
                    val expanded: Long = try {
                        // First helper, cached under its key: it takes the char's code as an Int
                        // and returns a Long.
                        var method = ReflectionCache.lookup(1769496926)
                        if (method == null) {
                            method = ReflectionCache.resolve(
                                86 - (Process.myTid() shr 22),
                                1211 - TextUtils.lastIndexOf("", '0', 0, 0),
                                (9920 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar(),
                                -1817784894,
                                false,
                                "",
                                arrayOf<Class<*>>(Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, source.code) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val position = index.toLong()
                    val currentKey = key
                    // Second helper: it combines the expanded value with the char's position,
                    // Decoder.key and the seed's code, and its name comes from decodeLiteral with
                    // all-zero arguments.
                    val decodedValue: Long = try {
                        var method = ReflectionCache.lookup(-382118028)
                        if (method == null) {
                            val first = 68 - (Process.myPid() shr 22)
                            val second = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 2203
                            val marker = (17712 - View.MeasureSpec.getMode(0)).toChar()
                            val zero: Byte = 0
                            val name = decodeLiteral(zero.toInt(), zero.toInt(), zero.toShort())
                            val longType = Long::class.java
                            method = ReflectionCache.resolve(
                                first, second, marker, 333970408, false, name,
                                arrayOf<Class<*>>(longType, longType, longType, Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, expanded, position, currentKey, seed.code) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    values[index] = decodedValue
                    try {
                        var method = ReflectionCache.lookup(1794017063)
                        if (method == null) {
                            val first = View.resolveSizeAndState(0, 0, 0) + 102
                            val second = 7109 - KeyEvent.keyCodeFromString("")
                            val threadMillis = SystemClock.currentThreadTimeMillis()
                            val marker = (1 - threadMillis.compareTo(-1L)).toChar()
                            val zero: Byte = 0
                            val step = (zero + 1).toByte()
                            method = ReflectionCache.resolve(
                                first, second, marker, -1875891269, false,
                                decodeLiteral(zero.toInt(), step.toInt(), (step - 1).toShort()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    tempE = (tempF + 121) % 128
                }
                // Narrowing goes through toInt and then toChar, which keeps the low 16 bits, e.g.
                // 0x10041 becomes 0x0041.
                val chars = CharArray(length)
                // The cursor is reset and advanced again by the same cached helper, so both passes
                // visit the same indexes.
                cursor.index = 0
                while (cursor.index < length) {
                    val index = cursor.index
                    chars[index] = values[index].toInt().toChar()
                    try {
                        var method = ReflectionCache.lookup(1794017063)
                        if (method == null) {
                            val first = (ViewConfiguration.getJumpTapTimeout() shr 16) + 102
                            val second = 7109 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                            val marker = Color.argb(0, 0, 0, 0).toChar()
                            val zero: Byte = 0
                            val step = (zero + 1).toByte()
                            method = ReflectionCache.resolve(
                                first, second, marker, -1875891269, false,
                                decodeLiteral(zero.toInt(), step.toInt(), (step - 1).toShort()),
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // The result is exactly length chars long, one for each value computed in the
                // first pass.
                out[0] = String(chars)
            }
        }
    }
}
