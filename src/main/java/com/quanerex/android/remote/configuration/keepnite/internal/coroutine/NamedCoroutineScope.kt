/*
 * Coroutine scope with a name, a supervisor job, a swappable dispatcher and a handler that logs
 * uncaught failures through the scope's logger. The context is rebuilt on every read, so
 * setDispatcher only affects coroutines launched afterwards. Cancelling the job ends all children,
 * and later launches on this scope are cancelled at once.
 */
package com.quanerex.android.remote.configuration.keepnite.internal.coroutine

import com.quanerex.android.remote.configuration.keepnite.KeepniteLogger
import java.util.concurrent.CancellationException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.SupervisorJob

internal class NamedCoroutineScope(
    private val name: String,
    private var dispatcher: CoroutineDispatcher = Dispatchers.Default,
    internal var logger: KeepniteLogger = KeepniteLogger.Default
) : CoroutineScope {

    /**
     * Holds the scope rather than a logger, so a logger set later through setLogger is used for
     * failures that happen after the change.
     */
    private val coroutineExceptionHandler: LoggingExceptionHandler = LoggingExceptionHandler(this)

    class LoggingExceptionHandler(
        private val scope: NamedCoroutineScope
    ) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // Falls back to toString when the exception has no message, so the logged text is
            // never null.
            scope.logger.error(
                exception.message ?: exception.toString(),
                exception
            )
        }
    }

    /**
     * A failing child does not cancel its siblings or the scope; its exception reaches the handler
     * instead.
     */
    private val job: CompletableJob = SupervisorJob()

    override val coroutineContext: CoroutineContext
        get() = job + dispatcher + CoroutineName(name) + coroutineExceptionHandler

    /**
     * The cancel signal stays on the job, so this scope cannot be reused afterwards.
     */
    fun cancel(cause: CancellationException? = null) = job.cancel(cause)

    fun setDispatcher(dispatcher: CoroutineDispatcher): NamedCoroutineScope {
        this.dispatcher = dispatcher
        return this
    }

    fun setLogger(logger: KeepniteLogger): NamedCoroutineScope {
        this.logger = logger
        return this
    }

    companion object {
        /**
         * Returns a plain CoroutineScope, which hides cancel and the setters from the caller.
         */
        fun create(
            name: String,
            dispatcher: CoroutineDispatcher = Dispatchers.Default,
            logger: KeepniteLogger = KeepniteLogger.Default
        ): CoroutineScope = NamedCoroutineScope(name, dispatcher, logger)
    }
}
