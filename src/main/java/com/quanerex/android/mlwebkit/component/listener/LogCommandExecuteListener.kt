/*
 * Logs each incoming native action request twice, in a fixed order. First it sends a structured
 * SUCCESS event in the COMMAND_EXECUTION category to the shared ComponentLogger, carrying the
 * command name and its full arguments. Then it writes a short info line through the logger held by
 * the injected LoggerConfig.
 */
package com.quanerex.android.mlwebkit.component.listener

import com.quanerex.android.mlwebkit.component.config.LoggerConfig
import com.quanerex.android.mlwebkit.component.logger.ComponentLogger
import com.quanerex.android.mlwebkit.core.action.NativeActionHandler
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.utils.logger.webkitlogger.properties.WebkitLogCategory
import com.quanerex.android.mlwebkit.utils.logger.webkitlogger.properties.WebkitLogLevel

class LogCommandExecuteListener(private val loggerConfig: LoggerConfig) : NativeActionHandler {
    override fun handle(request: NativeActionRequest) {
        logRequestReceived(request)
        logInfo(request)
    }

    private fun logRequestReceived(request: NativeActionRequest) {
        // The values are typed Any? so a null action or args can still be stored, and toMap turns
        // the mutable builder into a read-only map before logging.
        val attributes = mutableMapOf<String, Any?>(
            "command_name" to request.action,
            "command_arguments" to request.args
        ).toMap()

        ComponentLogger.logger.log(
            WebkitLogLevel.SUCCESS,
            WebkitLogCategory.COMMAND_EXECUTION,
            "Request received:",
            attributes
        )
    }

    private fun logInfo(request: NativeActionRequest) {
        // Safe call: when the config has no logger, this step is skipped silently. Only the
        // argument keys are printed here, not their values, unlike the structured event above.
        loggerConfig.logger?.info(
            "Received the command '${request.action}' " +
                "with the arguments: ${request.args.arguments.keys}."
        )
    }
}
