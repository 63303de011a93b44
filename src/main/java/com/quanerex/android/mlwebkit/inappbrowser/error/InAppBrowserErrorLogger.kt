package com.quanerex.android.mlwebkit.inappbrowser.error

import com.quanerex.android.mlwebkit.utils.logger.webkitlogger.WebkitLogger
import com.quanerex.android.mlwebkit.utils.logger.webkitlogger.properties.WebkitLogModule

/**
 * Logs the errors of the in-app browser under its own module.
 */
class InAppBrowserErrorLogger {

    private val logger = WebkitLogger(WebkitLogModule.IN_APP_BROWSER)

    fun log(exception: InAppBrowserException) {
        logger.error(exception, "In-app browser error ${exception.errorCode} (${exception.errorType}): ${exception.message}")
    }
}
