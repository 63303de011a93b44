/*
 * Wraps the start of a remote search as a coroutine: when invoked with a CoroutineScope, it
 * launches PerformRemoteSearchAsyncBody in that scope under engine.jobContext and returns the Job.
 * It never suspends itself, so it has a single state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.quanerex.android.mp_search.search.engine

import com.quanerex.android.mp_search.search.sections.SearchSection

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// Launches PerformRemoteSearchAsyncBody in the given scope on the engine's job context
internal class PerformRemoteSearchAsyncLaunch(
	private val engine: SearchUseCaseImpl,
	private val loadingWithLocalResults: List<SearchSection>,
	private val query: String,
	continuation: Continuation<PerformRemoteSearchAsyncLaunch>?,
) : SuspendLambda(
	2,
	continuation as Continuation<Any?>?,
),
	Function2<CoroutineScope, Continuation<Job>, Any?> {
	/**
	 * Set only by create from its value argument, so an instance must be run through create or
	 * invoke, or the !! below throws.
	 */
	private var scope: CoroutineScope? = null

	var label: Int = 0

	override fun invokeSuspend(result: Result<Any?>): Any? {
		// Only state 0 exists, so any later resumption is rejected.
		if (label != 0) {
			throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
		}
		result.getOrThrow()
		// The body is built with a null continuation; launch then starts the body with its own
		// completion.
		return scope!!.launch(
			engine.jobContext,
			block = PerformRemoteSearchAsyncBody(
				engine,
				loadingWithLocalResults,
				query,
				null,
			) as suspend CoroutineScope.() -> Unit,
		)
	}

	override fun create(
		value: Any?,
		completion: Continuation<*>,
	): Continuation<Unit> = PerformRemoteSearchAsyncLaunch(
		engine,
		loadingWithLocalResults,
		query,
		completion as Continuation<PerformRemoteSearchAsyncLaunch>,
	).also { it.scope = value as CoroutineScope }

	override fun invoke(
		p1: CoroutineScope,
		p2: Continuation<Job>,
	) = (create(p1, p2) as PerformRemoteSearchAsyncLaunch).invokeSuspend(Result.success(Unit))
}
