/*
 * Collects a fixed set of video format entries from an Android MediaFormat into a map, and also
 * offers a free-memory reading that refreshes only now and then. getMediaFormatMap passes the
 * format to dispatch, which works out a branch index from the selector, the offset and four values
 * from SeedProvider. The map builder calls dispatch again for each key, and several readers
 * repackage their arguments with a fallback and dispatch once more. Each reader that reads the
 * format itself expects an Any? array holding the format, the key and, where used, a fallback; it
 * checks containsKey first and keeps the fallback when the key is absent or the read throws.
 * previousState and stateCounter are shared by all calls and rewritten by each reader, so their
 * values depend on the order of every earlier call.
 */
package com.quanerex.android.facevalidation.obfuscated.media

import android.media.MediaFormat
import android.util.Base64
import com.facetec.sdk.C
import com.quanerex.android.facevalidation.obfuscated.seed.SeedProvider
import java.nio.ByteBuffer

/** Reads the entries of a [MediaFormat] into a map; every lookup is routed through [dispatch]. */
object MediaFormatReader {
    // scrambled counters mixed into every call
    private var previousState = 1
    /**
     * Second shared counter; the readers alternate writing it and previousState, and most updates
     * reduce a sum modulo 128.
     */
    private var stateCounter = 0

    /**
     * Last value taken from Runtime.freeMemory by readCachedFreeMemory; it is returned as is
     * between refreshes.
     */
    @JvmField
    var cachedFreeMemory = 0

    /**
     * Number of readCachedFreeMemory calls so far; it decides when cachedFreeMemory is refreshed.
     */
    @JvmField
    var invocationCount = 0

    /**
     * Reads an Int for args[1] from the MediaFormat in args[0], returning -1 when the key is
     * absent or the read throws; args[2] is cast to Number but its value is not used.
     */
    private fun getIntegerOrMinusOne(args: Array<Any?>): Any? {
        val format = args[0] as MediaFormat
        val key = args[1] as String
        (args[2] as Number).toInt()
        // The expression below equals start + 0x2b reduced modulo 128, e.g. start 100 gives 143 %
        // 128 = 15.
        val start = stateCounter
        previousState = ((start xor 0x2b) + ((start and 0x2b) shl 1)) % 128
        // Fallback returned when the key is missing or getInteger throws, since result is only
        // overwritten after a successful read.
        var result = -1
        try {
            // getInteger is only reached for a present key, so the missing-key case never depends
            // on the exception path.
            if (!format.containsKey(key)) {
                val state = stateCounter
                val mask = state and 0x33
                val lhs = ((state xor 0x33) or mask) shl 1
                val rhs = -((state or 0x33) and mask.inv())
                previousState = ((lhs and rhs) + (rhs or lhs)) % 128
            } else {
                val state = previousState
                stateCounter = C.y(state xor 0x68, (state and 0x68) shl 1, 1, 128)
                // A value stored under a non-integer type makes getInteger throw; the catch below
                // then leaves result at -1.
                result = format.getInteger(key)
                val next = previousState
                val lhs = (next and 0x49.inv()) or (next.inv() and 0x49)
                val rhs = -(-((next and 0x49) shl 1))
                stateCounter = (((lhs or rhs) shl 1) - (rhs xor lhs)) % 128
            }
            // Reached only when neither branch threw: previousState becomes stateCounter + 119
            // modulo 128, e.g. 10 gives 129 % 128 = 1.
            previousState = (stateCounter + 119) % 128
        } catch (e: Exception) {
            // a failed lookup keeps the fallback
        }
        val end = stateCounter
        val sum = (end xor 0xd) + ((end and 0xd) shl 1)
        previousState = sum % 128
        if (sum % 2 == 0) {
            7 / 0
            return result
        }
        return result
    }

    /**
     * Does not read the format itself: it repackages format and key with a Long fallback of -1 and
     * returns the Long that the nested dispatch produces.
     */
    private fun getLongOrMinusOne(args: Array<Any?>): Any? {
        val format = args[0] as MediaFormat
        val key = args[1] as String
        val state = stateCounter
        // (state and 0x18) + (state or 0x18) equals state + 0x18, so sum is state + 23, e.g. state
        // 0 gives 23.
        val sum = (state and 0x18) + (state or 0x18) - 1
        previousState = sum % 128
        val parity = sum % 2
        // The fallback is a Long, so the nested reader sees a boxed Long in args[2].
        val fallback: Long = -1L
        val nested = arrayOfNulls<Any>(3)
        val longValue: Long
        if (parity == 0) {
            nested[0] = format
            nested[1] = key
            nested[2] = fallback
            // Four seeds are fetched; the fourth one fetched goes into dispatch's seed1 slot, the
            // first into seed2, the third into seed3 and the second into seed4.
            val seed1 = SeedProvider.nextSeed()
            val seed2 = SeedProvider.nextSeed()
            val seed3 = SeedProvider.nextSeed()
            longValue = dispatch(650292688, SeedProvider.nextSeed(), seed1, seed3, nested, seed2, -650292680) as Long
            59 / 0
        } else {
            nested[0] = format
            nested[1] = key
            nested[2] = fallback
            val seed1 = SeedProvider.nextSeed()
            val seed2 = SeedProvider.nextSeed()
            val seed3 = SeedProvider.nextSeed()
            longValue = dispatch(650292688, SeedProvider.nextSeed(), seed1, seed3, nested, seed2, -650292680) as Long
        }
        // previousState becomes stateCounter + 37 modulo 128; stateCounter itself is left as the
        // nested dispatch left it.
        previousState = (stateCounter + 37) % 128
        return longValue
    }

    /**
     * Reads a String for args[1], falling back to args[2]; the fallback is replaced only when the
     * key exists and getString yields a non-null value.
     */
    private fun getStringOrDefault(args: Array<Any?>): Any? {
        val format = args[0] as MediaFormat
        val key = args[1] as String
        var result = args[2] as String?
        val start = stateCounter
        val startMask = start and 0x71
        val startEither = (start xor 0x71) or startMask
        // Because startEither is start or 0x71 and startMask is start and 0x71, the sum equals
        // start + 0x71, e.g. start 20 gives 133 % 128 = 5.
        previousState = ((startMask xor startEither) + ((startEither and startMask) shl 1)) % 128
        try {
            // The labelled block lets a non-null hit leave early and skip the updates below, while
            // a missing key and a null value both continue to the update at the end of the block.
            run lookup@{
                if (format.containsKey(key)) {
                    val state = stateCounter
                    val mask = state and 0x35
                    previousState = C.c(((state xor 0x35) or mask) shl 1, (-((state or 0x35) and mask.inv())).inv(), 1, 128)
                    // getString may give null; that case keeps the fallback rather than returning
                    // null.
                    val string = format.getString(key)
                    if (string != null) {
                        result = string
                        return@lookup
                    }
                    val next = previousState
                    val both = (next and 0x5e) + (next or 0x5e)
                    val sum = both.inv() + (both shl 1)
                    stateCounter = sum % 128
                    if (sum % 2 != 0) {
                        30 / 0
                    }
                }
                val state = stateCounter
                val mask = state and 0x37
                previousState = C.c(((state xor 0x37) or mask) shl 1, (-((state or 0x37) and mask.inv())).inv(), 1, 128)
            }
            val state = previousState
            // Runs after the labelled block on every path that did not throw, including the early
            // exit taken on a hit.
            stateCounter = (-2 - ((state xor 0x54) + ((state and 0x54) shl 1)).inv()) % 128
        } catch (e: Exception) {
            // a failed lookup keeps the fallback
        }
        val end = previousState
        val endMask = end and 0x27
        val rest = (end or 0x27) and endMask.inv()
        val twice = endMask shl 1
        val sum = ((rest or twice) shl 1) - (rest xor twice)
        stateCounter = sum % 128
        if (sum % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    /**
     * Reads a Float for args[1] and returns it as text, e.g. 29.97f becomes "29.97" and 30f
     * becomes "30.0"; args[2] is returned when the key is missing or the read throws.
     */
    private fun getFloatAsString(args: Array<Any?>): Any? {
        val format = args[0] as MediaFormat
        val key = args[1] as String
        var result = args[2] as String?
        val start = previousState
        val startMask = start and 0xb
        val startEither = (start xor 0xb) or startMask
        // Sum of start and 0xb modulo 128, e.g. start 125 gives 136 % 128 = 8.
        stateCounter = ((startMask xor startEither) + ((startEither and startMask) shl 1)) % 128
        try {
            if (format.containsKey(key)) {
                val state = stateCounter
                val mask = state and 0x75
                val rest = (state or 0x75) and mask.inv()
                val twice = mask shl 1
                previousState = ((rest xor twice) + ((rest and twice) shl 1)) % 128
                // A value stored under another type makes getFloat throw, leaving result as the
                // fallback.
                result = format.getFloat(key).toString()
                val next = previousState
                val lhs = ((next xor 0x1d) or (next and 0x1d)) shl 1
                val rhs = -((next.inv() and 0x1d) or (next and 0x1d.inv()))
                stateCounter = ((lhs and rhs) + (rhs or lhs)) % 128
            } else {
                val state = stateCounter
                val mask = state and 0x4d
                val lhs = ((state xor 0x4d) or mask) shl 1
                val rhs = -((state or 0x4d) and mask.inv())
                previousState = (((lhs or rhs) shl 1) - (rhs xor lhs)) % 128
            }
            // -2 - (x).inv() equals x - 1, so stateCounter becomes previousState + 105 modulo 128,
            // e.g. 30 gives 135 % 128 = 7.
            stateCounter = (-2 - (previousState + 106).inv()) % 128
        } catch (e: Exception) {
            // a failed lookup keeps the fallback
        }
        val end = previousState
        val endMask = end and 0x7d
        val sum = endMask - ((end xor 0x7d) or endMask).inv() - 1
        stateCounter = sum % 128
        if (sum % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    /**
     * Reads a ByteBuffer for args[1] and returns its remaining bytes as Base64 text; args[2] is
     * returned when the key is missing, the buffer is null or a read throws.
     */
    private fun getByteBufferAsBase64(args: Array<Any?>): Any? {
        val format = args[0] as MediaFormat
        val key = args[1] as String
        var result = args[2] as String?
        val start = previousState
        val startMask = start and 0x67
        val startEither = (start xor 0x67) or startMask
        stateCounter = ((startMask xor startEither) + ((startEither and startMask) shl 1)) % 128
        try {
            if (format.containsKey(key)) {
                val state = previousState
                // Equals state + 0x53 modulo 128.
                stateCounter = ((state xor 0x53) + ((state and 0x53) shl 1)) % 128
                // getByteBuffer can return null, which the branch below handles by leaving the
                // fallback.
                val byteBuffer = format.getByteBuffer(key)
                val buffer: ByteBuffer?
                if (byteBuffer != null) {
                    val next = stateCounter
                    val flipped = next xor 0x1d
                    val twice = (next and 0x1d) shl 1
                    previousState = ((flipped xor twice) + ((twice and flipped) shl 1)) % 128
                    // duplicate shares the content but has its own position and limit, so the get
                    // below does not advance the buffer held by the format and later readers see
                    // the same bytes.
                    buffer = byteBuffer.duplicate()
                    val after = stateCounter
                    previousState = ((after xor 0x3b) + ((after and 0x3b) shl 1)) % 128
                } else {
                    val next = stateCounter
                    val mask = next and 0x67
                    val either = (next xor 0x67) or mask
                    previousState = ((mask xor either) + ((either and mask) shl 1)) % 128
                    buffer = null
                }
                if (buffer != null) {
                    val next = previousState
                    stateCounter = (((next or 0x39) shl 1) - (next xor 0x39)) % 128
                    // Sized to the bytes between position and limit, e.g. position 0 and limit 24
                    // give 24 bytes.
                    val bytes = ByteArray(buffer.remaining())
                    buffer.get(bytes)
                    // Flag 2 is Base64.NO_WRAP, so the text has no line breaks; 24 bytes encode to
                    // 32 characters.
                    result = Base64.encodeToString(bytes, 2)
                    val after = stateCounter
                    val flipped = after xor 0x11
                    previousState = C.c(((after and 0x11) or flipped) shl 1, (-flipped).inv(), 1, 128)
                } else {
                    val next = previousState
                    // (next and 9) + (next or 9) equals next + 9 modulo 128.
                    stateCounter = ((next and 9) + (next or 9)) % 128
                }
            } else {
                val state = previousState
                // The xor plus the doubled and equals state + 0x65 modulo 128.
                stateCounter = (((state and 0x65.inv()) or (state.inv() and 0x65)) + ((state and 0x65) shl 1)) % 128
            }
            val state = stateCounter
            previousState = C.y(state and 0x4c, state or 0x4c, 1, 128)
        } catch (e: Exception) {
            // a failed lookup keeps the fallback
        }
        val end = previousState
        val endMask = end and 0x65
        val sum = ((end or 0x65) and endMask.inv()) + (endMask shl 1)
        stateCounter = sum % 128
        if (sum % 2 != 0) {
            31 / 0
        }
        return result
    }

    /** Picks the reader from the mixed arguments and runs it on [args]. */
    @JvmStatic
    fun dispatch(selector: Int, seed1: Int, seed2: Int, seed3: Int, args: Array<Any?>, seed4: Int, selectorOffset: Int): Any? {
        // Mixes selector, selectorOffset and the four seeds into maskA, maskB, union and a hash,
        // and C.z turns these into the branch index; only branch 5 reads or writes the counters
        // itself, every other branch leaves that to the reader it calls.
        val notSeed2 = seed2.inv()
        val maskA = (notSeed2 or selectorOffset).inv() or (selector or selectorOffset).inv()
        val union = selector or seed2
        val maskB = (seed2 or selectorOffset.inv()).inv() or (notSeed2 or selector.inv()).inv() or union.inv()
        val hash = C.b(seed1, -44904237, 1350191703 * seed3 + (selector + selectorOffset + seed4))
        // The index picks one of ten readers; any value outside 1 to 10 falls to the else arm,
        // which builds the full map.
        val index = C.z(
            hash,
            155058176,
            1845144771 * seed1 + (1507858311 * seed3 + (1657716305 * seed4 +
                (maskB * 918 + (union * 918 + (maskA * -918 + (selectorOffset * 1657715387 +
                (selector * 1657715387 + 2046152777))))))),
            417464320,
            1339949056 * hash + (-766246912 * seed1 + (-71041024 * seed3 + (266076160 * seed4 +
                (826660534 * maskB + (union * 826660534 + (-826660534 * maskA +
                (-560584373 * selectorOffset + (selector * -560584373 - 948043776))))))))
        )
        // All arms receive the same args array; the casts at the top of each reader run outside
        // its try, so a wrongly typed or too short array throws out of dispatch instead of
        // yielding a fallback.
        return when (index) {
            1 -> getIntegerOrMinusOne(args)
            2 -> getStringUnavailableFallback(args)
            3 -> getLongOrMinusOne(args)
            4 -> getStringKeyOrUnavailable(args)
            // Inline reader: repackages format and key with an Int fallback of -1, ignores any
            // args[2] passed in, and returns the nested result cast to Int.
            5 -> {
                val format = args[0] as MediaFormat
                val key = args[1] as String
                // stateCounter becomes previousState + 67 modulo 128.
                stateCounter = (previousState + 67) % 128
                val nested = arrayOf<Any?>(format, key, -1)
                val nestedSeed1 = SeedProvider.nextSeed()
                val nestedSeed2 = SeedProvider.nextSeed()
                val nestedSeed3 = SeedProvider.nextSeed()
                val intValue = dispatch(-945694878, SeedProvider.nextSeed(), nestedSeed1, nestedSeed3, nested, nestedSeed2, 945694879) as Int
                val state = previousState
                stateCounter = ((((state xor 0x11) or (state and 0x11)) shl 1) - ((state.inv() and 0x11) or (state and 0x11.inv()))) % 128
                intValue
            }
            6 -> getStringOrUnavailable(args)
            7 -> getFloatAsString(args)
            8 -> getIntAsLong(args)
            9 -> getByteBufferAsBase64(args)
            10 -> getStringOrDefault(args)
            else -> buildMediaFormatMap(args)
        }
    }

    /**
     * Reads an Int for args[1] and widens it to Long, e.g. 2000000 becomes 2000000L; -1L is
     * returned when the key is missing or the read throws. args[2] is cast to Number but its value
     * is not used.
     */
    private fun getIntAsLong(args: Array<Any?>): Any? {
        val format = args[0] as MediaFormat
        val key = args[1] as String
        (args[2] as Number).toLong()
        val start = previousState
        val startMask = start and 0x59
        val startEither = -(-((start xor 0x59) or startMask))
        val startSum = (startMask xor startEither) + ((startEither and startMask) shl 1)
        // startMask plus startEither works out to start + 0x59, reduced modulo 128.
        stateCounter = startSum % 128
        val parity = startSum % 2
        var result = -1L
        try {
            val containsKey: Boolean
            if (parity == 0) {
                containsKey = format.containsKey(key)
            } else {
                format.containsKey(key)
                throw NullPointerException()
            }
            val next: Int
            if (containsKey) {
                val state = stateCounter
                val lhs = (state and 0x4f.inv()) or (state.inv() and 0x4f)
                val rhs = -(-((state and 0x4f) shl 1))
                val sum = ((lhs or rhs) shl 1) - (rhs xor lhs)
                previousState = sum % 128
                val innerParity = sum % 2
                val integer: Int
                if (innerParity != 0) {
                    integer = format.getInteger(key)
                } else {
                    format.getInteger(key)
                    throw NullPointerException()
                }
                // Widening never loses precision, so every Int value maps exactly to the same
                // Long.
                result = integer.toLong()
                val after = previousState
                val either = after or 0x57
                val twice = either shl 1
                val negated = -((after and 0x57).inv() and either)
                next = ((twice or negated) shl 1) - (negated xor twice)
            } else {
                val state = previousState
                // (state and 0x1b) + (state or 0x1b) equals state + 0x1b; it is reduced modulo 128
                // on the next assignment.
                next = (state and 0x1b) + (state or 0x1b)
            }
            stateCounter = next % 128
            val state = stateCounter
            // Equals state + 0x3b modulo 128.
            previousState = ((state and 0x3b) + (state or 0x3b)) % 128
        } catch (e: Exception) {
            // a failed lookup keeps the fallback
        }
        val sum = stateCounter + 123
        previousState = sum % 128
        if (sum % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    /**
     * Repackages format and key with the literal "unavailable" as fallback, so that text is
     * returned whenever the nested reader keeps its fallback; the nested result is cast to String?
     * and may be null.
     */
    private fun getStringOrUnavailable(args: Array<Any?>): Any? {
        val format = args[0] as MediaFormat
        val key = args[1] as String
        // stateCounter becomes previousState + 115 modulo 128.
        stateCounter = (previousState + 115) % 128
        val nested = arrayOf<Any?>(format, key, "unavailable")
        val seed1 = SeedProvider.nextSeed()
        val seed2 = SeedProvider.nextSeed()
        val seed3 = SeedProvider.nextSeed()
        val value = dispatch(199628556, SeedProvider.nextSeed(), seed1, seed3, nested, seed2, -199628547) as String?
        val state = stateCounter
        val mask = state and 0x61
        val sum = (((state xor 0x61) or mask) shl 1) - (-((state or 0x61) and mask.inv())).inv() - 1
        previousState = sum % 128
        if (sum % 2 == 0) {
            throw NullPointerException()
        }
        return value
    }

    /**
     * Repackages format and key with "unavailable" as fallback and returns the nested String?
     * result.
     */
    private fun getStringUnavailableFallback(args: Array<Any?>): Any? {
        val format = args[0] as MediaFormat
        val key = args[1] as String
        val state = stateCounter
        val flipped = state xor 0x21
        val lhs = ((state and 0x21) or flipped) shl 1
        val rhs = -flipped
        val sum = ((lhs or rhs) shl 1) - (lhs xor rhs)
        previousState = sum % 128
        if (sum % 2 != 0) {
            val nested = arrayOf<Any?>(format, key, "unavailable")
            val seed1 = SeedProvider.nextSeed()
            val seed2 = SeedProvider.nextSeed()
            val seed3 = SeedProvider.nextSeed()
            val value = dispatch(-409449248, SeedProvider.nextSeed(), seed1, seed3, nested, seed2, 409449258) as String?
            stateCounter = (previousState + 111) % 128
            return value
        }
        val nested = arrayOf<Any?>(format, key, "unavailable")
        val seed1 = SeedProvider.nextSeed()
        val seed2 = SeedProvider.nextSeed()
        val seed3 = SeedProvider.nextSeed()
        dispatch(-409449248, SeedProvider.nextSeed(), seed1, seed3, nested, seed2, 409449258) as String?
        throw NullPointerException()
    }

    /**
     * Reads twelve entries in a fixed order, mime, width, height, bitrate, frame rate, csd-0,
     * csd-1, color standard, color transfer, color range, profile and level; the map keys use
     * underscores where the MediaFormat keys use hyphens, e.g. "frame-rate" is stored as
     * "frame_rate".
     */
    private fun buildMediaFormatMap(args: Array<Any?>): Any? {
        val format = args[0] as MediaFormat
        val state = previousState
        val mask = state and 0x5d
        val either = (state xor 0x5d) or mask
        // Equals state + 0x5d modulo 128.
        stateCounter = ((mask xor either) + ((either and mask) shl 1)) % 128
        val mimeArgs = arrayOf<Any?>(format, "mime")
        val mimeSeed1 = SeedProvider.nextSeed()
        val mimeSeed2 = SeedProvider.nextSeed()
        val mimeSeed3 = SeedProvider.nextSeed()
        // Each nested args array holds only the format and the key, with no fallback slot.
        val mime = "mime" to (dispatch(385166293, SeedProvider.nextSeed(), mimeSeed1, mimeSeed3, mimeArgs, mimeSeed2, -385166291) as String?)
        val widthArgs = arrayOf<Any?>(format, "width")
        val widthSeed1 = SeedProvider.nextSeed()
        val widthSeed2 = SeedProvider.nextSeed()
        val widthSeed3 = SeedProvider.nextSeed()
        // Width, height, the three colour keys, profile and level all use this selector pair and
        // cast the result to Int.
        val width = "width" to (dispatch(-1345154758, SeedProvider.nextSeed(), widthSeed1, widthSeed3, widthArgs, widthSeed2, 1345154763) as Int)
        val heightArgs = arrayOf<Any?>(format, "height")
        val heightSeed1 = SeedProvider.nextSeed()
        val heightSeed2 = SeedProvider.nextSeed()
        val heightSeed3 = SeedProvider.nextSeed()
        val height = "height" to (dispatch(-1345154758, SeedProvider.nextSeed(), heightSeed1, heightSeed3, heightArgs, heightSeed2, 1345154763) as Int)
        val bitrateArgs = arrayOf<Any?>(format, "bitrate")
        val bitrateSeed1 = SeedProvider.nextSeed()
        val bitrateSeed2 = SeedProvider.nextSeed()
        val bitrateSeed3 = SeedProvider.nextSeed()
        // Bitrate uses its own selector pair and is cast to Long.
        val bitrate = "bitrate" to (dispatch(-315057047, SeedProvider.nextSeed(), bitrateSeed1, bitrateSeed3, bitrateArgs, bitrateSeed2, 315057050) as Long)
        val frameRateArgs = arrayOf<Any?>(format, "frame-rate")
        val frameRateSeed1 = SeedProvider.nextSeed()
        val frameRateSeed2 = SeedProvider.nextSeed()
        val frameRateSeed3 = SeedProvider.nextSeed()
        val frameRate = "frame_rate" to (dispatch(481638274, SeedProvider.nextSeed(), frameRateSeed1, frameRateSeed3, frameRateArgs, frameRateSeed2, -481638270) as String?)
        val csd0Args = arrayOf<Any?>(format, "csd-0")
        val csd0Seed1 = SeedProvider.nextSeed()
        val csd0Seed2 = SeedProvider.nextSeed()
        val csd0Seed3 = SeedProvider.nextSeed()
        // csd-0 and csd-1 share one selector pair and are cast to String?.
        val csd0 = "csd_0" to (dispatch(-442886245, SeedProvider.nextSeed(), csd0Seed1, csd0Seed3, csd0Args, csd0Seed2, 442886251) as String?)
        val csd1Args = arrayOf<Any?>(format, "csd-1")
        val csd1Seed1 = SeedProvider.nextSeed()
        val csd1Seed2 = SeedProvider.nextSeed()
        val csd1Seed3 = SeedProvider.nextSeed()
        val csd1 = "csd_1" to (dispatch(-442886245, SeedProvider.nextSeed(), csd1Seed1, csd1Seed3, csd1Args, csd1Seed2, 442886251) as String?)
        val colorStandardArgs = arrayOf<Any?>(format, "color-standard")
        val colorStandardSeed1 = SeedProvider.nextSeed()
        val colorStandardSeed2 = SeedProvider.nextSeed()
        val colorStandardSeed3 = SeedProvider.nextSeed()
        val colorStandard = "color_standard" to (dispatch(-1345154758, SeedProvider.nextSeed(), colorStandardSeed1, colorStandardSeed3, colorStandardArgs, colorStandardSeed2, 1345154763) as Int)
        val colorTransferArgs = arrayOf<Any?>(format, "color-transfer")
        val colorTransferSeed1 = SeedProvider.nextSeed()
        val colorTransferSeed2 = SeedProvider.nextSeed()
        val colorTransferSeed3 = SeedProvider.nextSeed()
        val colorTransfer = "color_transfer" to (dispatch(-1345154758, SeedProvider.nextSeed(), colorTransferSeed1, colorTransferSeed3, colorTransferArgs, colorTransferSeed2, 1345154763) as Int)
        val colorRangeArgs = arrayOf<Any?>(format, "color-range")
        val colorRangeSeed1 = SeedProvider.nextSeed()
        val colorRangeSeed2 = SeedProvider.nextSeed()
        val colorRangeSeed3 = SeedProvider.nextSeed()
        val colorRange = "color_range" to (dispatch(-1345154758, SeedProvider.nextSeed(), colorRangeSeed1, colorRangeSeed3, colorRangeArgs, colorRangeSeed2, 1345154763) as Int)
        val profileArgs = arrayOf<Any?>(format, "profile")
        val profileSeed1 = SeedProvider.nextSeed()
        val profileSeed2 = SeedProvider.nextSeed()
        val profileSeed3 = SeedProvider.nextSeed()
        val profile = "profile" to (dispatch(-1345154758, SeedProvider.nextSeed(), profileSeed1, profileSeed3, profileArgs, profileSeed2, 1345154763) as Int)
        val levelArgs = arrayOf<Any?>(format, "level")
        val levelSeed1 = SeedProvider.nextSeed()
        val levelSeed2 = SeedProvider.nextSeed()
        val levelSeed3 = SeedProvider.nextSeed()
        // mapOf keeps insertion order, so iteration follows the read order above.
        val map = mapOf(
            mime, width, height, bitrate, frameRate, csd0, csd1, colorStandard, colorTransfer, colorRange, profile,
            "level" to (dispatch(-1345154758, SeedProvider.nextSeed(), levelSeed1, levelSeed3, levelArgs, levelSeed2, 1345154763) as Int)
        )
        // -2 - (x).inv() equals x - 1, so sum is stateCounter + 123.
        val sum = -2 - (stateCounter + 124).inv()
        previousState = sum % 128
        if (sum % 2 == 0) {
            throw NullPointerException()
        }
        return map
    }

    /**
     * Wraps format, key and fallback into the three-slot layout and casts the result to a non-null
     * String, so a null from dispatch makes the cast throw.
     */
    private fun getStringWithDefault(format: MediaFormat, key: String, fallback: String?): String {
        val args = arrayOf<Any?>(format, key, fallback)
        val seed1 = SeedProvider.nextSeed()
        val seed2 = SeedProvider.nextSeed()
        val seed3 = SeedProvider.nextSeed()
        return dispatch(-409449248, SeedProvider.nextSeed(), seed1, seed3, args, seed2, 409449258) as String
    }

    /**
     * Same three-slot layout with an Int fallback; the result is cast to Int.
     */
    private fun getIntValueOrDefault(format: MediaFormat, key: String, fallback: Int): Int {
        val args = arrayOf<Any?>(format, key, fallback)
        val seed1 = SeedProvider.nextSeed()
        val seed2 = SeedProvider.nextSeed()
        val seed3 = SeedProvider.nextSeed()
        return dispatch(-945694878, SeedProvider.nextSeed(), seed1, seed3, args, seed2, 945694879) as Int
    }

    /**
     * Passes only format and key, with no fallback slot, and casts the result to Int.
     */
    private fun getIntValue(format: MediaFormat, key: String): Int {
        val args = arrayOf<Any?>(format, key)
        val seed1 = SeedProvider.nextSeed()
        val seed2 = SeedProvider.nextSeed()
        val seed3 = SeedProvider.nextSeed()
        return dispatch(-1345154758, SeedProvider.nextSeed(), seed1, seed3, args, seed2, 1345154763) as Int
    }

    /**
     * Three-slot layout with a String fallback; the result is cast to non-null String.
     */
    private fun getFloatStringWithDefault(format: MediaFormat, key: String, fallback: String?): String {
        val args = arrayOf<Any?>(format, key, fallback)
        val seed1 = SeedProvider.nextSeed()
        val seed2 = SeedProvider.nextSeed()
        val seed3 = SeedProvider.nextSeed()
        return dispatch(302451529, SeedProvider.nextSeed(), seed1, seed3, args, seed2, -302451522) as String
    }

    /**
     * Three-slot layout with a Long fallback; the result is cast to Long.
     */
    private fun getLongValueOrDefault(format: MediaFormat, key: String, fallback: Long): Long {
        val args = arrayOf<Any?>(format, key, fallback)
        val seed1 = SeedProvider.nextSeed()
        val seed2 = SeedProvider.nextSeed()
        val seed3 = SeedProvider.nextSeed()
        return dispatch(650292688, SeedProvider.nextSeed(), seed1, seed3, args, seed2, -650292680) as Long
    }

    /**
     * Repackages format and key with "unavailable" as fallback and returns the nested String?
     * result.
     */
    private fun getStringKeyOrUnavailable(args: Array<Any?>): Any? {
        val format = args[0] as MediaFormat
        val key = args[1] as String
        val state = previousState
        // lhs + rhs works out to state + 0x1b, e.g. state 110 gives 137 % 128 = 9.
        val lhs = ((state xor 0x1b) or (state and 0x1b)) shl 1
        val rhs = -((0x1b and state.inv()) or (state and 0x1b.inv()))
        val sum = (lhs xor rhs) + ((rhs and lhs) shl 1)
        stateCounter = sum % 128
        val value: String?
        if (sum % 2 != 0) {
            val nested = arrayOf<Any?>(format, key, "unavailable")
            val seed1 = SeedProvider.nextSeed()
            val seed2 = SeedProvider.nextSeed()
            val seed3 = SeedProvider.nextSeed()
            value = dispatch(302451529, SeedProvider.nextSeed(), seed1, seed3, nested, seed2, -302451522) as String?
            90 / 0
        } else {
            val nested = arrayOf<Any?>(format, key, "unavailable")
            val seed1 = SeedProvider.nextSeed()
            val seed2 = SeedProvider.nextSeed()
            val seed3 = SeedProvider.nextSeed()
            value = dispatch(302451529, SeedProvider.nextSeed(), seed1, seed3, nested, seed2, -302451522) as String?
        }
        return value
    }

    /**
     * Two-slot layout; the result is cast to non-null String.
     */
    private fun getCsdString(format: MediaFormat, key: String): String {
        val args = arrayOf<Any?>(format, key)
        val seed1 = SeedProvider.nextSeed()
        val seed2 = SeedProvider.nextSeed()
        val seed3 = SeedProvider.nextSeed()
        return dispatch(-442886245, SeedProvider.nextSeed(), seed1, seed3, args, seed2, 442886251) as String
    }

    /**
     * Refreshes cachedFreeMemory on the first call and then once every 5770275 calls: counts 0 and
     * 5770275 refresh, while counts 1 to 5770274 return the stored value.
     */
    @JvmStatic
    fun readCachedFreeMemory(): Int {
        val count = invocationCount
        // The remainder is taken before the increment, so the very first call always refreshes.
        val remainder = count % 5770275
        invocationCount = count + 1
        if (remainder != 0) {
            return cachedFreeMemory
        }
        // toInt keeps the low 32 bits of the Long, so a free-memory figure above Int.MAX_VALUE
        // wraps.
        cachedFreeMemory = Runtime.getRuntime().freeMemory().toInt()
        return cachedFreeMemory
    }

    /**
     * Two-slot layout; the result is cast to non-null String.
     */
    private fun getStringValue(format: MediaFormat, key: String): String {
        val args = arrayOf<Any?>(format, key)
        val seed1 = SeedProvider.nextSeed()
        val seed2 = SeedProvider.nextSeed()
        val seed3 = SeedProvider.nextSeed()
        return dispatch(385166293, SeedProvider.nextSeed(), seed1, seed3, args, seed2, -385166291) as String
    }

    /**
     * Two-slot layout; the result is cast to Long.
     */
    private fun getLongValue(format: MediaFormat, key: String): Long {
        val args = arrayOf<Any?>(format, key)
        val seed1 = SeedProvider.nextSeed()
        val seed2 = SeedProvider.nextSeed()
        val seed3 = SeedProvider.nextSeed()
        return dispatch(-315057047, SeedProvider.nextSeed(), seed1, seed3, args, seed2, 315057050) as Long
    }

    /**
     * Two-slot layout; the result is cast to non-null String.
     */
    private fun getFrameRateString(format: MediaFormat, key: String): String {
        val args = arrayOf<Any?>(format, key)
        val seed1 = SeedProvider.nextSeed()
        val seed2 = SeedProvider.nextSeed()
        val seed3 = SeedProvider.nextSeed()
        return dispatch(481638274, SeedProvider.nextSeed(), seed1, seed3, args, seed2, -481638270) as String
    }

    /**
     * Three-slot layout with a String fallback; the result is cast to non-null String.
     */
    private fun getByteBufferBase64WithDefault(format: MediaFormat, key: String, fallback: String?): String {
        val args = arrayOf<Any?>(format, key, fallback)
        val seed1 = SeedProvider.nextSeed()
        val seed2 = SeedProvider.nextSeed()
        val seed3 = SeedProvider.nextSeed()
        return dispatch(199628556, SeedProvider.nextSeed(), seed1, seed3, args, seed2, -199628547) as String
    }

    /**
     * Public entry point that passes a single-slot array holding only the format and casts the
     * dispatch result to a map from entry name to value.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun getMediaFormatMap(format: MediaFormat): Map<String, Any> {
        val args = arrayOf<Any?>(format)
        val seed1 = SeedProvider.nextSeed()
        val seed2 = SeedProvider.nextSeed()
        val seed3 = SeedProvider.nextSeed()
        return dispatch(2042817138, SeedProvider.nextSeed(), seed1, seed3, args, seed2, -2042817138) as Map<String, Any>
    }
}
