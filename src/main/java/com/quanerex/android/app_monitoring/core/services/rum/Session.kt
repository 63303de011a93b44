package com.quanerex.android.app_monitoring.core.services.rum

/**
 * Pairs a session id with whether that session is discarded.
 */
data class Session(
    val id: String, // id of the session
    val isDiscarded: Boolean
)
