/*
 * Holds optional video metadata and a byte array of stream data, and sends equals and hashCode
 * through a shared static dispatch that picks a branch from key arguments. Before dispatching,
 * each method gathers runtime values such as thread priority, uptime, thread ids, elapsed time and
 * values from r through probe objects that cache their last reading. Dispatch and toString read
 * and rewrite two companion integers, primaryState and secondaryState, with constants added and
 * sums reduced modulo 128. The parity of those sums guards thrown exceptions.
 */
package com.quanerex.android.facevalidation.obfuscated.stream

import android.os.SystemClock
import com.bbpos.bbdevice.r
import com.facetec.sdk.M
import com.quanerex.android.facevalidation.obfuscated.probes.ActiveThreadCountProbe
import com.quanerex.android.facevalidation.obfuscated.probes.ElapsedRealtimeProbe
import com.quanerex.android.facevalidation.obfuscated.probes.SampledValueProbe
import com.quanerex.android.facevalidation.obfuscated.probes.SeededValueProbe
import com.quanerex.android.facevalidation.obfuscated.probes.ThreadIdProbe
import com.quanerex.android.facevalidation.obfuscated.probes.ThreadPriorityProbe
import com.quanerex.android.facevalidation.obfuscated.probes.TidProbe
import com.quanerex.android.facevalidation.obfuscated.probes.UptimeProbe
import java.util.Arrays

/**
 * Holds nullable metadata and a stream byte array. Both are stored as given, without checks or
 * copies.
 */
class FVVideoStreamData(
    val metadata: VideoMetadata?,
    val streamData: ByteArray
) {

    override fun equals(other: Any?): Boolean {
        val args = arrayOf<Any?>(this, other)
        val priorityCalls = ThreadPriorityProbe.calls
        ThreadPriorityProbe.calls = priorityCalls + 1
        val priority: Int
        // Probe pattern: the counter is read, then incremented. The cached value is reused unless
        // the old count is a multiple of 7792313, in which case a fresh reading replaces it. With
        // a count of 0, the thread priority is read; counts 1 through 7792312 reuse that value.
        if (priorityCalls % 7792313 != 0) {
            priority = ThreadPriorityProbe.value
        } else {
            priority = Thread.currentThread().priority
            ThreadPriorityProbe.value = priority
        }
        val uptimeCalls = UptimeProbe.calls
        UptimeProbe.calls = uptimeCalls + 1
        val uptime: Int
        if (uptimeCalls % 7729133 != 0) {
            uptime = UptimeProbe.value
        } else {
            uptime = SystemClock.uptimeMillis().toInt()
            UptimeProbe.value = uptime
        }
        val seededCalls = SeededValueProbe.calls
        SeededValueProbe.calls = seededCalls + 1
        val seeded: Int
        if (seededCalls % 7202412 != 0) {
            seeded = SeededValueProbe.value
        } else {
            seeded = r.b(646785052)
            SeededValueProbe.value = seeded
        }
        val threadCountCalls = ActiveThreadCountProbe.calls
        ActiveThreadCountProbe.calls = threadCountCalls + 1
        val threadCount: Int
        if (threadCountCalls % 5237808 != 0) {
            threadCount = ActiveThreadCountProbe.value
        } else {
            threadCount = Thread.activeCount()
            ActiveThreadCountProbe.value = threadCount
        }
        // The key pair sums to 1 here. The dispatch result is cast to Boolean, so a branch
        // returning another type would raise ClassCastException.
        return dispatch(1709888013, threadCount, uptime, -1709888012, seeded, args, priority) as Boolean
    }

    override fun hashCode(): Int {
        val args = arrayOf<Any?>(this)
        val sampledCalls = SampledValueProbe.calls
        SampledValueProbe.calls = sampledCalls + 1
        val sampled: Int
        if (sampledCalls % 9334513 != 0) {
            sampled = SampledValueProbe.value
        } else {
            sampled = r.a()
            SampledValueProbe.value = sampled
        }
        val threadIdCalls = ThreadIdProbe.calls
        ThreadIdProbe.calls = threadIdCalls + 1
        val threadId: Int
        if (threadIdCalls % 9324490 != 0) {
            threadId = ThreadIdProbe.value
        } else {
            threadId = Thread.currentThread().id.toInt()
            ThreadIdProbe.value = threadId
        }
        val elapsedCalls = ElapsedRealtimeProbe.calls
        ElapsedRealtimeProbe.calls = elapsedCalls + 1
        val elapsed: Int
        if (elapsedCalls % 5084310 != 0) {
            elapsed = ElapsedRealtimeProbe.value
        } else {
            elapsed = SystemClock.elapsedRealtime().toInt()
            ElapsedRealtimeProbe.value = elapsed
        }
        val tidCalls = TidProbe.calls
        TidProbe.calls = tidCalls + 1
        val tid: Int
        if (tidCalls % 6761303 != 0) {
            tid = TidProbe.value
        } else {
            tid = android.os.Process.myTid()
            TidProbe.value = tid
        }
        // The key pair sums to 3 here. The dispatch result is cast to Int, and this object is the
        // only element of args.
        return dispatch(622899842, tid, threadId, -622899839, elapsed, args, sampled) as Int
    }

    /**
     * secondaryState is set from primaryState + 27 before the text is built. Arrays.toString lists
     * every byte, so large streams give very long strings. For example, primaryState 0 gives 27,
     * which is odd, so the text is returned and secondaryState becomes 27.
     */
    override fun toString(): String {
        val next = primaryState + 27
        secondaryState = next % 128
        val text = "FVVideoStreamData(metadata=$metadata, streamData=${Arrays.toString(streamData)})"
        if (next % 2 == 0) throw ArithmeticException("/ by zero")
        return text
    }

    companion object {
        // Opaque state mixed on every call; its parity guards the branches below.
        @JvmField
        var primaryState: Int = 0

        /**
         * Paired with primaryState: most steps write one of the two from the other plus a
         * constant, reduced modulo 128.
         */
        @JvmField
        var secondaryState: Int = 1

        // Picks the member to run (equality, metadata, hash or stream data) from the key arguments.
        @JvmStatic
        fun dispatch(
            key: Int,
            noise: Int,
            jitter: Int,
            keyOffset: Int,
            salt: Int,
            args: Array<Any?>,
            mask: Int
        ): Any? {
            // These are De Morgan forms. keyAndOffset equals key and keyOffset. maskTerm equals
            // (key and not mask) or (key and keyOffset). mixTerm equals (mask and key and not
            // keyOffset) or (keyOffset and not key). For example, key 1 with keyOffset 0 gives
            // keyAndOffset 0.
            val notKey = key.inv()
            val notOffset = keyOffset.inv()
            val keyAndOffset = (notKey or notOffset).inv()
            val maskTerm = (notKey or mask).inv() or keyAndOffset
            val mixTerm = (mask.inv() or notKey or keyOffset).inv() or (notOffset or key).inv()
            val mixed = r.c(noise, -608630064, 531708263 * salt + (key + keyOffset + jitter))
            // Only branch values 1, 2 and 3 have their own arms. Any other result from M.c falls
            // through to the last arm, which returns the stream data.
            val branch = M.c(
                mixed,
                -865337344,
                noise * 2062148848 + (salt * -166744051 + (jitter * -1679524245 +
                    (mixTerm * 282 + (maskTerm * 282 + (keyAndOffset * 282 +
                    (keyOffset * -1679524527 + (key * -1679524527 - 150938974))))))),
                -1617166336,
                -1471938560 * mixed + (-419430400 * noise + (-45088768 * salt + (-1238368256 * jitter +
                    (-1010133554 * mixTerm + (maskTerm * -1010133554 + (keyAndOffset * -1010133554 +
                    (-228234701 * keyOffset + (key * -228234701 + 730857472))))))))
            )
            when (branch) {
                // Equality is checked in order. Identity comes first and gives true. Then the
                // runtime classes must match exactly; a null other has a null class and gives
                // false. Then metadata is compared with its equals, and finally the bytes are
                // compared with Arrays.equals.
                1 -> {
                    val step = args[0] as FVVideoStreamData
                    val other = args[1]
                    val start = secondaryState + 15
                    val startState = start % 128
                    primaryState = startState
                    if (start % 2 != 0) throw NullPointerException()
                    if (step !== other) {
                        val stepClass: Class<*> = step.javaClass
                        val otherClass: Class<*>?
                        if (other != null) {
                            val next = primaryState + 0x3b
                            secondaryState = next % 128
                            otherClass = other.javaClass
                            if (next % 2 == 0) throw ArithmeticException("/ by zero")
                            primaryState = (secondaryState + 0x23) % 128
                        } else {
                            primaryState = (secondaryState + 0x6b) % 128
                            otherClass = null
                        }
                        if (stepClass != otherClass) {
                            primaryState = (secondaryState + 0x4b) % 128
                            return false
                        }
                        // This cast cannot fail here, because the runtime classes were just found
                        // equal.
                        val otherData = other as FVVideoStreamData
                        if (step.metadata != otherData.metadata) {
                            val current = secondaryState
                            val overlap = current and 0x25
                            val shifted = M.B((current or 0x25) and overlap.inv(), (overlap shl 1).inv(), 1, 128)
                            primaryState = shifted
                            val nextOverlap = shifted and 0x75
                            secondaryState =
                                M.B((shifted or 0x75) and nextOverlap.inv(), (nextOverlap shl 1).inv(), 1, 128)
                            return false
                        }
                        if (!Arrays.equals(step.streamData, otherData.streamData)) {
                            val next = primaryState + 0x71
                            secondaryState = next % 128
                            return next % 2 == 0
                        }
                        val closing = secondaryState + 5
                        primaryState = closing % 128
                        if (closing % 2 != 0) throw NullPointerException()
                    } else {
                        val next = startState + 0x47
                        secondaryState = next % 128
                        if (next % 2 == 0) throw NullPointerException()
                    }
                    return true
                }
                2 -> {
                    val step = args[0] as FVVideoStreamData
                    val current = secondaryState
                    primaryState = r.d(current and 0x4c, current or 0x4c, 1, 128)
                    val result = step.metadata
                    val next = current + 0x3f
                    primaryState = next % 128
                    if (next % 2 != 0) throw ArithmeticException("/ by zero")
                    return result
                }
                // The hash combines metadata and content the same way equality compares them, so
                // equal objects get equal hashes.
                3 -> {
                    val step = args[0] as FVVideoStreamData
                    val next = primaryState + 0x7b
                    val nextState = next % 128
                    secondaryState = nextState
                    if (next % 2 == 0) throw NullPointerException()
                    val metadata = step.metadata
                    val metadataHash: Int
                    if (metadata != null) {
                        metadataHash = metadata.hashCode()
                        primaryState = (secondaryState + 0x55) % 128
                    } else {
                        primaryState = (nextState + 0x77) % 128
                        metadataHash = 0
                    }
                    // Null metadata adds 0 before the multiply. For example, null metadata with an
                    // empty array gives 0 * 31 + 1 = 1, since Arrays.hashCode of an empty array is
                    // 1.
                    val result = metadataHash * 31 + Arrays.hashCode(step.streamData)
                    val closing = primaryState + 59
                    secondaryState = closing % 128
                    if (closing % 2 == 0) throw ArithmeticException("/ by zero")
                    return result
                }
                else -> {
                    val step = args[0] as FVVideoStreamData
                    val next = primaryState + 0x59
                    val nextState = next % 128
                    secondaryState = nextState
                    val result = step.streamData
                    if (next % 2 == 0) throw NullPointerException()
                    primaryState = (nextState + 1) % 128
                    return result
                }
            }
        }
    }
}
