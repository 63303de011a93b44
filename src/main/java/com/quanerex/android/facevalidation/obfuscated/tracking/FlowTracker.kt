/*
 * Reports the lifecycle of a flow (start, cancellation, success and error) as monitoring events
 * carrying a session id, device facts and outcome attributes. Each public report method packs its
 * input into an args array, draws seeds from SeedSource and calls dispatchFlowEvent.
 * dispatchFlowEvent computes a selector from the keys through Y2 and runs one of four branches.
 * Every branch reads and rewrites the companion fields branchState and branchSeed, so each call's
 * arithmetic depends on the calls made before it. nextKey is a separate counter-backed key cache,
 * and SessionTracker draws its keys from it.
 */
package com.quanerex.android.facevalidation.obfuscated.tracking

import android.os.Build
import com.bbpos.bbdevice.Y2
import com.quanerex.android.facevalidation.obfuscated.monitoring.MonitoringEvent
import com.quanerex.android.facevalidation.obfuscated.monitoring.MonitoringReporter
import com.quanerex.android.facevalidation.obfuscated.opaque.OpaqueValues
import com.quanerex.android.facevalidation.obfuscated.seeds.SeedSource
import java.util.UUID

/**
 * Each instance carries its own random session id. Only reportStarted is an instance method, and
 * it passes the instance itself so performStarted can read sessionId. The other reports are
 * companion functions and need no instance.
 */
class FlowTracker {

    /**
     * Fixed when the instance is constructed, and sent as face_validation_session_id in every
     * started event from this instance.
     */
    private val sessionId: String = UUID.randomUUID().toString()

    fun reportStarted() {
        val args = arrayOf<Any?>(this)
        val first = SeedSource.nextSeed()
        val second = SeedSource.nextSeed()
        val third = SeedSource.nextSeed()
        // Kotlin evaluates arguments left to right, so the inline nextSeed call is the fourth draw
        // and becomes key1. The first, second and third draws go to key3, key2 and key6.
        dispatchFlowEvent(SeedSource.nextSeed(), second, first, -797092847, 797092850, args, third)
    }

    companion object {
        /**
         * Every handler reads and writes branchSeed and branchState. Each update takes % 128, so
         * while the values stay non-negative they remain in 0..127.
         */
        private var branchSeed: Int = 1
        private var branchState: Int = 0

        /**
         * Holds the last Y2.b result, which nextKey returns between refreshes. The field is public
         * and mutable, so any write changes what callers get until the next refresh.
         */
        @JvmField
        var lastKey: Int = 0

        /**
         * nextKey takes this count's remainder by 9158721 to decide when to refresh lastKey.
         */
        @JvmField
        var keyCalls: Int = 0

        // Routes to the handler selected by the opaque keys.
        @JvmStatic
        fun dispatchFlowEvent(key1: Int, key2: Int, key3: Int, key4: Int, key5: Int, args: Array<Any?>, key6: Int): Any? {
            // These masks mix key3, key4 and key5 bitwise. Together with key1, key2 and key6 they
            // feed the two Y2 calls, and only the resulting selector decides the branch.
            val invertedKey3 = key3.inv()
            val orMask = key4.inv() or invertedKey3
            val norMask = (key4 or key3).inv() or (orMask or key5).inv()
            val keyMask = invertedKey3 or key4
            val mixedMask = key5 or orMask.inv()
            val checksum = Y2.c(key1, 1302866265, -1587644119 * key6 + (key5 + key4 + key2))
            val selector = Y2.e(
                checksum,
                74579968,
                key1 * 593082711 + (-1467678585 * key6 + (-855313873 * key2 +
                        (mixedMask * 13 + (keyMask * 13 + (norMask * -13 + (key4 * -855313886 +
                        (key5 * -855313886 - 1253577507))))))),
                -1668153344,
                -2144468992 * checksum + (-1456209920 * key1 + (1500774400 * key6 + (-665583616 * key2 +
                        (914001539 * mixedMask + (keyMask * 914001539 + (-914001539 * norMask +
                        (-1579585154 * key4 + (key5 * -1579585154 + 1163788288))))))))
            )
            // Selector 1 handles cancellation inline, 2 runs performSuccess and 3 runs
            // performStarted. Any other value, including 0 or a negative, runs performError.
            val result: Any?
            if (selector != 1) {
                result = if (selector != 2) {
                    if (selector != 3) performError(args) else performStarted(args)
                } else {
                    performSuccess(args)
                }
            } else {
                // args[0] must be a String, or the cast throws ClassCastException.
                val reason = args[0] as String
                val state = branchState
                val masked = state and 7
                val combined = -(-((state xor 7) or masked))
                // masked plus combined is (state and 7) + (state or 7), which equals state + 7.
                // From branchState 0, branchSeed becomes 7, and branchState is then set to (7 +
                // 27) % 128 = 34.
                branchSeed = ((masked xor combined) + ((combined and masked) shl 1)) % 128
                val attributes = mapOf(
                    "result" to "cancelled",
                    "result_type" to "Cancelled",
                    "cancellation_reason" to reason
                )
                val eventArgs = arrayOf<Any?>(MonitoringEvent.Operation.FLOW, attributes)
                val first = OpaqueValues.Generator.nextValue()
                val second = OpaqueValues.Generator.nextValue()
                // The first two opaque values are drawn before the call and passed fifth and
                // sixth. The inline draws, in argument order, become the third and seventh
                // parameters.
                MonitoringReporter.dispatch(
                    1523482028,
                    eventArgs,
                    OpaqueValues.Generator.nextValue(),
                    -1523482022,
                    first,
                    second,
                    OpaqueValues.Generator.nextValue()
                )
                branchState = (branchSeed + 27) % 128
                // This branch has no parity check, so it returns null once the dispatch returns.
                result = null
            }
            return result
        }

        /**
         * Sends the started event with session, device and SDK attributes. args[0] must be the
         * FlowTracker instance.
         */
        private fun performStarted(args: Array<Any?>): Any? {
            val tracker = args[0] as FlowTracker
            val state = branchState
            val flipped = state xor 0x33
            val carried = -(-((state and 0x33) shl 1))
            // Flipped plus carried is state + 0x33, and (a or b) * 2 - (a xor b) is a + b, so
            // branchSeed becomes (state + 51) % 128. From branchState 0 this gives 51.
            branchSeed = (((flipped or carried) shl 1) - (carried xor flipped)) % 128
            val attributes = mapOf<String, Any?>(
                "face_validation_session_id" to tracker.sessionId,
                "sdk_version" to "2.6.0",
                "device_model" to Build.MODEL,
                "device_manufacturer" to Build.MANUFACTURER,
                "os_version" to Build.VERSION.SDK_INT.toString(),
                "timestamp" to System.currentTimeMillis()
            )
            // These args carry two trailing entries, null and 4, beyond the pair the result events
            // use. They go out with a different pair of dispatch constants.
            val eventArgs = arrayOf<Any?>(MonitoringEvent.Operation.FLOW, attributes, null, 4)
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
            val seed = branchSeed
            // next is seed + 1, that is seed xor 1 plus the carry of its low bit. Seed 51 gives
            // 52, which is even, so branchState becomes 52 and null is returned. An even seed
            // makes next odd and leads to the NullPointerException.
            val next = ((seed and 1.inv()) or (seed.inv() and 1)) + ((seed and 1) shl 1)
            branchState = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return null
        }

        /**
         * Reports the throwable twice: first with the message "Flow failed", then as an error
         * result naming the exception's class. args[0] must be a Throwable.
         */
        private fun performError(args: Array<Any?>): Any? {
            val error = args[0] as Throwable
            val state = branchState
            val masked = state and 1
            branchSeed = Y2.C(((state xor 1) or masked) shl 1, (-((state or 1) and masked.inv())).inv(), 1, 128)
            val operation = MonitoringEvent.Operation.FLOW
            val errorArgs = arrayOf<Any?>(error, "Flow failed", operation)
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
            val resultArgs = arrayOf<Any?>(
                operation,
                mapOf(
                    "result" to "error",
                    "result_type" to "Error",
                    "error_type" to error::class.java.simpleName
                )
            )
            val third = OpaqueValues.Generator.nextValue()
            val fourth = OpaqueValues.Generator.nextValue()
            MonitoringReporter.dispatch(
                1523482028,
                resultArgs,
                OpaqueValues.Generator.nextValue(),
                -1523482022,
                third,
                fourth,
                OpaqueValues.Generator.nextValue()
            )
            val seed = branchSeed
            // next equals seed + 47, computed as (seed or 47) * 2 minus (seed xor 47). Seed 1
            // gives 48, which is even, so null is returned. An odd next throws ArithmeticException
            // only after both events have been sent.
            val next = ((seed or 0x2f) shl 1) - ((seed.inv() and 0x2f) or (seed and 0x2f.inv()))
            branchState = next % 128
            if (next % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return null
        }

        /**
         * Sends the success result event. args is never read, so reportSuccess passes an empty
         * array.
         */
        private fun performSuccess(args: Array<Any?>): Any? {
            val state = branchState
            val flipped = state xor 0x39
            val doubled = ((state and 0x39) or flipped) shl 1
            val negated = -flipped
            // doubled is 2 * (state or 57) and negated is -(state xor 57), and their sum is state
            // + 57, so branchSeed becomes (state + 57) % 128. From branchState 0 this gives 57.
            branchSeed = (((doubled or negated) shl 1) - (doubled xor negated)) % 128
            val attributes = mapOf("result" to "success", "result_type" to "Success")
            val eventArgs = arrayOf<Any?>(MonitoringEvent.Operation.FLOW, attributes)
            val first = OpaqueValues.Generator.nextValue()
            val second = OpaqueValues.Generator.nextValue()
            MonitoringReporter.dispatch(
                1523482028,
                eventArgs,
                OpaqueValues.Generator.nextValue(),
                -1523482022,
                first,
                second,
                OpaqueValues.Generator.nextValue()
            )
            val seed = branchSeed
            val masked = seed and 0x1b
            val combined = -(-((seed xor 0x1b) or masked))
            // combined is seed or 27, so next = (seed and 27) + (seed or 27) = seed + 27. Seed 57
            // gives 84, which is even, so branchState is 84 and null is returned.
            val next = ((masked or combined) shl 1) - (combined xor masked)
            branchState = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return null
        }

        @JvmStatic
        fun reportCancelled(reason: String) {
            // Wraps the reason as args[0] for the cancellation branch. Seeds are drawn and placed
            // in the same order as in reportStarted.
            val args = arrayOf<Any?>(reason)
            val first = SeedSource.nextSeed()
            val second = SeedSource.nextSeed()
            val third = SeedSource.nextSeed()
            dispatchFlowEvent(SeedSource.nextSeed(), second, first, -232254232, 232254233, args, third)
        }

        @JvmStatic
        fun reportSuccess() {
            // The empty array is enough because performSuccess does not read args.
            val args = arrayOf<Any?>()
            val first = SeedSource.nextSeed()
            val second = SeedSource.nextSeed()
            val third = SeedSource.nextSeed()
            dispatchFlowEvent(SeedSource.nextSeed(), second, first, -1382277703, 1382277705, args, third)
        }

        // Refreshes the cached key every 9158721 calls.
        @JvmStatic
        fun nextKey(): Int {
            val count = keyCalls
            // The check uses the count before it is incremented. So the first call (count 0)
            // refreshes, calls 2 through 9158721 return the cached key, and call 9158722 refreshes
            // again.
            val remainder = count % 9158721
            keyCalls = count + 1
            if (remainder != 0) {
                return lastKey
            }
            lastKey = Y2.b(2013438350)
            return lastKey
        }

        @JvmStatic
        fun reportError(error: Throwable) {
            // performError casts args[0] back to Throwable before reporting it.
            val args = arrayOf<Any?>(error)
            val first = SeedSource.nextSeed()
            val second = SeedSource.nextSeed()
            val third = SeedSource.nextSeed()
            dispatchFlowEvent(SeedSource.nextSeed(), second, first, -1939183321, 1939183321, args, third)
        }
    }
}
