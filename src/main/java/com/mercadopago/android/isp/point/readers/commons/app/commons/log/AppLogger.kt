package com.mercadopago.android.isp.point.readers.commons.app.commons.log

import com.quanerex.android.commons.logging.Log

/**
 * The card readers' trace log (pairing, table updates): each message goes to the app log under
 * the tag APP_LOGGER.
 */
object AppLogger {

    fun log(message: String) {
        Log.info("APP_LOGGER", message)
    }
}
