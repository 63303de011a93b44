package com.quanerex.android.mlwebkit.component.config

import com.quanerex.android.mlwebkit.component.logger.ComponentLogger
import com.quanerex.android.mlwebkit.utils.logger.webkitlogger.WebkitLogger

/**
 * Logging settings of the component module. [logger] is the component logger while logging is
 * on (through [properties] or the debug [consoleLogger]) and null otherwise, so callers log with
 * `logger?.`.
 */
class LoggerConfig {

    class Properties {
        @JvmField
        var enabled: Boolean = false
    }

    class ConsoleLogger {
        @JvmField
        var enabled: Boolean = false
    }

    @JvmField
    val properties = Properties()

    @JvmField
    val consoleLogger = ConsoleLogger()

    val logger: WebkitLogger?
        get() = if (properties.enabled || consoleLogger.enabled) ComponentLogger.logger else null
}
