/*
 * Keeps two saved values, the label and the last result of a suspended getMeasurementScript call.
 * It resumes that call by invoking the method again with itself as the continuation.
 */
package com.quanerex.android.viewability.data

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ScriptCacheRepositoryGetMeasurementScript1(
    val repository: ScriptCacheRepository,
    continuation: Continuation<in ScriptCacheRepositoryGetMeasurementScript1>?
) : ContinuationImpl(continuation as Continuation<Any?>?) {
    public var savedState0: Any? = null

    public var savedState1: Any? = null

    public var label: Int = 0

    public var result: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sign bit marks the continuation as resumed
        label = label or Int.MIN_VALUE
        // Whatever the repository returns, including a suspension marker, goes straight back to
        // the caller of invokeSuspend.
        return repository.getMeasurementScript(null, this)
    }

}
