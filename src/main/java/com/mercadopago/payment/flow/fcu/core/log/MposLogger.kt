package com.mercadopago.payment.flow.fcu.core.log

import com.quanerex.android.commons.logging.Log

/**
 * Every method logs under the single MPOS_LOG_TAG, so all levels from this logger can be filtered
 * together.
 */
object MposLogger {

    @JvmStatic
    fun logVerbose() {
        Log.a(MPOS_LOG_TAG)
    }

    @JvmStatic
    fun logWarning() {
        Log.b(MPOS_LOG_TAG)
    }

    @JvmStatic
    fun logDebug() {
        Log.d(MPOS_LOG_TAG)
    }

    @JvmStatic
    fun logError() {
        Log.c(MPOS_LOG_TAG)
    }

    @JvmStatic
    fun logMessage(message: String) {
        Log.g(
            MPOS_LOG_TAG,
            message
        )
    }

    @JvmStatic
    fun logIfInfoEnabled() {
        // The tagged call below runs only when this INFO-level check passes.
        if (Log.h(Log.LogLevel.INFO)) {
            Log.f(MPOS_LOG_TAG)
        }
    }

    @JvmStatic
    fun logInfo() {
        Log.i(MPOS_LOG_TAG)
    }

    private const val MPOS_LOG_TAG: String = "MPOS_LOG"
}
