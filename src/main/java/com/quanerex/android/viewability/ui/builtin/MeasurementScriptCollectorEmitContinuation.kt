/*
 * Keeps one saved value, the label and the last result of a suspended
 * MeasurementScriptCollector.emit call, and resumes it by calling emit again with itself.
 */
package com.quanerex.android.viewability.ui.builtin

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class MeasurementScriptCollectorEmitContinuation(
    val collector: MeasurementScriptCollector,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    public var savedState0: Any? = null

    public var label: Int = 0

    public var result: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sign bit marks the continuation as resumed
        label = label or Int.MIN_VALUE
        // Whatever emit returns goes straight back to the resumer.
        return collector.emit(null, this)
    }

}
