package com.quanerex.android.behavioral_sdk.behavioral.logging

/**
 * Logging of the behavioral SDK under the name its managers use; the same as [ErrorLogger].
 */
internal object BehavioralLogger {
    fun logError(message: String, throwable: Throwable) = ErrorLogger.logError(message, throwable)
}
