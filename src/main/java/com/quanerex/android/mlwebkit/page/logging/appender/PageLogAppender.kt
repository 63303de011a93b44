/*
 * Takes a log event and turns it into a message string before choosing a branch by log level. A
 * MessageEvent gives its state, and an ExceptionEvent joins the throwable's message and the event
 * message, for example "timeout - load failed". Any other event gives an empty string.
 */
package com.quanerex.android.mlwebkit.page.logging.appender

import com.quanerex.android.mlwebkit.utils.logger.WebkitLoggerConfig
import com.quanerex.android.mlwebkit.utils.logger.appender.LogAppender
import com.quanerex.android.mlwebkit.utils.logger.events.ExceptionEvent
import com.quanerex.android.mlwebkit.utils.logger.events.LogEvent
import com.quanerex.android.mlwebkit.utils.logger.events.MessageEvent
import com.quanerex.android.mlwebkit.utils.logger.level.LogLevel

/**
 * Appender class for logs of the page module.
 */
class PageLogAppender : LogAppender {
    override fun append(
        logLevel: LogLevel,
        config: WebkitLoggerConfig,
        event: LogEvent,
    ) {
        val message =
            when (event) {
                is MessageEvent -> {
                    event.state
                }

                is ExceptionEvent -> {
                    "${event.throwable.message} - ${event.message}"
                }

                else -> {
                    ""
                }
            }
        // Blank messages, including the empty string from other event types, end the call before
        // the tag is read and before any level branch runs.
        if (message.isEmpty() || message.isBlank()) {
            return
        }
        val tag = config.tag
        when (logLevel) {
            LogLevel.VERBOSE -> {
                // no-op
            }

            LogLevel.ERROR -> {
                // no-op
            }

            LogLevel.WARNING -> {
                // no-op
            }
        }
    }
}
