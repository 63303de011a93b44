/*
 * A continuation for a SuspendRunner suspend function with a single state slot. dispatch stores
 * the resume result in value, sets bit 31 of flag and calls SuspendRunner.dispatch with the runner
 * and this continuation. The parity of a shared step counter decides whether that call's outcome
 * is returned or discarded.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.nordarex.tsdk.i

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SouthAmericaEndpointSetYContinuation(
    private var runner: SuspendRunner,
    continuation: Continuation<in SouthAmericaEndpointSetYContinuation>?
) : ContinuationImpl(continuation as Continuation<Any?>?) {
    @JvmField
    var state1: Any? = null

    @JvmField
    var value: Any? = null

    @JvmField
    var flag: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? =
        dispatch(arrayOf<Any?>(this, result.value), 1872377911, -1872377911, System.identityHashCode(this))

    companion object {
        @JvmField
        var sequenceStep = 0

        @JvmField
        var sequenceIndex = 1

        /**
         * Stores the result, marks the continuation as resumed and re-enters the suspend function.
         */
        @JvmStatic
        fun dispatch(args: Array<Any?>, seedA: Int, seedB: Int, seedC: Int): Any? {
            val ci0 = args[0] as SouthAmericaEndpointSetYContinuation
            val ca0 = args[1]
            val step = sequenceStep + 23
            sequenceIndex = step % 128
            ci0.value = ca0
            ci0.flag = ci0.flag or Int.MIN_VALUE
            // From sequenceStep 0, step is 23 (odd), sequenceIndex becomes 23 and sequenceStep
            // becomes 78. Because 23 and 55 are both odd, an even sequenceStep stays even, so this
            // branch is always taken while only this method writes the counters.
            if (step % 2 != 0) {
                val outcome = SuspendRunner.dispatch(
                    arrayOf<Any?>(
                        ci0.runner, ci0
                    ), 1529447902, -1529447902, System.currentTimeMillis().toInt()
                )
                sequenceStep = (sequenceIndex + 55) % 128
                return outcome
            }
            // The even path makes the same SuspendRunner.dispatch call, so its side effects still
            // happen before the NullPointerException.
            SuspendRunner.dispatch(
                arrayOf<Any?>(
                    ci0.runner, ci0
                ), 1529447902, -1529447902, System.currentTimeMillis().toInt()
            )
            throw NullPointerException()
        }
    }
}
