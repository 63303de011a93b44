package com.quanerex.android.app_monitoring.datadog_rum

/**
 * Keeps the id of the current RUM session, as Datadog reports it when a session starts.
 */
internal class RumSessionListener : com.datadog.android.rum.RumSessionListener {

    /** The id of the last session started; null before the first one. */
    @Volatile
    var sessionId: String? = null
        private set

    /** Whether the last session started is discarded (sampled out) by RUM. */
    @Volatile
    var isDiscarded: Boolean = false
        private set

    override fun onSessionStarted(sessionId: String, isDiscarded: Boolean) {
        this.sessionId = sessionId
        this.isDiscarded = isDiscarded
    }
}
