package com.quanerex.android.one_experience.commons.errortracking

import com.quanerex.android.app_monitoring.core.AppMonitoring

/**
 * Reports errors to AppMonitoring, tagged with the team id.
 */
object ErrorTracker : ErrorReporter {

    /**
     * Records an error with full context.
     *
     * @param exception The exception to track (optional, attached as the cause)
     * @param errorMessage Human-readable error description (required)
     * @param extras Custom key-value pairs for debugging
     */
    override fun reportError(
        exception: Exception?,
        errorMessage: String,
        extras: Map<String, Any?>,
    ) {
        // Wrap the optional exception as the cause
        val throwable = if (exception != null) {
            // The reported stack trace is that of this Throwable, created inside reportError, with
            // the exception chained as its cause.
            Throwable(errorMessage, exception)
        } else {
            // With no exception, the report carries only the message and the stack of this call.
            Throwable(errorMessage)
        }

        // Common attributes added to every report
        val commonAttributes = mapOf("team_id" to "one_experience")

        // Merge extras with common attributes
        val finalContext = extras + commonAttributes

        // Track with AppMonitoring
        AppMonitoring.errorTracking.addCustomError(throwable, finalContext)
    }
}
