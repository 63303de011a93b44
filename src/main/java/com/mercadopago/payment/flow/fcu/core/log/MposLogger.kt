package com.mercadopago.payment.flow.fcu.core.log

import com.quanerex.android.commons.logging.Log

/**
 * Every method logs under the single MPOS_LOG_TAG, so all levels from this logger can be filtered
 * together.
 */
object MposLogger {

    @JvmStatic
    fun logVerbose() {
        Log.debug(MPOS_LOG_TAG)
    }

    /**
     * A verbose message, logged at debug level (the lowest level the log has).
     */
    @JvmStatic
    fun logVerbose(message: String) {
        if (Log.isLoggable(Log.LogLevel.DEBUG)) {
            Log.info(MPOS_LOG_TAG, message)
        }
    }

    /**
     * The logger itself, for callers that reach it as MposLogger.instance.
     */
    @JvmField
    val instance: MposLogger = this

    @JvmStatic
    fun logWarning() {
        Log.warning(MPOS_LOG_TAG)
    }

    @JvmStatic
    fun logDebug() {
        Log.debugSecondary(MPOS_LOG_TAG)
    }

    @JvmStatic
    fun logError() {
        Log.error(MPOS_LOG_TAG)
    }

    @JvmStatic
    fun logMessage(message: String) {
        Log.info(
            MPOS_LOG_TAG,
            message
        )
    }

    @JvmStatic
    fun logIfInfoEnabled() {
        // The tagged call below runs only when this INFO-level check passes.
        if (Log.isLoggable(Log.LogLevel.INFO)) {
            Log.prepareTag(MPOS_LOG_TAG)
        }
    }

    @JvmStatic
    fun logInfo() {
        Log.info(MPOS_LOG_TAG, null)
    }

    private const val MPOS_LOG_TAG: String = "MPOS_LOG"
}
