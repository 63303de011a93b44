/*
 * A continuation for another SuspendRunner suspend function, with eight state slots. On each
 * resume, dispatch records the result in value, sets the top bit of flag and hands this
 * continuation to SuspendRunner.resumeStep, returning what that call returns. Unlike its sibling
 * continuations, it calls resumeStep directly rather than SuspendRunner.dispatch, and it checks a
 * counter's parity only after that call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.nordarex.tsdk.i

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SouthAmericaEndpointLayoutAnimationContinuation(
    private var runner: SuspendRunner,
    continuation: Continuation<in SouthAmericaEndpointLayoutAnimationContinuation>?
) : ContinuationImpl(continuation as Continuation<Any?>?) {
    @JvmField
    var state1: Any? = null
    @JvmField
    var state2: Any? = null
    @JvmField
    var state3: Any? = null
    @JvmField
    var state4: Any? = null

    @JvmField
    var flag: Int = 0

    @JvmField
    var value: Any? = null

    @JvmField
    var state5: Any? = null
    @JvmField
    var state6: Any? = null
    @JvmField
    var state7: Any? = null
    @JvmField
    var state8: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? =
        dispatch(arrayOf<Any?>(this, result.value), 409555260, -409555260, System.identityHashCode(this))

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
            val ci0 = args[0] as SouthAmericaEndpointLayoutAnimationContinuation
            val ca0 = args[1]
            // From sequenceStep 0, step is 117 (odd), sequenceIndex becomes 117 and sequenceStep
            // becomes 120. An even sequenceStep always gives an odd step, so the
            // ArithmeticException is not reached while only this method writes the counters.
            val step = sequenceStep + 117
            sequenceIndex = step % 128
            ci0.value = ca0
            ci0.flag = ci0.flag or Int.MIN_VALUE
            val outcome = SuspendRunner.resumeStep(ci0.runner, ci0)
            // If this branch is taken, the throw comes after resumeStep has already run, so that
            // call's effects remain in place.
            if (step % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            sequenceStep = (sequenceIndex + 3) % 128
            return outcome
        }
    }
}
