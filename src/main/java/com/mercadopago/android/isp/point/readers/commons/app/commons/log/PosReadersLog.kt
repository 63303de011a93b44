/*
 * Forwards reader log calls to the shared Log helper, always under the POS_READERS_LOG tag; only
 * logInfo passes a message.
 */
package com.mercadopago.android.isp.point.readers.commons.app.commons.log

import com.quanerex.android.commons.logging.Log

object PosReadersLog {

    fun logDefault() {
        Log.debug("POS_READERS_LOG")
    }

    fun logDebug() {
        Log.errorSecondary("POS_READERS_LOG")
    }

    fun logInfo(message: String) {
        Log.info("POS_READERS_LOG", message)
    }
}
