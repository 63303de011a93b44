/*
 * Sends video-capture telemetry to Tracker: quality settings, post-recording metadata read from a
 * VideoInfo, and bare capture or recording step events. Each public entry point packs its inputs
 * into an args array, draws four SeedSource values and calls route with a fixed selector and
 * offset pair. route combines these through Y2.c and Y2.e into a branch number and runs the
 * matching handler. primaryState and secondaryState are shared counters that the handlers rewrite
 * modulo 128, and some handlers throw NullPointerException after dispatching, depending on their
 * parity. getTotalMemory stands apart as a read-counting cache of the runtime's total memory.
 */
package com.quanerex.android.facevalidation.obfuscated.x

import com.bbpos.bbdevice.Y2
import com.quanerex.android.facevalidation.obfuscated.counter.NoiseCounter
import com.quanerex.android.facevalidation.obfuscated.entropy.EntropySource
import com.quanerex.android.facevalidation.obfuscated.media.VideoInfo
import com.quanerex.android.facevalidation.obfuscated.seed.SeedSource
import com.quanerex.android.facevalidation.obfuscated.tracking.Tracker
import com.quanerex.android.facevalidation.obfuscated.tracking.TrackingEvents

/**
 * Reports video capture settings and recording results to the tracker.
 */
object ChallengeResult {
    /**
     * Value returned by getTotalMemory; it is only reloaded from the runtime when memoryReadCount
     * is a multiple of 9669408.
     */
    @JvmField
    var totalMemory: Int = 0
    /**
     * Starts at 0 and is reassigned from secondaryState plus a constant, modulo 128, so it stays
     * within 0..127 while the inputs are non-negative.
     */
    private var primaryState: Int = 0
    private var secondaryState: Int = 1
    /**
     * Incremented on every getTotalMemory call; Int overflow would wrap it negative.
     */
    @JvmField
    var memoryReadCount: Int = 0

    /**
     * Records size/details after a completed recording.
     */
    @JvmStatic
    fun submitResult(sizeBytes: Int, metadata: VideoInfo) {
        // buildVideoMetadata reads args[0] as a Number and args[1] as a VideoInfo, and this array
        // has that shape.
        val args = arrayOf<Any?>(sizeBytes, metadata)
        val seedB = SeedSource.nextSeed()
        val seedC = SeedSource.nextSeed()
        // Kotlin evaluates arguments left to right, so the four draws occur in the order seedB,
        // seedC, salt0, salt3.
        route(SeedSource.nextSeed(), seedB, seedC, 648332089, args, SeedSource.nextSeed(), -648332088)
    }

    /**
     * Selects a handler from the key arguments and runs it with [args].
     */
    @JvmStatic
    fun route(salt0: Int, salt1: Int, salt2: Int, selector: Int, args: Array<Any?>, salt3: Int, selectorOffset: Int): Any? {
        // mixA, mixB and mixC are bitwise combinations of selector, selectorOffset and salt1 that
        // feed the weighted sums passed to Y2.e.
        val notOffset = selectorOffset.inv()
        val notSelector = selector.inv()
        val mixA = (notOffset or notSelector or salt1).inv() or (selectorOffset or selector or salt1).inv()
        val notSalt1 = salt1.inv()
        val mixB = (notSelector or selectorOffset).inv() or (notSelector or notSalt1).inv()
        val mixC = (salt1 or selector).inv() or (notOffset or notSalt1).inv()
        // seeded mixes salt3 with salt0, salt2 and selector plus selectorOffset, and it appears
        // again in Y2.e's last argument.
        val seeded = Y2.c(salt3, 483938512, -564018846 * salt0 + (selectorOffset + selector + salt2))
        val branch = Y2.e(seeded, 1868693504,
                1098359728 * salt3 + (578355822 * salt0 + (1456093799 * salt2
                + (mixC * 877 + (mixB * -1754 + (mixA * -877 + (selector * 1456095553 + (selectorOffset * 1456092922 - 824780772))))))),
                2110914560,
                -1135738880 * seeded + (452984832 * salt3 + (1390411776 * salt0 + (477102080 * salt2 + (-996813045 * mixC
                + (1993626090 * mixB + (996813045 * mixA + (-1516524009 * selector + (1473915126 * selectorOffset + 752877568)))))))))
        // Any result other than 1, 2 or 3 falls to else, which needs args to hold at least two
        // Strings; an empty array would throw ArrayIndexOutOfBoundsException there.
        return when (branch) {
            1 -> buildVideoMetadata(args)
            2 -> handleFailure(args)
            3 -> {
                val state = secondaryState
                // Because (a and b) + (a or b) equals a + b, next is secondaryState + 93; for
                // example, secondaryState 1 gives 94, which is even, so primaryState becomes 94
                // and the event carries 2.
                val next = (state and 0x5e) + (state or 0x5e) - 1
                primaryState = next % 128
                if (next % 2 == 0) {
                    val tracker = Tracker.instance
                    // Events hold VIDEO_RECORDING, a null slot, CAPTURE and the integer 2; the odd
                    // path below sends 5 instead.
                    val events = arrayOf<Any?>(TrackingEvents.Step.VIDEO_RECORDING, null, TrackingEvents.Step.CAPTURE, 2)
                    val valueA = EntropySource.Generator.nextValue()
                    val valueB = EntropySource.Generator.nextValue()
                    Tracker.dispatch(1121437944, events, EntropySource.Generator.nextValue(), -1121437941, valueA, valueB,
                            EntropySource.Generator.nextValue())
                    // The early return keeps the odd-path dispatch from also running.
                    return null
                }
                val tracker = Tracker.instance
                val events = arrayOf<Any?>(TrackingEvents.Step.VIDEO_RECORDING, null, TrackingEvents.Step.CAPTURE, 5)
                val valueA = EntropySource.Generator.nextValue()
                val valueB = EntropySource.Generator.nextValue()
                Tracker.dispatch(1121437944, events, EntropySource.Generator.nextValue(), -1121437941, valueA, valueB,
                        EntropySource.Generator.nextValue())
                null
            }
            else -> {
                // A non-String entry throws ClassCastException before any event is sent.
                val qualityPreset = args[0] as String
                val resolution = args[1] as String
                val state = primaryState
                val low = state and 0x55
                // high equals state or 0x55, and low is a subset of high, so the sum below is
                // state + 85; primaryState 0 gives secondaryState 85.
                val high = (state xor 0x55) or low
                secondaryState = ((low and high) + (high or low)) % 128
                val tracker = Tracker.instance
                // Only quality_preset and resolution come from the caller; every other setting is
                // a constant.
                val settings = mapOf<String, Any>("capture_mode" to "video",
                        "duration_seconds" to 0, "quality_preset" to qualityPreset,
                        "resolution" to resolution, "bitrate" to 0,
                        "capture_timeout_seconds" to 0,
                        "valid_images_to_start" to 0,
                        "stabilization_enabled" to true,
                        "flash_enabled" to false)
                val events = arrayOf<Any?>(TrackingEvents.Step.CAPTURE, settings, TrackingEvents.Step.FLOW)
                val valueA = EntropySource.Generator.nextValue()
                val valueB = EntropySource.Generator.nextValue()
                Tracker.dispatch(965232788, events, EntropySource.Generator.nextValue(), -965232781, valueA, valueB,
                        EntropySource.Generator.nextValue())
                // Written after the dispatch, so with secondaryState 85 primaryState becomes 104.
                primaryState = (secondaryState + 19) % 128
                null
            }
        }
    }

    /**
     * Sends a video recording event together with the capture step to the tracker.
     */
    @JvmStatic
    fun reset() {
        // The empty array is valid only for handlers that never read args, such as branch 3 and
        // handleFailure.
        val args = arrayOf<Any?>()
        val seedB = SeedSource.nextSeed()
        val seedC = SeedSource.nextSeed()
        route(SeedSource.nextSeed(), seedB, seedC, 1736566254, args, SeedSource.nextSeed(), -1736566251)
    }

    /**
     * Builds a map of relevant video attributes for telemetry.
     */
    private fun buildVideoMetadata(args: Array<Any?>): Any? {
        // Casting to Number accepts any boxed numeric type, which is then truncated by toInt.
        val sizeBytes = (args[0] as Number).toInt()
        val info = args[1] as VideoInfo
        // With primaryState 0 this sets secondaryState to 123.
        secondaryState = (primaryState + 123) % 128
        val tracker = Tracker.instance
        val sizePair = "video_size_bytes" to sizeBytes
        val widthArgs = arrayOf<Any?>(info)
        val widthNoise = NoiseCounter.Source.next()
        // Each attribute is fetched through VideoInfo.dispatch with a fresh one-element array and
        // four NoiseCounter values; the Int cast throws if the result is null or not an Int.
        val widthPair = "video_width" to (VideoInfo.dispatch(widthArgs,
                NoiseCounter.Source.next(),
                NoiseCounter.Source.next(), 856332458, -856332454,
                widthNoise, NoiseCounter.Source.next()) as Int)
        val heightArgs = arrayOf<Any?>(info)
        val heightNoise = NoiseCounter.Source.next()
        val heightPair = "video_height" to (VideoInfo.dispatch(heightArgs,
                NoiseCounter.Source.next(),
                NoiseCounter.Source.next(), 1613514999, -1613514994,
                heightNoise, NoiseCounter.Source.next()) as Int)
        val bitrateArgs = arrayOf<Any?>(info)
        val bitrateNoise = NoiseCounter.Source.next()
        val bitratePair = "video_bitrate" to (VideoInfo.dispatch(bitrateArgs,
                NoiseCounter.Source.next(),
                NoiseCounter.Source.next(), 82981635, -82981626, bitrateNoise,
                NoiseCounter.Source.next()) as Int)
        val mimeArgs = arrayOf<Any?>(info)
        val mimeNoise = NoiseCounter.Source.next()
        // Mime is the only attribute cast as nullable, so only a missing mime is tolerated.
        var mime = VideoInfo.dispatch(mimeArgs,
                NoiseCounter.Source.next(),
                NoiseCounter.Source.next(), 151311001, -151310995,
                mimeNoise, NoiseCounter.Source.next()) as String?
        if (mime == null) {
            val state = primaryState
            // This equals state + 89, so the throw below happens exactly when primaryState is odd;
            // primaryState 0 gives 89 and continues.
            val next = ((state or 0x59) shl 1) - (state xor 0x59)
            secondaryState = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            // partA is state xor 0x3b and partB is (state and 0x3b) shl 1, since the double
            // negation cancels; the next line therefore yields (state + 59) % 128.
            val partA = (state and 0x3b.inv()) or (state.inv() and 0x3b)
            val partB = -(-((state and 0x3b) shl 1))
            secondaryState = (((partA or partB) shl 1) - (partB xor partA)) % 128
            mime = "unknown"
        }
        val mimePair = "video_mime" to mime
        val rotationArgs = arrayOf<Any?>(info)
        val rotationNoise = NoiseCounter.Source.next()
        val rotationPair = "video_rotation" to (VideoInfo.dispatch(rotationArgs,
                NoiseCounter.Source.next(),
                NoiseCounter.Source.next(), -1899161267, 1899161274,
                rotationNoise, NoiseCounter.Source.next()) as Int)
        val frameArgs = arrayOf<Any?>(info)
        val frameNoise = NoiseCounter.Source.next()
        // total_video_recording_tentative_times is a constant 1 and does not count calls.
        val metadata = mapOf<String, Any>(sizePair, widthPair, heightPair, bitratePair, mimePair, rotationPair,
                "frame_count" to (VideoInfo.dispatch(frameArgs,
                NoiseCounter.Source.next(),
                NoiseCounter.Source.next(), -1093930918, 1093930921,
                frameNoise, NoiseCounter.Source.next()) as Int),
                "total_video_recording_tentative_times" to 1)
        val events = arrayOf<Any?>(TrackingEvents.Step.VIDEO_RECORDING, metadata)
        val valueA = EntropySource.Generator.nextValue()
        val valueB = EntropySource.Generator.nextValue()
        Tracker.dispatch(1523482028, events,
                EntropySource.Generator.nextValue(), -1523482022, valueA, valueB,
                EntropySource.Generator.nextValue())
        val state = secondaryState
        // sum is state + 30, and sum.inv() + 2 * sum equals sum - 1, so next is state + 29;
        // secondaryState 24 gives 53, which is odd and throws.
        val sum = ((state or 0x1e) shl 1) - (state xor 0x1e)
        val next = sum.inv() + (sum shl 1)
        primaryState = next % 128
        // The event has already been dispatched, so the telemetry goes out even when this throws.
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return null
    }

    /**
     * Returns the cached runtime total memory, refreshing it every 9669408 reads.
     */
    @JvmStatic
    fun getTotalMemory(): Int {
        val count = memoryReadCount
        // Call number 0 and every 9669408th call after it refresh the cache; all other calls
        // return the stored value.
        val remainder = count % 9669408
        memoryReadCount = count + 1
        if (remainder != 0) {
            return totalMemory
        }
        // toInt keeps only the low 32 bits of the Long total.
        totalMemory = Runtime.getRuntime().totalMemory().toInt()
        return totalMemory
    }

    /**
     * Packs qualityPreset and resolution in the order in which route's else branch reads args[0]
     * and args[1].
     */
    @JvmStatic
    fun reportQuality(qualityPreset: String, resolution: String) {
        val args = arrayOf<Any?>(qualityPreset, resolution)
        val seedB = SeedSource.nextSeed()
        val seedC = SeedSource.nextSeed()
        route(SeedSource.nextSeed(), seedB, seedC, -839964984, args, SeedSource.nextSeed(), 839964984)
    }

    /**
     * Passes an empty args array, so it is valid only if route selects a handler that never reads
     * args.
     */
    @JvmStatic
    fun notifyStart() {
        val args = arrayOf<Any?>()
        val seedB = SeedSource.nextSeed()
        val seedC = SeedSource.nextSeed()
        route(SeedSource.nextSeed(), seedB, seedC, 400219379, args, SeedSource.nextSeed(), -400219377)
    }

    private fun handleFailure(args: Array<Any?>): Any? {
        val state = primaryState
        // The expression reduces to state + 57, so primaryState 0 gives secondaryState 57.
        secondaryState = (-2 - (((state or 0x3a) shl 1) - (state xor 0x3a)).inv()) % 128
        val tracker = Tracker.instance
        // The event carries only the CAPTURE step and no details.
        val events = arrayOf<Any?>(TrackingEvents.Step.CAPTURE)
        val valueA = EntropySource.Generator.nextValue()
        val valueB = EntropySource.Generator.nextValue()
        Tracker.dispatch(-1961950170, events,
                EntropySource.Generator.nextValue(), 1961950174, valueA, valueB,
                EntropySource.Generator.nextValue())
        // primaryState is never written here, so the throw depends only on its parity: an odd
        // primaryState makes next even.
        val next = primaryState + 13
        secondaryState = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return null
    }
}
