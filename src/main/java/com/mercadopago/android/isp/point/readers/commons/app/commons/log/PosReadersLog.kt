package com.mercadopago.android.isp.point.readers.commons.app.commons.log

import com.quanerex.android.commons.logging.Log

/**
 * Every entry uses the tag POS_READERS_LOG, so one filter finds them all.
 */
object PosReadersLog {

    @JvmStatic
    fun logDefault() {
        Log.debug("POS_READERS_LOG")
    }

    @JvmStatic
    fun logDebug() {
        Log.errorSecondary("POS_READERS_LOG")
    }

    @JvmStatic
    fun logInfo(message: String) {
        Log.info("POS_READERS_LOG", message)
    }

    @JvmStatic
    fun log(message: String) {
        Log.debug("POS_READERS_LOG", message)
    }

    /** A reader operation failed. */
    @JvmStatic
    fun logError() {
        Log.error("POS_READERS_LOG")
    }

    /** A reader task or session starts. */
    @JvmStatic
    fun logStart() {
        Log.debug("POS_READERS_LOG")
    }

    /** Fine-grained trace of a reader's steps. */
    @JvmStatic
    fun logTrace() {
        Log.debugSecondary("POS_READERS_LOG")
    }

    /** A Bluetooth discovery event. */
    @JvmStatic
    fun logEvent() {
        Log.debug("POS_READERS_LOG")
    }

    /** A pairing step with a reader. */
    @JvmStatic
    fun logPairing() {
        Log.debug("POS_READERS_LOG")
    }

    /** Clearing the reader's EMV tables failed. */
    @JvmStatic
    fun logClearFailure() {
        Log.error("POS_READERS_LOG")
    }

    /** A reader step went on after something unexpected. */
    @JvmStatic
    fun logWarn() {
        Log.warning("POS_READERS_LOG")
    }
}
