package com.quanerex.android.mlwebkit.utils.logger.level

/**
 * The levels a webkit log appender is handed with each event. The order is the one the appenders'
 * switch maps use: VERBOSE, ERROR, WARNING.
 */
enum class LogLevel {
    VERBOSE,
    ERROR,
    WARNING,
}
