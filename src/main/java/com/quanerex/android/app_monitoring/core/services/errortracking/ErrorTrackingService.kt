package com.quanerex.android.app_monitoring.core.services.errortracking

import com.quanerex.android.app_monitoring.core.services.MonitoringService

public interface ErrorTrackingService : MonitoringService {
    public fun notifyError(
        message: String?,
        throwable: Throwable,
        metaData: Map<String, Any?>,
    )

    /**
     * Forwards a null message, so implementations only need the three-argument form.
     */
    public fun notifyError(
        error: Throwable,
        attributes: Map<String, Any?>,
    ) {
        notifyError(null, error, attributes)
    }

    public fun setUserId(userId: String)

    public fun logObject(
        olModel: Any?,
        breadcrumbName: String,
        breadcrumbType: String?,
    )

    public fun setSessionId(sessionId: String)

    public fun recordMessage(
        message: String?,
        attributes: Map<String, Any?>,
    )

    /**
     * Forwards an empty attribute map, so a call without attributes still reaches the two-argument
     * form.
     */
    public fun recordMessage(message: String?) {
        recordMessage(message, emptyMap())
    }

    /**
     * The attributes default to an empty map when the caller passes none.
     */
    public fun addCustomError(
        throwable: Throwable,
        attributes: Map<String, Any?> = emptyMap(),
    )

    public fun leaveBreadcrumb(breadcrumb: Breadcrumb)

    /**
     * Log a message to the provider with the specified message and attributes.
     *
     * @param message The message to log.
     * @param attributes The attributes associated with the log entry.
     */
    fun logMessage(
        message: String,
        attributes: Map<String, Any?>,
    )

    // Shorthand for logMessage.
    public fun log(
        message: String,
        attributes: Map<String, Any?>,
    ) {
        logMessage(message, attributes)
    }
}
