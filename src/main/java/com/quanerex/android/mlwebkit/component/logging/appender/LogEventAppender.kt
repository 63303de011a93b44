package com.quanerex.android.mlwebkit.component.logging.appender

import com.quanerex.android.mlwebkit.utils.logger.WebkitLoggerConfig
import com.quanerex.android.mlwebkit.utils.logger.appender.LogAppender
import com.quanerex.android.mlwebkit.utils.logger.events.ExceptionEvent
import com.quanerex.android.mlwebkit.utils.logger.events.LogEvent
import com.quanerex.android.mlwebkit.utils.logger.events.MessageEvent
import com.quanerex.android.mlwebkit.utils.logger.level.LogLevel

class LogEventAppender : LogAppender {

    override fun append(logLevel: LogLevel, config: WebkitLoggerConfig, event: LogEvent) {
        // Only state and exception events produce text. Any other event maps to an empty string
        // and is dropped by the check below.
        val logMessage = when (event) {
            is MessageEvent -> event.state // Web state message
            is ExceptionEvent -> event.throwable.message + " - " + event.message // Exceptions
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
