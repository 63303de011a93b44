/*
 * A continuation for a SuspendRunner suspend function that keeps seven state slots, the resume
 * result in value and its label in index. invokeSuspend passes this object and the raw result to
 * dispatch. dispatch stores the result, sets bit 31 of index and re-enters SuspendRunner.dispatch
 * with the runner and this continuation, returning its outcome. There are no counters, and
 * dispatch ignores its seeds.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.nordarex.tsdk.i

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SouthAmericaEndpointSetXContinuation(
    private var runner: SuspendRunner,
    continuation: Continuation<in SouthAmericaEndpointSetXContinuation>?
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
    var state5: Any? = null

    /**
     * dispatch sets bit 31 on every resume, so an index of 3 becomes -2147483645; the lower bits
     * are left as they are.
     */
    @JvmField
    var index: Int = 0

    @JvmField
    var value: Any? = null

    @JvmField
    var state6: Any? = null
    @JvmField
    var state7: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? =
        dispatch(arrayOf<Any?>(this, result.value), -729628487, 729628487, System.identityHashCode(this))

    companion object {
        /**
         * Stores the result, marks the continuation as resumed and re-enters the suspend function.
         */
        @JvmStatic
        fun dispatch(args: Array<Any?>, seedA: Int, seedB: Int, seedC: Int): Any? {
            val ci0 = args[0] as SouthAmericaEndpointSetXContinuation
            val ca0 = args[1]
            ci0.value = ca0
            ci0.index = ci0.index or Int.MIN_VALUE
            return SuspendRunner.dispatch(
                arrayOf<Any?>(
                    ci0.runner, ci0
                ), 39055384, -39055381, System.currentTimeMillis().toInt()
            )
        }
    }
}
