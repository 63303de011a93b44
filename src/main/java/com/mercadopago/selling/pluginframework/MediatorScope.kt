package com.mercadopago.selling.pluginframework

import java.io.Closeable
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/**
 * One scope per plugin run; jobs holds child jobs the run must await before it closes.
 */
class MediatorScope(coroutineDispatcher: CoroutineDispatcher) : CoroutineScope, Closeable {

    /**
     * Context with built in job and exception handler
     */
    private val context: CoroutineContext = coroutineDispatcher + SupervisorJob() + (ExceptionLogger())

    /**
     * Scope coroutine context
     */
    override val coroutineContext: CoroutineContext
        get() = context

    /**
     * Child jobs that participates as concurrent async jobs, but does not blocks the main coroutine flow,
     * this will allow to await for child concurrent jobs and keeping alive the coroutine scope.
     */
    val jobs = mutableListOf<Job>()

    /**
     * Use this method to suspend until registered jobs are finished
     */
    suspend fun awaitForConcurrentJobs() {
        // Join does not rethrow, so a failed or cancelled job counts as finished here.
        jobs.joinAll()
        // Cleared so a later await does not wait on jobs that already finished.
        jobs.clear()
    }

    /**
     * Cancel scope
     */
    override fun close() {
        this.context.cancel()
    }

    override fun toString(): String = "MediatorScope(coroutineContext=$context)"

    companion object

    /**
     * Handles uncaught exceptions of the scope's jobs, so they fail without notification
     */
    class ExceptionLogger : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.message?.let {
            }
        }
    }
}
