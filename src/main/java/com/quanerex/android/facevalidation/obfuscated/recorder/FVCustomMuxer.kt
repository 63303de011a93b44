/*
 * Collects encoded video samples in memory and packages them, with their format and timing, into a
 * RecordingResult without writing a file. Each public method packs the instance and its arguments
 * into an array and passes it to dispatch with fixed key numbers and ChallengeDelayLambda values.
 * Dispatch derives a selector from those keys through Y2 and runs the matching branch. A start
 * branch stores the format, a write branch appends sample bytes, a finish branch closes the
 * stream, and the last branch reads everything back. Bytes and format belong to each instance,
 * while per-sample timing lives in SampleTracker and the dispatch counters sit in the companion,
 * so both are shared by every instance.
 */
package com.quanerex.android.facevalidation.obfuscated.recorder

import android.media.MediaCodec
import android.media.MediaFormat
import com.bbpos.bbdevice.Y2
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.facevalidation.obfuscated.challenge.ChallengeDelayLambda
import com.quanerex.android.facevalidation.obfuscated.media.MediaFormats
import com.quanerex.android.facevalidation.obfuscated.media.RecordingMetadata
import com.quanerex.android.facevalidation.obfuscated.media.RecordingResult
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer

/**
 * trackId is optional; the result branch substitutes 0 when it is null.
 */
class FVCustomMuxer(private val trackId: Int? = null) {
    /**
     * Set to true by start and read back by the selector-4 branch of dispatch.
     */
    private var trackAdded = false
    /**
     * Null until start stores a format; while it is null, the result carries an empty format map.
     */
    private var format: MediaFormat? = null
    /**
     * Accumulates the raw bytes of every non-empty sample handled by write, in arrival order; the
     * result branch copies them out with toByteArray.
     */
    private val buffer = ByteArrayOutputStream()

    /**
     * Passes only the instance to dispatch; the key numbers decide which branch runs, and any
     * return value is dropped.
     */
    fun stop() {
        val args = arrayOf<Any?>(this)
        val seed1 = ChallengeDelayLambda.valueOf()
        val seed2 = ChallengeDelayLambda.valueOf()
        val seed3 = ChallengeDelayLambda.valueOf()
        dispatch(1808329428, ChallengeDelayLambda.valueOf(), -1808329427, seed1, args, seed3, seed2)
    }

    /**
     * The cast to Boolean holds only if dispatch returns a Boolean for these keys, as the
     * selector-4 branch does.
     */
    fun getTrackAdded(): Boolean {
        val args = arrayOf<Any?>(this)
        val seed1 = ChallengeDelayLambda.valueOf()
        val seed2 = ChallengeDelayLambda.valueOf()
        val seed3 = ChallengeDelayLambda.valueOf()
        return dispatch(-289368937, ChallengeDelayLambda.valueOf(), 289368941, seed1, args, seed3, seed2) as Boolean
    }

    /**
     * The cast requires dispatch to yield a RecordingResult for these keys, and only the final
     * else branch builds one.
     */
    fun buildResult(): RecordingResult {
        val args = arrayOf<Any?>(this)
        val seed1 = ChallengeDelayLambda.valueOf()
        val seed2 = ChallengeDelayLambda.valueOf()
        val seed3 = ChallengeDelayLambda.valueOf()
        return dispatch(104889353, ChallengeDelayLambda.valueOf(), -104889353, seed1, args, seed3, seed2) as RecordingResult
    }

    /**
     * The ByteBuffer and its BufferInfo travel at indices 1 and 2 of the array, where write casts
     * them back.
     */
    fun writeSampleData(byteBuffer: ByteBuffer, bufferInfo: MediaCodec.BufferInfo) {
        val args = arrayOf<Any?>(this, byteBuffer, bufferInfo)
        val seed1 = ChallengeDelayLambda.valueOf()
        val seed2 = ChallengeDelayLambda.valueOf()
        val seed3 = ChallengeDelayLambda.valueOf()
        dispatch(-1602254829, ChallengeDelayLambda.valueOf(), 1602254831, seed1, args, seed3, seed2)
    }

    /**
     * The format rides at index 1 of the array, the slot that start casts to MediaFormat.
     */
    fun addTrack(format: MediaFormat) {
        val args = arrayOf<Any?>(this, format)
        val seed1 = ChallengeDelayLambda.valueOf()
        val seed2 = ChallengeDelayLambda.valueOf()
        val seed3 = ChallengeDelayLambda.valueOf()
        dispatch(-2002473174, ChallengeDelayLambda.valueOf(), 2002473177, seed1, args, seed3, seed2)
    }

    companion object {
        /**
         * dispatchState and getValue are companion fields, so all muxer instances advance the same
         * pair of counters, each reduced modulo 128 when it is updated.
         */
        private var dispatchState = 0
        private var getValue = 1

        // Selects the implementation from the key arguments.
        @JvmStatic
        fun dispatch(i: Int, i1: Int, i2: Int, i3: Int, args: Array<Any?>, i4: Int, i5: Int): Any? {
            // Every branch expects the muxer at args[0]; the bitwise terms below only feed the
            // selector computation.
            val i6 = i.inv()
            val i7 = i6 or i2
            val i8 = i7.inv() or (i6 or i3).inv()
            val i9 = (i3.inv() or (i6 or i2.inv())).inv() or (i or i2).inv()
            val c = Y2.c(i1, 162607451, -540997959 * i4 + (i + i2 + i5))
            val selector = Y2.e(c, 159186944,
                    i1 * -2026639707 + (i4 * -329950905 + (i5 * 228155391 +
                    (i9 * 274 + (i7 * -274 + (i8 * 274 + (i2 * 228155665 + (i * 228155117 + 240245784))))))), -1451425792,
                    377683968 * c + (483393536 * i1 + (-672137216 * i4 + (-1620049920 * i5 + (-1007206674 * i9 +
                    (1007206674 * i7 + (i8 * -1007206674 + (1667710703 * i2 + (-612843245 * i + 1723858944)))))))))
            // Values 1 to 4 pick finish, write, start and a trackAdded read; any other value
            // builds the result.
            return when (selector) {
                1 -> finish(args)
                2 -> write(args)
                3 -> start(args)
                4 -> {
                    val muxer = args[0] as FVCustomMuxer
                    val i11 = (dispatchState + 109) % 128
                    getValue = i11
                    val added = muxer.trackAdded
                    dispatchState = (i11 + 61) % 128
                    added
                }
                else -> {
                    // Builds the result from this instance's bytes and format plus the shared
                    // SampleTracker totals. Nothing here clears the buffer, so a later call
                    // returns the same bytes plus anything written since.
                    val muxer = args[0] as FVCustomMuxer
                    val bytes = muxer.buffer.toByteArray()
                    val map = muxer.format?.let { MediaFormats.toMap(it) } ?: emptyMap()
                    val trackId = muxer.trackId ?: 0
                    // A null totalDuration becomes 0; any other value is converted to Long.
                    val duration = SampleTracker.totalDuration()?.toLong() ?: 0L
                    val entries = SampleTracker.sampleEntries()
                    val metadata = RecordingMetadata(map, trackId, duration, entries)
                    RecordingResult(metadata, bytes)
                }
            }
        }

        /**
         * Expects args as [muxer, MediaFormat]; it marks the track as added and replaces any
         * earlier format.
         */
        private fun start(args: Array<Any?>): Any? {
            val muxer = args[0] as FVCustomMuxer
            val format = args[1] as MediaFormat
            val state = getValue
            val i = state xor 0x7b
            val i1 = ((state and 0x7b) or i) shl 1
            val i2 = -i
            dispatchState = ((i1 and i2) + (i1 or i2)) % 128
            muxer.trackAdded = true
            muxer.format = format
            val i3 = dispatchState
            val i4 = i3 xor 0x6b
            val i5 = ((i3 and 0x6b) or i4) shl 1
            val i6 = -i4
            val i7 = (i5 and i6) + (i5 or i6)
            getValue = i7 % 128
            if (i7 % 2 == 0) {
                val trap = 53 / 0
            }
            return null
        }

        /**
         * Expects args as [muxer, ByteBuffer, BufferInfo].
         */
        private fun write(args: Array<Any?>): Any? {
            val muxer = args[0] as FVCustomMuxer
            val byteBuffer = args[1] as ByteBuffer
            val bufferInfo = args[2] as MediaCodec.BufferInfo
            val i = dispatchState
            val i1 = (i and 0xe) + (i or 0xe)
            getValue = (i1.inv() + (i1 shl 1)) % 128
            // A zero-size sample returns before SampleTracker or the byte stream see it, so empty
            // buffers leave no trace in the output.
            if (bufferInfo.size == 0) {
                val state = getValue
                val i2 = (state xor 0x63) + ((state and 0x63) shl 1)
                dispatchState = i2 % 128
                if (i2 % 2 != 0) {
                    val trap = 66 / 0
                }
                return null
            }
            // Timing is recorded before the bytes are copied, once for each sample with a non-zero
            // size.
            SampleTracker.record(bufferInfo)
            val bytes = ByteArray(bufferInfo.size)
            // The caller's position and limit are saved here and put back after the read, so the
            // copy is meant not to move the caller's view of the buffer.
            val position = byteBuffer.position()
            val limit = byteBuffer.limit()
            // Position moves to the sample offset before the limit is narrowed, which requires the
            // offset to be no greater than the current limit.
            byteBuffer.position(bufferInfo.offset)
            val offset = bufferInfo.offset
            // Negating twice leaves the size unchanged. For offset 4 and size 10, xor gives 14 and
            // the carry term is 0, so the limit becomes 14 and get reads exactly 10 bytes.
            val i2 = -(-bufferInfo.size)
            val i3 = offset xor i2
            val i4 = -(-((i2 and offset) shl 1))
            // Limit is offset + size.
            byteBuffer.limit((i3 and i4) + (i4 or i3))
            byteBuffer.get(bytes)
            byteBuffer.position(position)
            byteBuffer.limit(limit)
            muxer.buffer.write(bytes)
            val i5 = dispatchState + 31
            getValue = i5 % 128
            if (i5 % 2 == 0) {
                val trap = 49 / 0
            }
            return null
        }

        /**
         * Flushes and closes the byte stream and resets SampleTracker. Any exception is reported
         * to AppMonitoring error tracking and ends the call with null. Closing a
         * ByteArrayOutputStream keeps its contents, so the result branch can still read the bytes
         * afterwards.
         */
        private fun finish(args: Array<Any?>): Any? {
            val muxer = args[0] as FVCustomMuxer
            val i = dispatchState
            val i1 = (i and 7.inv()) or (i.inv() and 7)
            val i2 = (i and 7) shl 1
            val i3 = (i1 xor i2) + ((i2 and i1) shl 1)
            getValue = i3 % 128
            val i4 = i3 % 2
            try {
                if (i4 == 0) {
                    muxer.buffer.flush()
                    muxer.buffer.close()
                    SampleTracker.reset()
                    muxer.trackAdded = true
                } else {
                    muxer.buffer.flush()
                    muxer.buffer.close()
                    SampleTracker.reset()
                    muxer.trackAdded = false
                }
            } catch (e: Exception) {
                AppMonitoring.errorTracking.addCustomError(Throwable("MediaMuxer release failed", e))
                e.message
                return null
            }
            val seed = ChallengeDelayLambda.valueOf()
            val i5 = seed.inv()
            val i6 = ((i5.inv() and 0x8cc37b88.toInt()) or (i5 and 0x733c8477) or (0x8cc37b88.toInt() and i5)).inv()
            val i7 = 0xe222aec7.toInt() xor seed
            val i8 = 0xe222aec7.toInt() and seed
            val i9 = ((i7 and i8) or (i7 xor i8)).inv()
            val i10 = -((((i6 and i9) or ((i9.inv() and i6) or (i6.inv() and i9))) * 1900).inv())
            val i11 = (0x1b3ade45 and i10) + (i10 or 0x1b3ade45) - 1
            val i12 = i5 and 0x1ddd5138
            val i13 = (i5 xor 0x1ddd5138) or i12
            val i14 = i13.inv()
            val i15 = (i13 or i14) and i14
            val i16 = 0x733c8477 and seed
            val i17 = i16.inv() and (0x733c8477 or seed)
            val i18 = ((i16 and i17) or (i17 xor i16)).inv()
            val i19 = ((i15 and i18) or (i15 xor i18)) * -950
            val i20 = i11 and i19
            val i21 = i20 - (-(-((i19 xor i11) or i20))).inv() - 1
            val i22 = i5 and (i5 or seed)
            val i23 = (i22 and 0x733c8477) or (i22 xor 0x733c8477)
            val i24 = i23.inv()
            val i25 = (i23 or i24) and i24
            val i26 = (seed and 0x1ddd5138) or (i8 or i12)
            val i27 = i26.inv()
            val i28 = (i26 or i27) and i27
            val i29 = i25 and i28
            val i30 = (i28 or i25) and i29.inv()
            val i31 = -(-(((i30 and i29) or (i30 xor i29)) * 950))
            val i32 = (i21 and i31) + (i31 or i21)
            val identityHashCode = System.identityHashCode(muxer)
            val i33 = 0x64200a.inv() and identityHashCode
            val i34 = (((0xff9bdff5.toInt() or identityHashCode) and i33.inv()) or i33).inv()
            val i35 = 0x63030061 and i34
            val i36 = (i34 or 0x63030061) and i35.inv()
            val i37 = -((((i36 and i35) or (i36 xor i35)) * 501).inv())
            val i38 = (0xe6925084.toInt() xor i37) + ((i37 and 0xe6925084.toInt()) shl 1)
            val i39 = i38.inv() + (i38 shl 1)
            val i40 = i39 xor 0xfd3386a0.toInt()
            val i41 = (((i39 and 0xfd3386a0.toInt()) or i40) shl 1) - i40
            val i42 = identityHashCode.inv()
            val i43 = (i42.inv() and 0xfb034be5.toInt()) or (0x4fcb41a and i42)
            val i44 = i42 and 0xfb034be5.toInt()
            val i45 = (i44 and i43) or (i43 xor i44)
            val i46 = -(((((i45 and 0x679b9471) or ((0x98646b8e.toInt() and i45) or (i45.inv() and 0x679b9471))).inv()) * 501).inv())
            val i47 = ((i41 or i46) shl 1) - (i46 xor i41)
            if (i32 > i47.inv() + (i47 shl 1)) {
                throw NullPointerException()
            }
            return null
        }
    }
}
