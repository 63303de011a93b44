/*
 * Sends this payment flow's log calls to the shared Log facility under one fixed tag, from a
 * singleton whose methods Java can call statically. Most methods without a message write only the
 * tag, at a level set by the method. Methods that take a message either pass the tag and the
 * message separately at info level or join them into one error string.
 */
package com.mercadopago.payment.flow.fcu.core.log

import com.quanerex.android.commons.logging.Log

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
        // The debug level is checked, but the message is written at info level.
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
        if (Log.isLoggable(Log.LogLevel.INFO)) {
            // This only prepares the tag and writes nothing.
            Log.prepareTag(MPOS_LOG_TAG)
        }
    }

    @JvmStatic
    fun logInfo() {
        Log.info(MPOS_LOG_TAG, null)
    }

    @JvmStatic
    fun log() {
        Log.debug(MPOS_LOG_TAG)
    }

    @JvmStatic
    fun log(message: String?) {
        Log.info(MPOS_LOG_TAG, message)
    }

    @JvmStatic
    fun d() {
        Log.debug(MPOS_LOG_TAG)
    }

    @JvmStatic
    fun debug() {
        Log.debug(MPOS_LOG_TAG)
    }

    @JvmStatic
    fun dPrint() {
        Log.debug(MPOS_LOG_TAG)
    }

    @JvmStatic
    fun verbose() {
        Log.debug(MPOS_LOG_TAG)
    }

    /**
     * The message is built only when debug logging is on.
     */
    @JvmStatic
    fun verbose(message: () -> String) {
        if (Log.isLoggable(Log.LogLevel.DEBUG)) {
            Log.info(MPOS_LOG_TAG, message())
        }
    }

    @JvmStatic
    fun error() {
        Log.error(MPOS_LOG_TAG)
    }

    @JvmStatic
    fun e(message: String) {
        // The tag is joined into the text, giving for example "MPOS_LOG: timeout".
        Log.error("$MPOS_LOG_TAG: $message")
    }

    @JvmStatic
    fun e(message: String, throwable: Throwable) {
        // Only the throwable's message is kept, not its stack trace, and a null message prints as
        // "null".
        Log.error("$MPOS_LOG_TAG: $message: ${throwable.message}")
    }

    @JvmStatic
    fun logException(message: String?) {
        Log.error("$MPOS_LOG_TAG: $message")
    }

    @JvmStatic
    fun logThrowable(message: String?) {
        Log.error("$MPOS_LOG_TAG: $message")
    }

    private const val MPOS_LOG_TAG: String = "MPOS_LOG"
}
