/*
 * Holds one log record; each secondary constructor fills a missing throwable with null and missing
 * attributes with an empty map.
 */
package com.quanerex.android.app_monitoring.core.services.logs

class LogEntry(val severity: LogSeverityLevel, val message: String, val throwable: Throwable?, val attributes: Map<String, Any?>) {
    constructor(severity: LogSeverityLevel, message: String): this(severity, message, null, mapOf())

    constructor(severity: LogSeverityLevel, message: String, throwable: Throwable): this(severity, message, throwable, mapOf())

    constructor(severity: LogSeverityLevel, message: String, attributes: Map<String, Any?>): this(severity, message, null, attributes)
}
