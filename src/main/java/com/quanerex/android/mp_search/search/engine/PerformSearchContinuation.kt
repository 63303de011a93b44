/*
 * Keeps performSearch's state between suspensions: two saved values, a step label and the latest
 * result. When resumed, it stores the result, flags the label and calls engine.performSearch again
 * with a null argument and itself, returning whatever that call returns.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.quanerex.android.mp_search.search.engine

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// ──────────────────────────────────────────────────────────────────────────────
// Continuation for the suspend function performSearch()
// ──────────────────────────────────────────────────────────────────────────────
internal class PerformSearchContinuation(
	private val engine: SearchUseCaseImpl,
	continuation: Continuation<PerformSearchContinuation>?,
) : ContinuationImpl(continuation as Continuation<Any?>?) {
	// locals of performSearch kept across suspension points
	var l0: Any? = null

	var l1: Any? = null

	var label: Int = 0

	var result: Any? = null

	override fun invokeSuspend(result: Result<Any?>): Any? {
		this.result = result
		// OR with Int.MIN_VALUE sets only the sign bit, so the step number in the low bits is
		// preserved.
		label = label or Int.MIN_VALUE

		return engine.performSearch(null, this)
	}
}
