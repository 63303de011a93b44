/*
 * Logs the outcome of a command run through JavaScript, choosing error or info level from the
 * result's success flag.
 */
package com.quanerex.android.mlwebkit.page.logging.listeners

import com.quanerex.android.mlwebkit.core.action.JsResultListener
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.utils.logger.webkitlogger.WebkitLogger

@Deprecated("This class is deprecated and moved to component module.")
class LogCommandResultListener(
    private val logger: WebkitLogger,
) : JsResultListener {
    override fun onJsResult(
        action: String,
        result: JsResult,
    ) {
        val isSuccess: Boolean = result.isSuccess
        if (!isSuccess) {
            // A failed result with a null errorInfo still logs, using the fixed "No error
            // description was received." text.
            logger.error(
                "Could not execute the command '$action'. Error description: " +
                        (result.errorInfo ?: "No error description was received."),
            )
        } else {
            logger.info(
                "Command '$action' executed successfully.",
            )
        }
    }
}
