/*
 * Provides a coroutine scope on a chosen dispatcher whose uncaught coroutine exceptions go to
 * CrashReporter as a TrackableException, with the message prefixed by the scope's name. Its
 * context joins the dispatcher, a SupervisorJob and a nested handler that keeps a reference back
 * to the scope so it can read _name.
 */
package com.quanerex.android.errorhandler.v2.utils

import com.quanerex.android.commons.crashtracking.CrashReporter
import com.quanerex.android.commons.crashtracking.TrackableException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

internal class ErrorHandlerScope(
    private val _name: String = "",
    private val _dispatcher: CoroutineDispatcher = Dispatchers.Default,
    private val _parentJob: Boolean = false
) : CoroutineScope {
    private val _handler: CrashTrackingHandler
    private val _parentJobHandle: Job

    init {
        // The handler keeps this reference and reads _name only when it reports.
        _handler = CrashTrackingHandler(this)
        _parentJobHandle = SupervisorJob()
    }

    // Reuses the shared job when _parentJob is set, otherwise creates a fresh one on each access.
    override val coroutineContext: CoroutineContext
        get() = when {
            // With the shared job, cancelling this scope stops all coroutines launched from it.
            // With a fresh job, scope-level cancel reaches none of them. Either way a
            // SupervisorJob keeps one child's failure from cancelling its siblings.
            _parentJob -> _dispatcher + _parentJobHandle + _handler
            else -> _dispatcher + SupervisorJob() + _handler
        }

    private class CrashTrackingHandler(
        private val scope: ErrorHandlerScope
    ) : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {

        override fun handleException(context: CoroutineContext, exception: Throwable) {
            reportException(exception)
        }

        private fun reportException(exception: Throwable) {
            CrashReporter.report(
                TrackableException(
                    "${scope._name}: ${exception.message}",
                    exception
                )
            )
        }
    }
}
