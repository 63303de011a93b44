package com.quanerex.android.mlwebkit.component.logging.appender

import com.quanerex.android.mlwebkit.utils.logger.LogConfig
import com.quanerex.android.mlwebkit.utils.logger.appender.LogAppender
import com.quanerex.android.mlwebkit.utils.logger.events.ExceptionLogEvent
import com.quanerex.android.mlwebkit.utils.logger.events.LogEvent
import com.quanerex.android.mlwebkit.utils.logger.events.StateLogEvent
import com.quanerex.android.mlwebkit.utils.logger.level.LogLevel

class LogEventAppender : LogAppender {

    override fun append(logLevel: LogLevel, config: LogConfig, event: LogEvent) {
        // Only state and exception events produce text. Any other event maps to an empty string
        // and is dropped by the check below.
        val logMessage = when (event) {
            is StateLogEvent -> event.state // Web state message
            is ExceptionLogEvent -> event.exception.message + " - " + event.extra // Exceptions
            else -> "" // Other events are recognized but not logged
        }

        // Avoid printing blank or empty messages
        if (logMessage.isEmpty() || logMessage.isBlank()) {
            return
        }

        val tag = config.tag

        // Exhaustive when check helps to discover if we handle properly
        // each log level
        when (logLevel) {
            LogLevel.VERBOSE -> {
            }
            LogLevel.WARNING -> {
            }
            LogLevel.ERROR -> {
            }
        }
    }
}
