package com.quanerex.android.app_monitoring.meli_session_replay.api

/**
 * The session replay's own logger, handed to the view mappers for problems met while mapping.
 */
interface InternalLogger {
    /** Logs [message] at the android.util.Log [priority], with the [throwable] when there is one. */
    fun log(priority: Int, message: String, throwable: Throwable? = null)
}
