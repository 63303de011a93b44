/*
 * Reports token generation and decrypt session start, end and error as monitoring events. Each
 * public method draws four keys from FlowTracker.nextKey, pairs them with fixed constants and
 * calls dispatchEvent. dispatchEvent computes a selector through Y2 and either handles token
 * generation inline or runs one of three private handlers. Every branch reads and updates the
 * shared branchSeed and branchState. Several branches use the parity of a value derived from them
 * to pick between two event variants or to decide whether to throw, so outcomes depend on the
 * sequence of earlier calls. nextMemoryKey is an independent cached reading of the runtime's
 * maximum heap size.
 */
package com.quanerex.android.facevalidation.obfuscated.tracking

import com.bbpos.bbdevice.Y2
import com.quanerex.android.facevalidation.obfuscated.monitoring.MonitoringEvent
import com.quanerex.android.facevalidation.obfuscated.monitoring.MonitoringReporter
import com.quanerex.android.facevalidation.obfuscated.opaque.OpaqueValues

object SessionTracker {
    /**
     * Starts at 1. branchSeed and branchState are the only state the handlers share, and each is
     * recomputed from the other.
     */
    private var branchSeed: Int = 1

    /**
     * Holds the last maximum-heap reading narrowed to Int. The field is public and mutable.
     */
    @JvmField
    var cachedMaxMemory: Int = 0

    /**
     * nextMemoryKey counts its calls here, and a zero remainder by 6489789 triggers a fresh
     * reading.
     */
    @JvmField
    var memoryKeyCalls: Int = 0

    private var branchState: Int = 0

    /**
     * Sends the decrypt-session start event and ignores args. The trailing 4 or 2 in the event
     * args is chosen by the parity of branchSeed + 59.
     */
    private fun performDecryptSessionStart(args: Array<Any?>): Any? {
        val seed = branchSeed
        val masked = seed and 0x3b
        // Since -(~x) - 1 is x, mixed is masked + ((seed xor 59) or masked), which equals (seed
        // and 59) + (seed or 59) = seed + 59. With branchSeed at its initial 1, mixed is 60, which
        // is even, so the variant ending in 2 is sent.
        val mixed = masked - ((seed xor 0x3b) or masked).inv() - 1
        branchState = mixed % 128
        if (mixed % 2 != 0) {
            val eventArgs = arrayOf<Any?>(
                MonitoringEvent.Operation.DECRYPT_SESSION,
                null,
                MonitoringEvent.Operation.FLOW,
                4
            )
            val first = OpaqueValues.Generator.nextValue()
            val second = OpaqueValues.Generator.nextValue()
            MonitoringReporter.dispatch(
                1121437944,
                eventArgs,
                OpaqueValues.Generator.nextValue(),
                -1121437941,
                first,
                second,
                OpaqueValues.Generator.nextValue()
            )
        } else {
            val eventArgs = arrayOf<Any?>(
                MonitoringEvent.Operation.DECRYPT_SESSION,
                null,
                MonitoringEvent.Operation.FLOW,
                2
            )
            val first = OpaqueValues.Generator.nextValue()
            val second = OpaqueValues.Generator.nextValue()
            MonitoringReporter.dispatch(
                1121437944,
                eventArgs,
                OpaqueValues.Generator.nextValue(),
                -1121437941,
                first,
                second,
                OpaqueValues.Generator.nextValue()
            )
        }
        val seedAfter = branchSeed
        // next = (seed and 73) + (seed or 73) = seed + 73, using the same branchSeed read at the
        // top. Seed 1 gives 74 and returns null. An even seed makes next odd and throws
        // ArithmeticException, after the event has already been sent.
        val next = (seedAfter and 0x49) + (seedAfter or 0x49)
        branchState = next % 128
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return null
    }

    // Routes to the handler selected by the opaque keys.
    @JvmStatic
    fun dispatchEvent(key1: Int, args: Array<Any?>, key2: Int, key3: Int, key4: Int, key5: Int, key6: Int): Any? {
        // These masks mix key1, key2 and key6. With key3, key4 and key5 they feed the two Y2
        // calls, and only the resulting selector decides the branch.
        val invertedKey6 = key6.inv()
        val orMask = key2 or invertedKey6 or key1.inv()
        val invertedKey2 = key2.inv()
        val keyMask = (key1 or invertedKey6).inv() or (invertedKey6 or invertedKey2).inv()
        val checksum = Y2.c(key3, 1942122663, -92689393 * key4 + (key6 + key2 + key5))
        val selector = Y2.e(
            checksum,
            173867008,
            -1279783457 * key3 + (439444615 * key4 + (1048061961 * key5 +
                    (keyMask * 307 + (invertedKey2 * 307 + (orMask * -307 + (key2 * 1048062268 +
                    (key6 * 1048061654 + 1366922925))))))),
            -1898250240,
            -592117760 * checksum + (-742522880 * key3 + (-1056047104 * key4 + (-669908992 * key5 +
                    (-4778405 * keyMask + (invertedKey2 * -4778405 + (4778405 * orMask +
                    (-674687396 * key2 + (-665130586 * key6 - 357761024))))))))
        )
        // Selector 1 sends the token-generation start event and 2 the token-generation end event.
        // Selector 3 runs performDecryptSessionStart, 4 runs performDecryptSessionError, and any
        // other value runs performDecryptSessionEnd. Both inline branches leave result null.
        var result: Any? = null
        if (selector != 1) {
            if (selector != 2) {
                result = if (selector != 3) {
                    if (selector != 4) performDecryptSessionEnd(args) else performDecryptSessionError(args)
                } else {
                    performDecryptSessionStart(args)
                }
            } else {
                val state = branchState
                branchSeed = Y2.C(
                    (state and 0x1b.inv()) or (state.inv() and 0x1b),
                    ((state and 0x1b) shl 1).inv(),
                    1,
                    128
                )
                // Only the operation is sent, with the same constants that
                // performDecryptSessionEnd uses for its single-operation event.
                val eventArgs = arrayOf<Any?>(MonitoringEvent.Operation.TOKEN_GENERATION)
                val first = OpaqueValues.Generator.nextValue()
                val second = OpaqueValues.Generator.nextValue()
                MonitoringReporter.dispatch(
                    -1961950170,
                    eventArgs,
                    OpaqueValues.Generator.nextValue(),
                    1961950174,
                    first,
                    second,
                    OpaqueValues.Generator.nextValue()
                )
                // After the dispatch, branchSeed is set from branchState, for example 83 from
                // state 0.
                branchSeed = (branchState + 83) % 128
            }
        } else {
            // The parity of next picks the variant: even sends the args ending in 4, odd the args
            // ending in 2. From branchState 0, next is 55, which is odd, so the 2 variant goes out
            // and branchSeed becomes 55.
            val next = branchState + 55
            branchSeed = next % 128
            if (next % 2 == 0) {
                val eventArgs = arrayOf<Any?>(
                    MonitoringEvent.Operation.TOKEN_GENERATION,
                    null,
                    MonitoringEvent.Operation.FLOW,
                    4
                )
                val first = OpaqueValues.Generator.nextValue()
                val second = OpaqueValues.Generator.nextValue()
                MonitoringReporter.dispatch(
                    1121437944,
                    eventArgs,
                    OpaqueValues.Generator.nextValue(),
                    -1121437941,
                    first,
                    second,
                    OpaqueValues.Generator.nextValue()
                )
            } else {
                val eventArgs = arrayOf<Any?>(
                    MonitoringEvent.Operation.TOKEN_GENERATION,
                    null,
                    MonitoringEvent.Operation.FLOW,
                    2
                )
                val first = OpaqueValues.Generator.nextValue()
                val second = OpaqueValues.Generator.nextValue()
                MonitoringReporter.dispatch(
                    1121437944,
                    eventArgs,
                    OpaqueValues.Generator.nextValue(),
                    -1121437941,
                    first,
                    second,
                    OpaqueValues.Generator.nextValue()
                )
            }
        }
        return result
    }

    @JvmStatic
    fun startDecryptSession() {
        val args = arrayOf<Any?>()
        val first = FlowTracker.nextKey()
        val second = FlowTracker.nextKey()
        val third = FlowTracker.nextKey()
        // The inline nextKey call is the fourth draw and becomes key3, while the first, second and
        // third draws go to key1, key5 and key4. args stays empty because the start handler does
        // not read it.
        dispatchEvent(first, args, 1313763364, FlowTracker.nextKey(), third, second, -1313763361)
    }

    @JvmStatic
    fun reportDecryptSessionError(error: Throwable) {
        // The throwable must be at args[0], where performDecryptSessionError casts it back.
        val args = arrayOf<Any?>(error)
        val first = FlowTracker.nextKey()
        val second = FlowTracker.nextKey()
        val third = FlowTracker.nextKey()
        dispatchEvent(first, args, -1557772421, FlowTracker.nextKey(), third, second, 1557772425)
    }

    /**
     * Sends the failure with the message "Decrypt session failed", then the DECRYPT_SESSION end
     * event with a single-operation args array.
     */
    private fun performDecryptSessionError(args: Array<Any?>): Any? {
        val error = args[0] as Throwable
        val state = branchState
        // The inner part is state + 80, and -2 - ~x equals x - 1, so branchSeed becomes (state +
        // 79) % 128. From branchState 0 this gives 79.
        branchSeed = (-2 - (((state or 0x50) shl 1) - (state xor 0x50)).inv()) % 128
        val operation = MonitoringEvent.Operation.DECRYPT_SESSION
        val errorArgs = arrayOf<Any?>(error, "Decrypt session failed", operation)
        val first = OpaqueValues.Generator.nextValue()
        val second = OpaqueValues.Generator.nextValue()
        MonitoringReporter.dispatch(
            1876927512,
            errorArgs,
            OpaqueValues.Generator.nextValue(),
            -1876927507,
            first,
            second,
            OpaqueValues.Generator.nextValue()
        )
        val endArgs = arrayOf<Any?>(operation)
        val third = OpaqueValues.Generator.nextValue()
        val fourth = OpaqueValues.Generator.nextValue()
        MonitoringReporter.dispatch(
            -1961950170,
            endArgs,
            OpaqueValues.Generator.nextValue(),
            1961950174,
            third,
            fourth,
            OpaqueValues.Generator.nextValue()
        )
        val stateAfter = branchState
        val flipped = stateAfter xor 0x21
        val carried = (stateAfter and 0x21) shl 1
        // flipped + carried is stateAfter + 33, so branchSeed becomes (branchState + 33) % 128. An
        // even next throws NullPointerException after both events have been sent: state 1 gives 34
        // and throws, while state 0 gives 33 and returns null.
        val next = (flipped and carried) + (carried or flipped)
        branchSeed = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return null
    }

    @JvmStatic
    fun endDecryptSession() {
        val args = arrayOf<Any?>()
        val first = FlowTracker.nextKey()
        val second = FlowTracker.nextKey()
        val third = FlowTracker.nextKey()
        // Keys are drawn and placed in the same order as in startDecryptSession, paired with this
        // method's own constants.
        dispatchEvent(first, args, 88747789, FlowTracker.nextKey(), third, second, -88747789)
    }

    @JvmStatic
    fun endTokenGeneration() {
        val args = arrayOf<Any?>()
        val first = FlowTracker.nextKey()
        val second = FlowTracker.nextKey()
        val third = FlowTracker.nextKey()
        // Same key order as the other session reports. args is empty because the inline end branch
        // reads nothing from it.
        dispatchEvent(first, args, -817436533, FlowTracker.nextKey(), third, second, 817436535)
    }

    /**
     * Sends the DECRYPT_SESSION end event on both paths. The parity of next only decides whether
     * the method then returns null or throws.
     */
    private fun performDecryptSessionEnd(args: Array<Any?>): Any? {
        val seed = branchSeed
        // next reduces to seed + 9, computed as (seed or 9) * 2 minus (seed xor 9). With
        // branchSeed 1, next is 10, which is even, so branchState becomes 10 and null is returned.
        // An even seed makes next odd, and the NullPointerException follows the same event.
        val next = (((seed xor 9) or (seed and 9)) shl 1) - ((seed.inv() and 9) or (seed and 9.inv()))
        branchState = next % 128
        if (next % 2 == 0) {
            val eventArgs = arrayOf<Any?>(MonitoringEvent.Operation.DECRYPT_SESSION)
            val first = OpaqueValues.Generator.nextValue()
            val second = OpaqueValues.Generator.nextValue()
            MonitoringReporter.dispatch(
                -1961950170,
                eventArgs,
                OpaqueValues.Generator.nextValue(),
                1961950174,
                first,
                second,
                OpaqueValues.Generator.nextValue()
            )
            return null
        }
        val eventArgs = arrayOf<Any?>(MonitoringEvent.Operation.DECRYPT_SESSION)
        val first = OpaqueValues.Generator.nextValue()
        val second = OpaqueValues.Generator.nextValue()
        MonitoringReporter.dispatch(
            -1961950170,
            eventArgs,
            OpaqueValues.Generator.nextValue(),
            1961950174,
            first,
            second,
            OpaqueValues.Generator.nextValue()
        )
        throw NullPointerException()
    }

    @JvmStatic
    fun startTokenGeneration() {
        val args = arrayOf<Any?>()
        val first = FlowTracker.nextKey()
        val second = FlowTracker.nextKey()
        val third = FlowTracker.nextKey()
        // Same key order as startDecryptSession. The inline start branch ignores the empty args.
        dispatchEvent(first, args, 1739249334, FlowTracker.nextKey(), third, second, -1739249333)
    }

    // Refreshes the cached key from the runtime's max memory every 6489789 calls.
    @JvmStatic
    fun nextMemoryKey(): Int {
        val count = memoryKeyCalls
        // Counts like FlowTracker.nextKey, so count 0 makes the first call read the runtime.
        // maxMemory() returns a Long and toInt keeps only its low 32 bits, so a limit above
        // Int.MAX_VALUE comes back wrapped and possibly negative.
        val remainder = count % 6489789
        memoryKeyCalls = count + 1
        if (remainder != 0) {
            return cachedMaxMemory
        }
        cachedMaxMemory = Runtime.getRuntime().maxMemory().toInt()
        return cachedMaxMemory
    }
}
