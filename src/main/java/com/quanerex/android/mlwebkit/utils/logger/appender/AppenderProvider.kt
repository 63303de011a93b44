package com.quanerex.android.mlwebkit.utils.logger.appender

import com.quanerex.android.mlwebkit.utils.logger.WebkitLoggerConfig
import com.quanerex.android.mlwebkit.utils.logger.events.LogEvent
import com.quanerex.android.mlwebkit.utils.logger.level.LogLevel
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The appenders a page's logs go to. A log reaches every appender registered for its level,
 * and only when the logger's settings have logging on.
 */
class AppenderProvider {

    val appenders: MutableList<AppenderEntry> = CopyOnWriteArrayList()

    fun append(logLevel: LogLevel, config: WebkitLoggerConfig, event: LogEvent) {
        if (!config.state) return
        appenders.forEach { entry ->
            if (logLevel in entry.levels) {
                entry.appender.append(logLevel, config, event)
            }
        }
    }
}
