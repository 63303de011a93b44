/*
 * Holds audio encoding settings, defaulting to 44100 Hz, one channel, 128000 bps and AAC, and
 * hands them out only through the companion's dispatch. Each getter packs the instance into an
 * args array, draws four values from ChallengeSeedSource.nextSeed and passes them with a fixed
 * pair of constants to dispatch. Dispatch mixes these into a selector through C.b and C.z and
 * calls the field reader it picks. Every reader also moves the shared companion counters
 * primaryState and secondaryState, so getter calls change state seen by later calls. currentUptime
 * is a separate cached clock read.
 */
package com.quanerex.android.facevalidation.obfuscated.audio

import android.media.MediaFormat
import android.os.SystemClock
import com.facetec.sdk.C
import com.quanerex.android.facevalidation.obfuscated.al.ChallengeSeedSource

class AudioEncodingConfig(
    private val sampleRate: Int = 44100,
    private val channelCount: Int = 1,
    private val bitrate: Int = 128000,
    private val mimeType: String = MediaFormat.MIMETYPE_AUDIO_AAC,
) {

    fun getSampleRate(): Int {
        // Every field reader casts args[0] to AudioEncodingConfig, so the array must start with an
        // instance.
        val args = arrayOf<Any>(this)
        // The four draws are passed out of order: the second becomes callSeed, the third mixSeed,
        // the first baseSeed, and a fourth drawn inline becomes extraSeed.
        val first = ChallengeSeedSource.nextSeed()
        val second = ChallengeSeedSource.nextSeed()
        val third = ChallengeSeedSource.nextSeed()
        // The cast to Int fails unless the selector resolves to an Int field reader.
        return dispatch(second, ChallengeSeedSource.nextSeed(), -1928415051, 1928415051, third, args, first) as Int
    }

    fun getChannelCount(): Int {
        val args = arrayOf<Any>(this)
        val first = ChallengeSeedSource.nextSeed()
        val second = ChallengeSeedSource.nextSeed()
        val third = ChallengeSeedSource.nextSeed()
        return dispatch(second, ChallengeSeedSource.nextSeed(), -1146832858, 1146832859, third, args, first) as Int
    }

    fun getMimeType(): String {
        val args = arrayOf<Any>(this)
        val first = ChallengeSeedSource.nextSeed()
        val second = ChallengeSeedSource.nextSeed()
        val third = ChallengeSeedSource.nextSeed()
        // Here the result is cast to String, so only mimeTypeOf's value passes.
        return dispatch(second, ChallengeSeedSource.nextSeed(), -1776673788, 1776673791, third, args, first) as String
    }

    fun getBitrate(): Int {
        val args = arrayOf<Any>(this)
        val first = ChallengeSeedSource.nextSeed()
        val second = ChallengeSeedSource.nextSeed()
        val third = ChallengeSeedSource.nextSeed()
        return dispatch(second, ChallengeSeedSource.nextSeed(), -1979472024, 1979472026, third, args, first) as Int
    }

    companion object {
        /**
         * Counts currentUptime calls so the clock is read only on selected calls.
         */
        @JvmField
        var uptimeCallCount = 0
        /**
         * Both counters are written modulo 128 by the field readers, each reader reading one and
         * writing the other.
         */
        private var primaryState = 0
        private var secondaryState = 1
        /**
         * Last uptime read, returned between refreshes.
         */
        @JvmField
        var uptimeCache = 0

        /**
         * Reads channelCount and sets secondaryState to (primaryState + 121) % 128, since the bit
         * steps reduce to primaryState + 0x79; from primaryState 0 that gives 121.
         */
        private fun channelCountOf(args: Array<Any>): Any {
            val config = args[0] as AudioEncodingConfig
            val state = primaryState
            val masked = state and 0x79
            val merged = -(-((state xor 0x79) or masked))
            val mixed = ((masked or merged) shl 1) - (merged xor masked)
            secondaryState = mixed % 128
            val parity = mixed % 2
            val value = config.channelCount
            if (parity == 0) {
                throw NullPointerException()
            }
            return value
        }

        /** Derives a selector from the seeds and returns the field of args[0] it picks. */
        @JvmStatic
        fun dispatch(
            callSeed: Int,
            extraSeed: Int,
            selectorLow: Int,
            selectorHigh: Int,
            mixSeed: Int,
            args: Array<Any>,
            baseSeed: Int,
        ): Any {
            // These complements and masks of selectorLow, selectorHigh and baseSeed feed the
            // linear terms of the selector below.
            val notHigh = selectorHigh.inv()
            val notLow = selectorLow.inv()
            val notBase = baseSeed.inv()
            val noneSet = (notHigh or notLow or notBase).inv() or (selectorLow or baseSeed).inv()
            val highAndBase = (notHigh or notBase).inv()
            val lowOrBoth = selectorLow or highAndBase
            val combined = (baseSeed or selectorHigh).inv() or (highAndBase or (notLow or selectorHigh).inv())
            // The seeds and the selector sum all enter the C.b call, so every draw of the seed
            // source affects the outcome.
            val hashed = C.b(extraSeed, 1729652556, 296844165 * mixSeed + (selectorHigh + selectorLow + callSeed))
            val selector = C.z(
                hashed,
                938541056,
                extraSeed * 1773125444 + (mixSeed * -698251017 + (callSeed * -1181629109 +
                    (combined * 118 + (lowOrBoth * -236 + (noneSet * -118 + (selectorLow * -1181628991 +
                    (selectorHigh * -1181628991 + 1322814002))))))),
                -109772800,
                2117271552 * hashed + (-265289728 * extraSeed + (-279707648 * mixSeed + (-1606156288 * callSeed +
                    (-2088888926 * combined + (-117189444 * lowOrBoth + (2088888926 * noneSet +
                    (599922083 * selectorLow + (selectorHigh * 599922083 - 580124672)))))))),
            )
            // Selectors 1, 2 and 3 go to channel count, bitrate and MIME type; every other value
            // falls through to sample rate.
            return when (selector) {
                1 -> channelCountOf(args)
                2 -> bitrateOf(args)
                3 -> mimeTypeOf(args)
                else -> sampleRateOf(args)
            }
        }

        /**
         * Sets secondaryState to (primaryState + 87) % 128, since (s and 0x57) + (s or 0x57)
         * equals s + 0x57.
         */
        private fun bitrateOf(args: Array<Any>): Any {
            val config = args[0] as AudioEncodingConfig
            val state = primaryState
            val sum = (state and 0x57) + (state or 0x57)
            secondaryState = sum % 128
            val parity = sum % 2
            val value = config.bitrate
            if (parity == 0) {
                throw NullPointerException()
            }
            return value
        }

        /**
         * The only reader that goes the other way: primaryState becomes (secondaryState + 33) %
         * 128, e.g. 1 gives 34.
         */
        private fun mimeTypeOf(args: Array<Any>): Any {
            val config = args[0] as AudioEncodingConfig
            val state = secondaryState
            val sum = (state and 0x22) + (state or 0x22) - 1
            primaryState = sum % 128
            val parity = sum % 2
            val value = config.mimeType
            if (parity != 0) {
                throw NullPointerException()
            }
            return value
        }

        /**
         * Sets secondaryState to (primaryState + 1) % 128, since ((s or 2) shl 1) - (s xor 2)
         * equals s + 2.
         */
        private fun sampleRateOf(args: Array<Any>): Any {
            val config = args[0] as AudioEncodingConfig
            val state = primaryState
            val sum = ((state or 2) shl 1) - (state xor 2) - 1
            secondaryState = sum % 128
            val parity = sum % 2
            val value = config.sampleRate
            if (parity == 0) {
                val quotient = 29 / 0
            }
            return value
        }

        /** Returns the uptime, refreshed only once every 5757503 calls. */
        @JvmStatic
        fun currentUptime(): Int {
            val count = uptimeCallCount
            // The count is taken before the increment, so call 0 reads the clock, calls 1 to
            // 5757502 return the cache, and call 5757503 reads again.
            val remainder = count % 5757503
            uptimeCallCount = count + 1
            if (remainder != 0) {
                return uptimeCache
            }
            // toInt keeps only the low 32 bits of the millisecond uptime.
            uptimeCache = SystemClock.uptimeMillis().toInt()
            return uptimeCache
        }
    }
}
