/*
 * A coroutine continuation for a SuspendRunner suspend function. Its fields hold values that must
 * survive a suspension, and invokeSuspend sends each resume result through dispatch into
 * SuspendRunner.dispatch along with the runner and this continuation. dispatch writes value and
 * sets the top bit of flag before that call, so both are already updated when the function runs
 * again. The two counters are shared by every instance and advance on each resume.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.nordarex.tsdk.i

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SouthAmericaEndpointFocusChangeContinuation(
    private var runner: SuspendRunner,
    continuation: Continuation<in SouthAmericaEndpointFocusChangeContinuation>?
) : ContinuationImpl(continuation as Continuation<Any?>?) {
    @JvmField
    var state1: Any? = null
    @JvmField
    var state2: Any? = null

    @JvmField
    var value: Any? = null

    @JvmField
    var state3: Any? = null

    /**
     * dispatch sets bit 31 on every resume. Or-ing Int.MIN_VALUE is idempotent: 2 becomes
     * -2147483646 and stays so.
     */
    @JvmField
    var flag: Int = 0

    @JvmField
    var state4: Any? = null
    @JvmField
    var state5: Any? = null

    /**
     * Result.value is internal to the standard library and is readable here because of the file's
     * Suppress annotation. For a failed result it is the failure wrapper, not the exception
     * itself.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? =
        dispatch(arrayOf<Any?>(this, result.value), -1915906434, 1915906434, System.identityHashCode(this))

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
            val ci0 = args[0] as SouthAmericaEndpointFocusChangeContinuation
            val ca0 = args[1]
            // From sequenceIndex 1 this gives sequenceStep 36 and then sequenceIndex 91; neither
            // value affects the returned outcome.
            sequenceStep = (sequenceIndex + 35) % 128
            ci0.value = ca0
            ci0.flag = ci0.flag or Int.MIN_VALUE
            val outcome = SuspendRunner.dispatch(
                arrayOf<Any?>(
                    ci0.runner, ci0
                ), -1268791820, 1268791824, System.currentTimeMillis().toInt()
            )
            sequenceIndex = (sequenceStep + 55) % 128
            return outcome
        }
    }
}
