/*
 * Keeps the state that engine.performRemoteSearch needs between suspensions, namely a label and
 * the latest result. Resuming it calls performRemoteSearch again with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.quanerex.android.mp_search.search.engine

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation for the outer coroutine in performRemoteSearch
internal class PerformRemoteSearchContinuation(
	private val engine: SearchUseCaseImpl,
	continuation: Continuation<PerformRemoteSearchContinuation>?,
) : ContinuationImpl(continuation as Continuation<Any?>?) {
	var label: Int = 0

	var result: Any? = null

	override fun invokeSuspend(result: Result<Any?>): Any? {
		this.result = result
		// Sets the sign bit and keeps the low bits, so the step number survives alongside a flag
		// that the re-entered call can check.
		label = label or Int.MIN_VALUE

		return engine.performRemoteSearch(null, this)
	}
}
