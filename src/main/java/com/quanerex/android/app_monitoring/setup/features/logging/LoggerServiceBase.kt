package com.quanerex.android.app_monitoring.setup.features.logging

import android.util.Log
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Base of the debug services that write each monitoring call as one line to the log, under the
 * tag of their [LoggerService], instead of sending it anywhere.
 */
internal abstract class LoggerServiceBase(private val service: LoggerService) {

    /** Writes one call line. */
    protected fun logCall(line: String) {
        Log.d(LOG_TAG, "[${service.tag}] $line")
    }

    /**
     * The text form of an argument: null as "nil", maps as "[key: value, ...]", lists as
     * "[a, b]", throwables as their class and message, dates in ISO form.
     */
    protected fun toLogString(value: Any?): String = when (value) {
        null -> "nil"
        is Map<*, *> -> value.entries.joinToString(prefix = "[", postfix = "]") { "${it.key}: ${toLogString(it.value)}" }
        is Collection<*> -> value.joinToString(prefix = "[", postfix = "]") { toLogString(it) }
        is Throwable -> "${value.javaClass.simpleName}(${value.message ?: ""})"
        is Date -> SimpleDateFormat(DATE_FORMAT, Locale.US).format(value)
        is String -> "'$value'"
        else -> value.toString()
    }

    private companion object {
        const val LOG_TAG = "AppMonitoringSetup"
        const val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
    }
}
