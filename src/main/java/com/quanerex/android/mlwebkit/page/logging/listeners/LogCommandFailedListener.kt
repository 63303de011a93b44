/*
 * Logs at error level when a native action request names a command that cannot be found, asking
 * the reader to check that the command name is valid.
 */
package com.quanerex.android.mlwebkit.page.logging.listeners

import com.quanerex.android.mlwebkit.core.action.NativeActionListener
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.utils.logger.webkitlogger.WebkitLogger

@Deprecated("This class is deprecated and moved to component module.")
class LogCommandFailedListener(
    private val logger: WebkitLogger,
) : NativeActionListener {
    override fun dispatch(request: NativeActionRequest) {
        // The request's args are not used; only the action name goes into the message.
        logger.error(
            "Could not find the command '${request.action}'. " +
                    "Verify if the command has a valid command name.",
        )
    }
}
