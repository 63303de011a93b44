/*
 * Logs each received native action request at info level, keeping the output small by printing
 * only the action name and its argument keys.
 */
package com.quanerex.android.mlwebkit.page.logging.listeners

import com.quanerex.android.mlwebkit.core.action.NativeActionHandler
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.utils.logger.webkitlogger.WebkitLogger

@Deprecated("This class is deprecated and moved to component module.")
class LogCommandExecuteListener(
    private val logger: WebkitLogger,
) : NativeActionHandler {
    override fun handle(request: NativeActionRequest) {
        // Only the keys are shown, for example "[url]", so argument values never reach this log
        // line.
        logger.info(
            "Received the command '${request.action}' " +
                    "with the arguments: ${request.args.arguments.keys}.",
        )
    }
}
