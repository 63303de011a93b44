/*
 * Exposes the three logging listeners only when logging is enabled, otherwise exposes none, so the
 * choice depends on the logger config given at construction.
 */
package com.quanerex.android.mlwebkit.page.logging.listeners

import com.quanerex.android.mlwebkit.utils.logger.WebkitLoggerConfig

@Deprecated("This class is deprecated and moved to component module.")
class PageLogListeners(
    webkitLoggerConfig: WebkitLoggerConfig,
    logCommandExecuteListener: LogCommandExecuteListener,
    logCommandResultListener: LogCommandResultListener,
    logCommandNotFoundListener: LogCommandFailedListener,
) {
    val executeListener: LogCommandExecuteListener?
    val resultListener: LogCommandResultListener?
    val failedListener: LogCommandFailedListener?

    init {
        // The state is read once in init; if it changes later, the three fields keep their first
        // values and are all set or all null together.
        if (webkitLoggerConfig.state) {
            executeListener = logCommandExecuteListener
            resultListener = logCommandResultListener
            failedListener = logCommandNotFoundListener
        } else {
            executeListener = null
            resultListener = null
            failedListener = null
        }
    }
}
