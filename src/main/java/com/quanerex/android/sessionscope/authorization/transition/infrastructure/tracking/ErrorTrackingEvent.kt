/*
 * Close reason for a failure, reported under the event name "error".
 */
package com.quanerex.android.sessionscope.authorization.transition.infrastructure.tracking

internal data class ErrorTrackingEvent(
    val cause: Throwable
) : TrackingEvent {
    override fun getEventName() = "error"
    /**
     * Fixed at construction; a null message prints literally, e.g. "IllegalStateException: null".
     */
    val description = "${cause.javaClass.simpleName}: ${cause.message}"

    override fun toString() = "Error(cause=$cause)"
}
