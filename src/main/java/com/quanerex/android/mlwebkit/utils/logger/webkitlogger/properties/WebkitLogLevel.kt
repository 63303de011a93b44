/*
 * Three log severities, with SUCCESS alongside VERBOSE and ERROR.
 */
package com.quanerex.android.mlwebkit.utils.logger.webkitlogger.properties

/**
 * Níveis de log.
 */
internal enum class WebkitLogLevel {
    VERBOSE,
    ERROR,
    SUCCESS
}
