/*
 * When dispatched a request, it writes an error naming the request's action as a command not
 * found; nothing is written if the config holds no logger.
 */
package com.quanerex.android.mlwebkit.component.listener

import com.quanerex.android.mlwebkit.component.config.LoggerConfig
import com.quanerex.android.mlwebkit.core.action.NativeActionListener
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest

class LogCommandFailedListener(private val loggerConfig: LoggerConfig) : NativeActionListener {
    override fun dispatch(request: NativeActionRequest) {
        loggerConfig.logger?.error("Could not find the command '${request.action}'. " +
                "Verify if the command has a valid command name.")
    }
}
