/*
 * Turns the JS result of a command into log output, branching on whether it succeeded. Each branch
 * writes a structured event to the shared ComponentLogger and then a matching plain line through
 * the optional logger from LoggerConfig. Failures are logged at ERROR level with an error
 * description. Successes are logged at SUCCESS level with only the command name.
 */
package com.quanerex.android.mlwebkit.component.listener

import com.quanerex.android.mlwebkit.component.config.LoggerConfig
import com.quanerex.android.mlwebkit.component.logger.ComponentLogger
import com.quanerex.android.mlwebkit.core.action.JsResultListener
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.utils.logger.webkitlogger.properties.WebkitLogCategory
import com.quanerex.android.mlwebkit.utils.logger.webkitlogger.properties.WebkitLogLevel

class LogCommandResultListener(private val loggerConfig: LoggerConfig) : JsResultListener {
    override fun onJsResult(action: String, result: JsResult) {
        if (!result.isSuccess) {
            // A null errorInfo is replaced by a fixed fallback text, so both failure logs always
            // get a non-null description.
            val errorDescription = result.errorInfo ?: "No error description was received."
            logRequestFailed(action, errorDescription)
            // The same description string feeds this message and the structured event, so the two
            // failure logs agree. Nothing is written here when the config has no logger.
            loggerConfig.logger?.error("Could not execute the " +
                    "command '${action}'. " +
                    "Error description: $errorDescription")
        } else {
            logRequestSuccess(action)
            loggerConfig.logger?.info("Command '${action}' executed successfully.")
        }
    }

    private fun logRequestSuccess(action: String) {
        // Success events carry only the command key, with no result payload.
        val attributes = mapOf("command" to action)
        ComponentLogger.logger.log(
            WebkitLogLevel.SUCCESS,
            WebkitLogCategory.COMMAND_EXECUTION,
            "Request successful:",
            attributes
        )
    }

    private fun logRequestFailed(action: String, errorDescription: String) {
        // The keys mirror the success map plus an error entry, so failed and successful events for
        // one command share the command key.
        val attributes = mapOf(
            "command" to action,
            "error" to errorDescription
        )
        ComponentLogger.logger.log(
            WebkitLogLevel.ERROR,
            WebkitLogCategory.COMMAND_EXECUTION,
            "Request failed:",
            attributes
        )
    }
}
