/*
 * Collects a codec's encoded output in memory and packages it with its format into a
 * RecordingResult. Each public method wraps the instance and its arguments in an array and passes
 * them to dispatch, along with a fixed pair of constants and values from DispatchNoise. Dispatch
 * derives a selector from those integers and routes to one of the private implementations, or
 * assembles the result for any other selector. Each instance's buffer, format and started flag are
 * shared across these calls, while the companion's dispatchCounter and dispatchParity are shared
 * by every instance. setFormat marks the collector started, writeSample appends sample bytes, and
 * release closes the buffer, resets SampleStats and clears the started flag.
 */
package com.quanerex.android.facevalidation.obfuscated.recording

import android.media.MediaCodec
import android.media.MediaFormat
import com.datadog.android.a
import com.google.android.gms.internal.mlkit_vision_face.J4
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.facevalidation.obfuscated.dispatch.DispatchNoise
import com.quanerex.android.facevalidation.obfuscated.model.MediaFormatMapper
import com.quanerex.android.facevalidation.obfuscated.model.RecordingMetadata
import com.quanerex.android.facevalidation.obfuscated.model.RecordingResult
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer

/**
 * trackIndex is optional; a null index is reported as 0 in the built metadata.
 */
class EncodedSampleBuffer(private val trackIndex: Int? = null) {
    /**
     * Holds every non-empty sample passed to writeSample, concatenated in call order; the result
     * takes a copy of it with toByteArray.
     */
    private val buffer = ByteArrayOutputStream()
    /**
     * Stays null until setFormat runs; while it is null the result carries an empty format map.
     */
    private var format: MediaFormat? = null
    /**
     * Set true by setFormat and back to false only by a release that completes without an
     * exception.
     */
    private var started = false

    /**
     * The result snapshots the bytes written so far together with SampleStats' current timestamp
     * and entries, so building it after release sees the reset stats.
     */
    fun buildResult(): RecordingResult {
        val args = arrayOf<Any?>(this)
        val firstNoise = DispatchNoise.next()
        val secondNoise = DispatchNoise.next()
        return dispatch(
            210153071, -210153071, DispatchNoise.next(), secondNoise,
            DispatchNoise.next(), firstNoise, args
        ) as RecordingResult
    }

    /**
     * Stores the format for the result and marks the collector started; calling it again replaces
     * the stored format.
     */
    fun setFormat(format: MediaFormat) {
        val args = arrayOf<Any?>(this, format)
        val firstNoise = DispatchNoise.next()
        val secondNoise = DispatchNoise.next()
        dispatch(
            -1217146657, 1217146659, DispatchNoise.next(), secondNoise,
            DispatchNoise.next(), firstNoise, args
        )
    }

    /**
     * Appends the bytes that info describes; on a normal return, byteBuffer's position and limit
     * are as the caller left them.
     */
    fun writeSample(byteBuffer: ByteBuffer, info: MediaCodec.BufferInfo) {
        val args = arrayOf<Any?>(this, byteBuffer, info)
        val firstNoise = DispatchNoise.next()
        val secondNoise = DispatchNoise.next()
        dispatch(
            192984351, -192984350, DispatchNoise.next(), secondNoise,
            DispatchNoise.next(), firstNoise, args
        )
    }

    /**
     * Closing a ByteArrayOutputStream leaves its contents readable, so bytes written before
     * release still appear in a later buildResult.
     */
    fun release() {
        val args = arrayOf<Any?>(this)
        val firstNoise = DispatchNoise.next()
        val secondNoise = DispatchNoise.next()
        dispatch(
            -676212968, 676212972, DispatchNoise.next(), secondNoise,
            DispatchNoise.next(), firstNoise, args
        )
    }

    fun isStarted(): Boolean {
        val args = arrayOf<Any?>(this)
        val firstNoise = DispatchNoise.next()
        val secondNoise = DispatchNoise.next()
        return dispatch(
            2062078432, -2062078429, DispatchNoise.next(), secondNoise,
            DispatchNoise.next(), firstNoise, args
        ) as Boolean
    }

    companion object {
        /**
         * Shared by all instances and rewritten modulo 128 by the private implementations from
         * their own current values.
         */
        private var dispatchCounter = 1
        private var dispatchParity = 0

        // Copies the encoded bytes described by info out of the buffer, restoring its position and limit.
        private fun writeSampleImpl(args: Array<Any?>): Any? {
            // The args layout matches what writeSample packs: the collector, then the ByteBuffer,
            // then the BufferInfo.
            val collector = args[0] as EncodedSampleBuffer
            val byteBuffer = args[1] as ByteBuffer
            val info = args[2] as MediaCodec.BufferInfo
            val counter = dispatchCounter
            val masked = counter and 0x6f
            val shifted = ((counter xor 0x6f) or masked) shl 1
            val negated = -((counter or 0x6f) and masked.inv())
            dispatchParity = ((shifted xor negated) + ((negated and shifted) shl 1)) % 128
            // A zero-size sample returns before SampleStats.record and before any copy, so it adds
            // nothing to the buffer or the stats.
            if (info.size == 0) {
                val emptyCounter = dispatchCounter
                val merged = emptyCounter or 0x37
                val sum = (merged shl 1) - (-((emptyCounter and 0x37).inv() and merged)).inv() - 1
                dispatchParity = sum % 128
                if (sum % 2 != 0) {
                    throw NullPointerException()
                }
                return null
            }
            // Only non-empty samples reach SampleStats, which later supplies the timestamp and
            // entries for the metadata.
            SampleStats.record(info)
            // An array of exactly info.size bytes makes get copy the sample and nothing beyond it.
            val bytes = ByteArray(info.size)
            val position = byteBuffer.position()
            val limit = byteBuffer.limit()
            // Narrowing the window to offset through offset plus size lets get read only this
            // sample, wherever the codec left the position.
            byteBuffer.position(info.offset)
            // The expression reduces to info.offset + info.size; for an offset of 16 and a size of
            // 100 the limit is 116, so the 100-byte array fills exactly.
            byteBuffer.limit(info.offset - (-(info.size.inv())).inv() - 2)
            byteBuffer.get(bytes)
            // get advanced the position, so both saved values are put back for the caller that
            // owns the buffer.
            byteBuffer.position(position)
            byteBuffer.limit(limit)
            // Writes go on appending even after release, because a closed ByteArrayOutputStream
            // still accepts them.
            collector.buffer.write(bytes)
            val parity = dispatchParity
            dispatchCounter = a.B(parity xor 8, (parity and 8) shl 1, 1, 128)
            return null
        }

        private fun isStartedImpl(args: Array<Any?>): Any? {
            val collector = args[0] as EncodedSampleBuffer
            val counter = dispatchCounter
            val masked = counter and 0x65
            val merged = -(-((counter xor 0x65) or masked))
            val sum = (masked xor merged) + ((merged and masked) shl 1)
            dispatchParity = sum % 128
            val branch = sum % 2
            val started = collector.started
            if (branch != 0) {
                @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
                val crash = 99 / 0
            }
            return started
        }

        // Selects the operation from the mixed arguments and runs it.
        @JvmStatic
        fun dispatch(key: Int, offset: Int, spread: Int, bias: Int, scale: Int, mask: Int, args: Array<Any?>): Any? {
            val notOffset = offset.inv()
            val maskTerm = (notOffset or key).inv() or mask
            val notKey = key.inv()
            val notMask = mask.inv()
            val offsetTerm = (notKey or notMask).inv() or offset
            val crossTerm = (mask or (notKey or offset)).inv() or (notOffset or notKey or notMask).inv() or
                (notMask or key or offset).inv()
            val scaled = a.c(scale, -453318476, -104759182 * spread + (key + offset + bias))
            val selector = a.A(
                scaled, 297664512,
                scale * -1618605404 + (spread * 722567050 + (bias * -1431886867 +
                    (crossTerm * 122 + (offsetTerm * 244 + (maskTerm * -122 + (offset * -1431886989 +
                    (key * -1431886989 - 1507491630))))))),
                -277217280,
                1022754816 * scaled + (1180696576 * scale + (711983104 * spread + (1324875776 * bias +
                    (-179255518 * crossTerm + (-358511036 * offsetTerm + (179255518 * maskTerm +
                    (1504131295 * offset + (key * 1504131295 + 1805123584))))))))
            )
            // Selectors 1 to 4 each run one implementation; every other value builds the result
            // from the collector in args[0].
            return when (selector) {
                1 -> writeSampleImpl(args)
                2 -> setFormatImpl(args)
                3 -> isStartedImpl(args)
                4 -> releaseImpl(args)
                else -> {
                    val defaultTrackIndex = 0
                    val collector = args[0] as EncodedSampleBuffer
                    // toByteArray returns a copy, so later writes do not change a result that has
                    // already been built.
                    val bytes = collector.buffer.toByteArray()
                    // Without a stored format, the metadata gets an empty map rather than null.
                    val formatMap = collector.format?.let { MediaFormatMapper.toMap(it) } ?: emptyMap()
                    val trackIndex = collector.trackIndex ?: defaultTrackIndex
                    // When SampleStats has no timestamp, the metadata records 0.
                    val timestamp = SampleStats.timestampUs() ?: 0L
                    val entries = SampleStats.entries()
                    val metadata = RecordingMetadata(formatMap, trackIndex, timestamp, entries)
                    RecordingResult(metadata, bytes)
                }
            }
        }

        private fun setFormatImpl(args: Array<Any?>): Any? {
            val collector = args[0] as EncodedSampleBuffer
            val format = args[1] as MediaFormat
            val counter = dispatchCounter
            dispatchParity = ((counter and 0x71) + (counter or 0x71)) % 128
            // Both fields are set with no check of the earlier state, so a repeated call just
            // overwrites them.
            collector.started = true
            collector.format = format
            val nextCounter = dispatchCounter
            val sum = (nextCounter and 0x79) + (nextCounter or 0x79)
            dispatchParity = sum % 128
            if (sum % 2 != 0) {
                throw NullPointerException()
            }
            return null
        }

        private fun releaseImpl(args: Array<Any?>): Any? {
            val collector = args[0] as EncodedSampleBuffer
            val parity = dispatchParity
            val masked = parity and 0x31
            val merged = -(-((parity xor 0x31) or masked))
            val sum = ((masked or merged) shl 1) - (merged xor masked)
            dispatchCounter = sum % 128
            val branch = sum % 2
            try {
                if (branch == 0) {
                    collector.buffer.flush()
                    collector.buffer.close()
                    SampleStats.reset()
                } else {
                    collector.buffer.flush()
                    collector.buffer.close()
                    SampleStats.reset()
                }
                // This line is reached only if flush, close and the stats reset all finish; an
                // exception leaves started true.
                collector.started = false
                return null
            } catch (e: Exception) {
                // Any exception is wrapped with a fixed message and passed along with
                // AppMonitoring.reporter, and release then returns null, so the caller never sees
                // the failure.
                J4.d(AppMonitoring.reporter, Throwable("MediaMuxer release failed", e))
                e.message
                return null
            }
        }
    }
}
